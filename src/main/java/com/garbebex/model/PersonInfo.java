/*
 * Holds one contact record, an id, a telephone number, an email address and a send time, as a
 * mutable bean whose fields start null. Equality, hashing and the string form all use the same
 * four fields, so the id alone does not decide equality.
 */
package com.garbebex.model;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <b><pre>
 * 个人联系信息
 * </pre></b><br>
 */
public class PersonInfo extends BaseObject implements Serializable {

	private static final long serialVersionUID = -8695759294178738171L;
	private Long infoId;
	private String telephone;
	private String email;
	private Date sendTime;

	public PersonInfo() {
		super();
	}

	/**
	 * Stores the sendTime Date reference as passed, so a caller that later changes that Date also
	 * changes this record.
	 */
	public PersonInfo(Long infoId, String telephone, String email, Date sendTime) {
		super();
		this.infoId = infoId;
		this.telephone = telephone;
		this.email = email;
		this.sendTime = sendTime;
	}

	public Long getInfoId() {
		return infoId;
	}

	public void setInfoId(Long infoId) {
		this.infoId = infoId;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Date getSendTime() {
		return sendTime;
	}

	public void setSendTime(Date sendTime) {
		this.sendTime = sendTime;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PersonInfo)) {
			return false;
		}
		PersonInfo personInfo = (PersonInfo) o;
		// sendTime is compared with Date.equals, so two records match only when their times agree
		// to the millisecond.
		return new EqualsBuilder().append(infoId, personInfo.getInfoId())
				.append(telephone, personInfo.getTelephone())
				.append(email, personInfo.getEmail())
				.append(sendTime, personInfo.getSendTime())
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(infoId).append(telephone)
				.append(email)
				.append(sendTime)
				.toHashCode();
	}

	@Override
	public String toString() {
		// Prints the four values comma-separated with no field names.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
				.append(infoId).append(telephone)
				.append(email)
				.append(sendTime)
				.toString();
	}
}
