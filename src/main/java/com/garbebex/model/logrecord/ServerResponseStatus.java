/*
 * Lists the three server response statuses as numeric codes, which toString() renders as
 * four-digit upper-case hex; SRSConverter maps codes back to constants.
 */
package com.garbebex.model.logrecord;

public enum ServerResponseStatus {

    NOREPONSE(0xFF00),SUCCESS(0x0000),FAIL(0xFFFF);
    
    private ServerResponseStatus(int code){
        
        this.code = code;
        hexCode = Integer.toHexString(code);
        // Pads to four digits, so SUCCESS's 0 becomes "0000".
        for(int i = 4 - hexCode.length(); i > 0; i--)
            hexCode = "0" + hexCode;
        
        hexCode = hexCode.toUpperCase();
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
