/*
 * Lists the browser response statuses as numeric codes and renders each one as a four-digit
 * upper-case hex string through toString(); BRSConverter maps codes back to constants.
 */
package com.garbebex.model.logrecord;

public enum BrowserResponseStatus {

    NotAckByBrowser(0xFF00),FailedAckByGateway(0xFFFF),ProblemInMemoryManagement(0x6F05),ReferenceToUndefined(0x6F07),
    ReferenceToUndefinedService(0x6F10),GeneralUnspecificError(0x6FFF),NoErrorOccurs(0x0000),
    DeckSuccessfullyStored(0x01),DeckReadyForExecution(0x02),UnspecifiedError(0x0100),Busy(0x0101),
    PushFeatureDeactivated(0x0102),PushIgnored(0x0103);

    private BrowserResponseStatus(int errCode){

        code = errCode;
        hexCode = Integer.toHexString(errCode);
        // Left-pads with zeros to four hex digits, so 0x01 gives "1" and then "0001", while 0xFFFF
        // needs no padding.
        for(int i = 4 - hexCode.length(); i > 0; i--)
            hexCode = "0" + hexCode;
        
        hexCode = hexCode.toUpperCase();
    }
    
    private int code;
    private String hexCode;
    
    @Override
    public String toString() {
        return hexCode;
    }
    
    public int getCode(){return code;}
}
