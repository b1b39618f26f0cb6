/*
 * Pairs an IP string with a name, with an id that has only a getter. equals, hashCode and toString
 * all use id, ip and name in that order.
 */
package com.garbebex.model;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <b><pre>
 * 告警配置
 * </pre></b><br>
 */
public class WarningConf extends BaseObject {

	private static final long serialVersionUID = 1085564107291264790L;
	private Long id;
	private String ip;
	private String name;

	public WarningConf() {
	}

	/**
	 * The id stays null for objects built here, so two new entries with equal ip and name are
	 * equal.
	 */
	public WarningConf(String ip, String name) {
		this.ip = ip;
		this.name = name;
	}

	public Long getId() {
		return id;
	}

	public String getIp() {
		return ip;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof WarningConf)) {
			return false;
		}
		WarningConf other = (WarningConf) o;
		// An entry with the same ip under a different name is not equal.
		return new EqualsBuilder()
				.append(id, other.getId())
				.append(ip, other.getIp())
				.append(name, other.getName())
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(id).append(ip).append(name).toHashCode();
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE).append(id).append(ip).append(name).toString();
	}
}
