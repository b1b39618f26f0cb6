/*
 * Holds one history entry made of an IP string, a type string and a date, with an id that has only
 * a getter. The three-argument constructor fills everything except the id. equals, hashCode and
 * toString all use id, ip, type and date in that order.
 */
package com.garbebex.model;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <b><pre>
 * 平台状态历史记录
 * </pre></b><br>
 */
public class MonitorHistoryLog extends BaseObject {

	private static final long serialVersionUID = 3216730994524786381L;
	private Long id;
	private String ip;
	private String type;
	/**
	 * The constructor stores the Date reference it is given and getDate returns that same object.
	 * Changing the Date afterwards therefore changes this entry's equality and hash.
	 */
	private Date date;

	public MonitorHistoryLog() {
	}

	public MonitorHistoryLog(String ip, String type, Date date) {
		this.ip = ip;
		this.type = type;
		this.date = date;
	}

	public Long getId() {
		return id;
	}

	public String getIp() {
		return ip;
	}

	public String getType() {
		return type;
	}

	public Date getDate() {
		return date;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MonitorHistoryLog)) {
			return false;
		}
		MonitorHistoryLog other = (MonitorHistoryLog) o;
		// Two unsaved entries with the same ip, type and date are equal, because their null ids
		// compare equal.
		return new EqualsBuilder()
				.append(id, other.getId())
				.append(ip, other.getIp())
				.append(type, other.getType())
				.append(date, other.getDate())
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(id).append(ip).append(type).append(date).toHashCode();
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
				.append(id)
				.append(ip)
				.append(type)
				.append(date)
				.toString();
	}
}
