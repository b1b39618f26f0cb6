/*
 * Holds one warning entry with an IP string, a type string, a date and an id that has only a
 * getter. The three-argument constructor sets all fields except the id. Equality, hash code and
 * text form all draw on the four fields in the order id, ip, type, date.
 */
package com.garbebex.model;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <b><pre>
 * 平台告警记录
 * </pre></b><br>
 */
public class MonitorWarnLog extends BaseObject {

	private static final long serialVersionUID = -6190412860431829957L;
	private Long id;
	private String ip;
	private String type;
	/**
	 * The Date passed to the constructor is kept by reference, so changing it later alters this
	 * entry's equals and hashCode results.
	 */
	private Date date;

	public MonitorWarnLog() {
	}

	public MonitorWarnLog(String ip, String type, Date date) {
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
		if (!(o instanceof MonitorWarnLog)) {
			return false;
		}
		MonitorWarnLog other = (MonitorWarnLog) o;
		// Null ids compare equal, so unsaved entries match whenever ip, type and date match.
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
