/*
 * Gives subclasses identity equality: an object equals only itself and hashes by identity.
 */
package com.garbebex.model;

public abstract class AbstractBaseObject extends BaseObject {

	public boolean equals(Object obj) {
        if (obj == null) return false;
        return this == obj;
    }

    public int hashCode() {
        return System.identityHashCode(this);
    }
}
