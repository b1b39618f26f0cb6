/*
 * Warning categories with numeric codes; toString() returns each code as unpadded lower-case hex,
 * so CPU gives "0" and OTHER's 0x8 gives "8".
 */
package com.garbebex.model.logrecord;

public enum WarningType {

    CPU(0x00),MEMORY(0x01),DISK(0x02),OTAPROCESS(0x03),DATABASE(0x04),OTHER(0x8);
    
    private WarningType(int code){
        
        this.code = code;
        hexCode = Integer.toHexString(code);
    }
    
    private int code;

    @Override
    public String toString() {
        return hexCode;
    }
    
    public int getCode(){
        return code;
    }
    private String hexCode;
}
