/*
 * Mutable pair of a command content string and a primitive long total. Equality, hash and text are
 * all built from both fields, in that order.
 */
package com.garbebex.model.statistic;

import com.garbebex.model.BaseObject;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class StatisticBrowserUrlTotal extends BaseObject implements Serializable  {

	/**
	 * Matches the value used by other classes here. That has no effect, since serialization checks
	 * it only against a class of the same name.
	 */
	private static final long serialVersionUID = -8695759294178738171L;

	private String commandContent;

	/**
	 * Primitive, so it defaults to 0 and is never null.
	 */
	private long total;

	public StatisticBrowserUrlTotal() {

	}

	public StatisticBrowserUrlTotal(String commandContent, long total){
		this.commandContent = commandContent;
		this.total = total;
	}

	public String getCommandContent() {
		return commandContent;
	}

	public void setCommandContent(String commandContent) {
		this.commandContent = commandContent;
	}

	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof StatisticBrowserUrlTotal)) {
			return false;
		}

		StatisticBrowserUrlTotal castOther = (StatisticBrowserUrlTotal) other;
		return new EqualsBuilder()
				.append(this.commandContent, castOther.getCommandContent())
				.append(this.total, castOther.getTotal())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// For example, a no-argument instance hashes as 17 × 37 = 629 for the null content, then
		// 629 × 37 + 0 = 23273 for the zero total.
		return new HashCodeBuilder()
				.append(this.commandContent)
				.append(this.total)
				.toHashCode();
	}

	@Override
	public String toString() {
		// Prints only the values, comma separated; content x with total 5 prints x,5.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
				.append(this.commandContent)
				.append(this.total)
				.toString();
	}
}
