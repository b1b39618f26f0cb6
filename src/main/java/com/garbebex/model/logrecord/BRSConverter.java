/*
 * Maps a numeric code back to its BrowserResponseStatus by a linear scan over the enum constants,
 * whose codes are all distinct.
 */
package com.garbebex.model.logrecord;

public abstract class BRSConverter {

    public static BrowserResponseStatus convertFromIntCode(int code)
    {
        final BrowserResponseStatus []all = BrowserResponseStatus.values();
        for(BrowserResponseStatus i : all)
        {
            if(i.getCode() == code)
                return i;
        }
        // Reached for any code no constant carries, for example 0x0003.
        throw new IllegalArgumentException(code + " doesn't correspond to any predifined code");
    }

    private BRSConverter(){}
}
