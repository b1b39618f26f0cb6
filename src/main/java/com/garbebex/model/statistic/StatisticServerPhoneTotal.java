/*
 * Mutable summary pairing a phone number and a command name with a primitive long total. equals,
 * hashCode and toString use phone number, command name and total, in that order. The total
 * defaults to 0 and is never null.
 */
package com.garbebex.model.statistic;

import com.garbebex.model.BaseObject;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class StatisticServerPhoneTotal extends BaseObject implements Serializable  {

	/**
	 * Shared with other classes in this package, which has no effect because serialization checks
	 * it only against a class of the same name.
	 */
	private static final long serialVersionUID = -8695759294178738171L;

	private String phoneNum;

	private String commandName;

	private long total;

	public StatisticServerPhoneTotal(){

	}

	public StatisticServerPhoneTotal(String phoneNum, String commandName, long total){
		this.phoneNum = phoneNum;
		this.commandName = commandName;
		this.total = total;
	}

	public String getPhoneNum() {
		return phoneNum;
	}
	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}
	public String getCommandName() {
		return commandName;
	}
	public void setCommandName(String commandName) {
		this.commandName = commandName;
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

		if (!(other instanceof StatisticServerPhoneTotal)) {
			return false;
		}

		StatisticServerPhoneTotal castOther = (StatisticServerPhoneTotal) other;
		// The strings are compared with equals, where two nulls count as equal, and the totals
		// with ==. A difference in any of the three makes the instances unequal.
		return new EqualsBuilder()
				.append(this.phoneNum, castOther.getPhoneNum())
				.append(this.commandName, castOther.getCommandName())
				.append(this.total, castOther.getTotal())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// For a no-argument instance, the hash runs 17 × 37 = 629, then 629 × 37 = 23273, then
		// 23273 × 37 + 0 = 861101.
		return new HashCodeBuilder()
				.append(this.phoneNum)
				.append(this.commandName)
				.append(this.total)
				.toHashCode();
	}

	@Override
	public String toString() {
		// Prints only the values, comma separated; a phone number p, command name c and total 2
		// print p,c,2.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
				.append(this.phoneNum)
				.append(this.commandName)
				.append(this.total)
				.toString();
	}
}
