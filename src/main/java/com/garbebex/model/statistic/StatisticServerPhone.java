/*
 * Mutable record holding an id, a phone number, a request time, a command tag, a command name and
 * one Long count. Constructors and setters store their arguments unchanged, so any field may be
 * null. equals, hashCode and toString all use these six fields in declaration order. Two records
 * are equal only when every field matches, id included.
 */
package com.garbebex.model.statistic;

import com.garbebex.model.BaseObject;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class StatisticServerPhone extends BaseObject implements Serializable    {

	/**
	 * A stored value that differs from this one makes deserialization throw InvalidClassException,
	 * so changing it rejects previously serialized instances.
	 */
	private static final long serialVersionUID = -1283792165349540021L;

	private Long serverPhoneId;

	private String phoneNum;

	/**
	 * Held by reference; mutating the Date returned by getRequestTime changes this record and its
	 * hash.
	 */
	private Date requestTime;

	private String commandTag;
	
	private String commandName;

	private Long statisticNum;

	public StatisticServerPhone() {

	}

	/**
	 * Stores each argument as given, without copying the Date and without null checks.
	 */
	public StatisticServerPhone(Long serverPhoneId, String phoneNum, Date requestTime, String commandTag,String commandName, Long statisticNum){
		this.serverPhoneId = serverPhoneId;
		this.phoneNum = phoneNum;
		this.requestTime = requestTime;
		this.commandTag = commandTag;
		this.commandName = commandName;
		this.statisticNum = statisticNum;
	}

	public Long getServerPhoneId() {
		return serverPhoneId;
	}

	public void setServerPhoneId(Long serverPhoneId) {
		this.serverPhoneId = serverPhoneId;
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

	public Long getStatisticNum() {
		return statisticNum;
	}

	public void setStatisticNum(Long statisticNum) {
		this.statisticNum = statisticNum;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		
		// instanceof is false for null, so equals(null) returns false; a subclass instance may
		// still compare equal.
		if (!(other instanceof StatisticServerPhone)) {
			return false;
		}
		
		StatisticServerPhone castOther = (StatisticServerPhone) other;
		// The id takes part, so records that differ only in id are not equal. Nulls in the same
		// position count as equal.
		return new EqualsBuilder()
				.append(this.serverPhoneId, castOther.getServerPhoneId())
				.append(this.phoneNum, castOther.getPhoneNum())
				.append(this.requestTime, castOther.getRequestTime())
				.append(this.commandTag, castOther.getCommandTag())
				.append(this.commandName, castOther.getCommandName())
				.append(this.statisticNum, castOther.getStatisticNum())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Starts at 17 and, for each field, multiplies by 37 and adds that field's hash, with null
		// adding nothing. Changing a field while the object is a hash key leaves it under its old
		// hash.
		return new HashCodeBuilder()
				.append(this.serverPhoneId)
				.append(this.phoneNum)
				.append(this.requestTime)
				.append(this.commandTag)
				.append(this.commandName)
				.append(this.statisticNum)
				.toHashCode();
	}
	
	@Override
	public String toString() {
		// Prints only the values, comma separated, with <null> for null fields and the Date in its
		// own toString form.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
				.append(this.serverPhoneId)
				.append(this.phoneNum)
				.append(this.requestTime)
				.append(this.commandTag)
				.append(this.commandName)
				.append(this.statisticNum)
				.toString();
	}
}
