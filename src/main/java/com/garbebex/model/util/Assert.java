/*
 * Argument guards that throw IllegalArgumentException when the given object is null, optionally
 * with a message, and return normally otherwise.
 */
package com.garbebex.model.util;

public class Assert {

    public static void isNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException();
        }
    }
    
    public static void isNotNull(Object object, String errorMessage) {
        if (object == null) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
}
