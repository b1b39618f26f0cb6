/*
 * Holds a batch together with two key strings, userKicKey and userKidKey, as a mutable bean with
 * no field defaults, so all three are null until set. Equality and hashing cover all three fields,
 * while the string form shows only the batch.
 */
package com.garbebex.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <b><pre>
 * 密钥信息
 * </pre></b><br>
 */
public class Keys extends BaseObject implements Serializable {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = -8695759294178738171L;
	/**
	 * 批次
	 */
	private String batch;
	private String userKicKey;
	private String userKidKey;

	/**
	 * @return batch 
	 */
	public String getBatch() {
		return batch;
	}

	public Keys() {
		super();
	}

	public Keys(String batch, String userKicKey, String userKidKey) {
		super();
		this.batch = batch;
		this.userKicKey = userKicKey;
		this.userKidKey = userKidKey;
	}

	/**
	 * @param batch batch
	 */
	public void setBatch(String batch) {
		this.batch = batch;
	}

	/**
	 * @return userKicKey 
	 */
	public String getUserKicKey() {
		return userKicKey;
	}

	/**
	 * @param userKicKey userKicKey
	 */
	public void setUserKicKey(String userKicKey) {
		this.userKicKey = userKicKey;
	}

	/**
	 * @return userKidKey 
	 */
	public String getUserKidKey() {
		return userKidKey;
	}

	/**
	 * @param userKidKey userKidKey
	 */
	public void setUserKidKey(String userKidKey) {
		this.userKidKey = userKidKey;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Keys)) {
			return false;
		}
		Keys keys = (Keys) o;
		// All three fields must match, with two nulls counting as equal; userKidKey is read
		// straight from the other object's field, which returns the same value as its getter.
		return new EqualsBuilder().append(batch, keys.getBatch()).append(userKicKey, keys.getUserKicKey())
				.append(userKidKey, keys.userKidKey).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(batch).append(userKicKey).append(userKidKey).toHashCode();
	}

	@Override
	public String toString() {
		// Only batch is appended, so the two key strings are left out of the printed form; with
		// SIMPLE_STYLE a batch of B1 prints as just B1.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE).append(batch).toString();
	}
}
