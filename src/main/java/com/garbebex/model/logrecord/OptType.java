/*
 * Operation types whose toString() returns the code "1" or "2", which OptTypeConverter matches on.
 */
package com.garbebex.model.logrecord;

public enum OptType {
    SMS("1"),BIP("2");

    private OptType(String code)
    {
        this.code = code;
    }
    private String code;

    @Override
    public String toString() {
        return code;
    }
}
