/*
 * Mutable record holding an id, a phone number, a request time, a command tag, a command name and
 * one Long count. It carries data only: constructors and setters store their arguments unchanged,
 * and any field may stay null. equals, hashCode and toString all use these six fields in
 * declaration order. Two records are therefore equal only when every field matches, the id
 * included.
 */
package com.garbebex.model.statistic;

import com.garbebex.model.BaseObject;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class StatisticBrowserPhone extends BaseObject implements Serializable  {

	/**
	 * A stored value that differs from this one makes deserialization throw InvalidClassException,
	 * so changing it rejects previously serialized instances.
	 */
	private static final long serialVersionUID = 7657585869104109309L;

	private Long browserPhoneId;

	private String phoneNum;

	/**
	 * Held by reference, so a caller mutating the Date from getRequestTime changes this record and
	 * its hash.
	 */
	private Date requestTime;

	private String commandTag;
	
	private String commandName;

	private Long statisticNum;

	public StatisticBrowserPhone() {

	}

	/**
	 * Stores each argument as given, without copying the Date and without null checks.
	 */
	public StatisticBrowserPhone(Long browserPhoneId, String phoneNum, Date requestTime, String commandTag,String commandName, Long statisticNum){
		this.browserPhoneId = browserPhoneId;
		this.phoneNum = phoneNum;
		this.requestTime = requestTime;
		this.commandTag = commandTag;
		this.commandName = commandName;
		this.statisticNum = statisticNum;
	}

	public Long getBrowserPhoneId() {
		return browserPhoneId;
	}

	public void setBrowserPhoneId(Long browserPhoneId) {
		this.browserPhoneId = browserPhoneId;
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
		if (!(other instanceof StatisticBrowserPhone)) {
			return false;
		}
		
		StatisticBrowserPhone castOther = (StatisticBrowserPhone) other;
		// Because the id takes part, two records with the same phone, time, command and count but
		// different ids are not equal.
		return new EqualsBuilder()
				.append(this.browserPhoneId, castOther.getBrowserPhoneId())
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
		// adding nothing. Changing a field after the object is stored as a hash key moves it to a
		// different hash.
		return new HashCodeBuilder()
				.append(this.browserPhoneId)
				.append(this.phoneNum)
				.append(this.requestTime)
				.append(this.commandTag)
				.append(this.commandName)
				.append(this.statisticNum)
				.toHashCode();
	}
	
	@Override
	public String toString() {
		// Prints only the values, comma separated, with null printed as <null> and the Date
		// printed through its own toString.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
				.append(this.browserPhoneId)
				.append(this.phoneNum)
				.append(this.requestTime)
				.append(this.commandTag)
				.append(this.commandName)
				.append(this.statisticNum)
				.toString();
	}
}
