/*
 * Carries one aggregate row made of a command name, its content and a long total, filled through
 * setters after the no-argument constructor. equals, hashCode and toString all use commandName,
 * commandContent and total in that order.
 */
package com.garbebex.model.statistic;

import com.garbebex.model.BaseObject;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class StatisticServerUrlTotal extends BaseObject implements Serializable  {

	private static final long serialVersionUID = 5541203958741035226L;

	private String commandName;

	/**
	 * Content is part of equality, so rows with the same commandName but different commandContent
	 * are separate rows.
	 */
	private String commandContent;

	/**
	 * total is a primitive long and reads 0 until it is set.
	 */
	private long total;

	public StatisticServerUrlTotal(){

	}

	public String getCommandName() {
		return commandName;
	}
	public void setCommandName(String commandName) {
		this.commandName = commandName;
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

		if (!(other instanceof StatisticServerUrlTotal)) {
			return false;
		}

		StatisticServerUrlTotal castOther = (StatisticServerUrlTotal) other;
		return new EqualsBuilder()
				.append(this.commandName, castOther.getCommandName())
				.append(this.commandContent, castOther.getCommandContent())
				.append(this.total, castOther.getTotal())
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.commandName)
				.append(this.commandContent)
				.append(this.total)
				.toHashCode();
	}

	@Override
	public String toString() {
		// Name open, content x and total 3 print as open,x,3.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
				.append(this.commandName)
				.append(this.commandContent)
				.append(this.total)
				.toString();
	}
}
