/*
 * Keeps a phone number together with an id that has only a getter. Equality, hash code and text
 * form are all built from id and phoneNum with Commons Lang builders.
 */
package com.garbebex.model;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <b><pre>
 * 出错的卡片信息
 * </pre></b><br>
 */
public class CardInfoError extends BaseObject {

	private static final long serialVersionUID = 2934915062378815243L;
	private Long id;
	private String phoneNum;

	public CardInfoError() {
	}

	/**
	 * The id stays null here and the class has no setter for it.
	 */
	public CardInfoError(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public Long getId() {
		return id;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CardInfoError)) {
			return false;
		}
		CardInfoError error = (CardInfoError) o;
		// EqualsBuilder treats two null ids as equal, so two unsaved errors with the same phone
		// number match.
		return new EqualsBuilder().append(id, error.getId()).append(phoneNum, error.getPhoneNum()).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(id).append(phoneNum).toHashCode();
	}

	@Override
	public String toString() {
		// SIMPLE_STYLE prints only the values joined by commas, with no class or field names, e.g.
		// 5,13800000001.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE).append(id).append(phoneNum).toString();
	}
}
