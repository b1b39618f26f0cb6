/*
 * Serializable root type forcing every concrete model class to define toString, equals and
 * hashCode.
 */
package com.garbebex.model;

import java.io.Serializable;

public abstract class BaseObject implements Serializable {

	@Override
    public abstract String toString();

    @Override
    public abstract boolean equals(Object object);

    @Override
    public abstract int hashCode();
}
