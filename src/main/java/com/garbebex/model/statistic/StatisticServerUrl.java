/*
 * Mutable record holding an id, a command content string, a request time, a command tag, a command
 * name and one Long count. Constructors and setters store their arguments unchanged, so any field
 * may be null. equals, hashCode and toString all use these six fields in declaration order.
 * Equality needs every field to match, id included.
 */
package com.garbebex.model.statistic;

import com.garbebex.model.BaseObject;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class StatisticServerUrl extends BaseObject implements Serializable  {

	/**
	 * A stored value that differs from this one makes deserialization throw InvalidClassException,
	 * so changing it rejects previously serialized instances.
	 */
	private static final long serialVersionUID = -4291235321012699019L;

	private Long serverUrlId;

	private String commandContent;

	/**
	 * Held by reference; the Date returned by getRequestTime is this same object, so mutating it
	 * changes this record and its hash.
	 */
	private Date requestTime;

	private String commandTag;
	
	private String commandName;

	private Long statisticNum;

	public StatisticServerUrl() {

	}

	/**
	 * Stores each argument as given; the Date is not copied and nulls are accepted.
	 */
	public StatisticServerUrl(Long serverUrlId, String commandContent, Date requestTime, String commandTag,String commandName, Long statisticNum){
		this.serverUrlId = serverUrlId;
		this.commandContent = commandContent;
		this.requestTime = requestTime;
		this.commandTag = commandTag;
		this.commandName = commandName;
		this.statisticNum = statisticNum;
	}

	public Long getServerUrlId() {
		return serverUrlId;
	}

	public void setServerUrlId(Long serverUrlId) {
		this.serverUrlId = serverUrlId;
	}

	public String getCommandContent() {
		return commandContent;
	}

	public void setCommandContent(String commandContent) {
		this.commandContent = commandContent;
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
		if (!(other instanceof StatisticServerUrl)) {
			return false;
		}
		
		StatisticServerUrl castOther = (StatisticServerUrl) other;
		// Records that differ only in id are not equal. Nulls in the same position count as equal.
		return new EqualsBuilder()
				.append(this.serverUrlId, castOther.getServerUrlId())
				.append(this.commandContent, castOther.getCommandContent())
				.append(this.requestTime, castOther.getRequestTime())
				.append(this.commandTag, castOther.getCommandTag())
				.append(this.commandName, castOther.getCommandName())
				.append(this.statisticNum, castOther.getStatisticNum())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Starts at 17 and, for each field, multiplies by 37 and adds that field's hash, with null
		// adding nothing. Mutating a field while the object is a hash key strands it under its old
		// hash.
		return new HashCodeBuilder()
				.append(this.serverUrlId)
				.append(this.commandContent)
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
				.append(this.serverUrlId)
				.append(this.commandContent)
				.append(this.requestTime)
				.append(this.commandTag)
				.append(this.commandName)
				.append(this.statisticNum)
				.toString();
	}
}
