/*
 * Maps an integer code back to its ServerResponseStatus by scanning the constants, and throws
 * IllegalArgumentException when none matches; for example, 0xFF00 gives NOREPONSE.
 */
package com.garbebex.model.logrecord;

// ServerResponseStatus converter
public abstract class SRSConverter {

    public static ServerResponseStatus convertFromIntCode(int code)
    {
        final ServerResponseStatus []all = ServerResponseStatus.values();
        for(ServerResponseStatus i : all)
        {
            if(i.getCode() == code)
                return i;
        }
        throw new IllegalArgumentException(code + " doesn't correspond to any predifined code");
    }
}
