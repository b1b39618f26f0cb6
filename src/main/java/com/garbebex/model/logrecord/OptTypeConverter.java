/*
 * Turns a string code back into its OptType by comparing the code with each constant's toString().
 */
package com.garbebex.model.logrecord;

public abstract class OptTypeConverter {

    public static OptType convertFromStringCode(String code)
    {
        final OptType []all = OptType.values();
        for(OptType i : all)
        {
            // Because equals is called on the constant's code, a null argument fails every match
            // instead of throwing NullPointerException, and it ends in the
            // IllegalArgumentException below.
            if(i.toString().equals(code))
                return i;
        }
        throw new IllegalArgumentException(code + " doesn't correspond to any predifined code");
    }

    private OptTypeConverter(){}
}
