/*
 * Mutable holder for one record made of an id, a phone number, a request time, a command tag and
 * name, and three Long counts named success, fail and no-response. Callers fill it either through
 * the eight-argument constructor or through the no-argument constructor and the setters. Nothing
 * here validates, copies or derives values, so any field may be null. equals, hashCode and
 * toString read all eight fields in the same declaration order, so two equal objects always give
 * equal hashes.
 */
package com.garbebex.model.statistic;

import com.garbebex.model.BaseObject;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class StatisticBrowserFail extends BaseObject implements Serializable  {

	/**
	 * Deserialization throws InvalidClassException when the stored value differs from this one, so
	 * change it only when old serialized instances should be rejected.
	 */
	private static final long serialVersionUID = -5539668022410287941L;

	private Long browserFailId;

	private String phoneNum;

	/**
	 * Held by reference: getRequestTime returns this same Date object, so mutating the returned
	 * Date changes this record and its hash.
	 */
	private Date requestTime;

	private String commandTag;
	
	private String commandName;

	private Long successNum;

	private Long failNum;

	private Long noresponseNum;

	public StatisticBrowserFail() {

	}

	public StatisticBrowserFail(Long browserFailId, String phoneNum, Date requestTime, String commandTag,String commandName, Long successNum, Long failNum, Long noresponseNum){
		this.browserFailId = browserFailId;
		this.phoneNum = phoneNum;
		this.requestTime = requestTime;
		this.commandTag = commandTag;
		this.commandName = commandName;
		this.successNum = successNum;
		this.failNum = failNum;
		this.noresponseNum = noresponseNum;
	}

	public Long getBrowserFailId() {
		return browserFailId;
	}

	public void setBrowserFailId(Long browserFailId) {
		this.browserFailId = browserFailId;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public Date getRequestTime() {
		return requestTime;
	}

	public void setRequestTime(Date requestTime) {
		this.requestTime = requestTime;
	}

	public String getCommandTag() {
		return commandTag;
	}

	public void setCommandTag(String commandTag) {
		this.commandTag = commandTag;
	}

	public String getCommandName() {
		return commandName;
	}

	public void setCommandName(String commandName) {
		this.commandName = commandName;
	}

	public Long getSuccessNum() {
		return successNum;
	}

	public void setSuccessNum(Long successNum) {
		this.successNum = successNum;
	}

	public Long getFailNum() {
		return failNum;
	}

	public void setFailNum(Long failNum) {
		this.failNum = failNum;
	}

	public Long getNoresponseNum() {
		return noresponseNum;
	}

	public void setNoresponseNum(Long noresponseNum) {
		this.noresponseNum = noresponseNum;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		
		// instanceof is false for null, so equals(null) returns false. A subclass instance can
		// still compare equal when all eight fields match.
		if (!(other instanceof StatisticBrowserFail)) {
			return false;
		}
		
		StatisticBrowserFail castOther = (StatisticBrowserFail) other;
		// Each field is compared with its own equals, and two nulls count as equal. Once one field
		// differs, the remaining appends are skipped and the result is false.
		return new EqualsBuilder()
				.append(this.browserFailId, castOther.getBrowserFailId())
				.append(this.phoneNum, castOther.getPhoneNum())
				.append(this.requestTime, castOther.getRequestTime())
				.append(this.commandTag, castOther.getCommandTag())
				.append(this.commandName, castOther.getCommandName())
				.append(this.successNum, castOther.getSuccessNum())
				.append(this.failNum, castOther.getFailNum())
				.append(this.noresponseNum, castOther.getNoresponseNum())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// The hash starts at 17; each field multiplies it by 37 and adds that field's hash, and a
		// null field adds nothing. Changing any field after the object is used as a hash-map key
		// or set member leaves it stored under its old hash.
		return new HashCodeBuilder()
				.append(this.browserFailId)
				.append(this.phoneNum)
				.append(this.requestTime)
				.append(this.commandTag)
				.append(this.commandName)
				.append(this.successNum)
				.append(this.failNum)
				.append(this.noresponseNum)
				.toHashCode();
	}
	
	@Override
	public String toString() {
		// SIMPLE_STYLE prints only the values, comma separated, with no class or field names, and
		// prints a null as <null>. For example, id 7 with every other field null prints 7 followed
		// by seven <null> entries.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
				.append(this.browserFailId)
				.append(this.phoneNum)
				.append(this.requestTime)
				.append(this.commandTag)
				.append(this.commandName)
				.append(this.successNum)
				.append(this.failNum)
				.append(this.noresponseNum)
				.toString();
	}
}
