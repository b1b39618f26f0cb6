/*
 * Carries one aggregate row, a phone number and a long total, filled through setters after the
 * no-argument constructor. equals and hashCode use both fields, so two rows for the same phone
 * with different totals are unequal.
 */
package com.garbebex.model.statistic;

import com.garbebex.model.BaseObject;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class StatisticBrowserPhoneTotal extends BaseObject implements Serializable  {

	private static final long serialVersionUID = -3725591624618236710L;

	private String phoneNum;

	/**
	 * total is a primitive long, so a row whose total was never set reads 0 rather than null.
	 */
	private long total;

	public StatisticBrowserPhoneTotal(){

	}

	public String getPhoneNum() {
		return phoneNum;
	}
	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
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

		if (!(other instanceof StatisticBrowserPhoneTotal)) {
			return false;
		}

		StatisticBrowserPhoneTotal castOther = (StatisticBrowserPhoneTotal) other;
		return new EqualsBuilder()
				.append(this.phoneNum, castOther.getPhoneNum())
				.append(this.total, castOther.getTotal())
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.phoneNum)
				.append(this.total)
				.toHashCode();
	}

	@Override
	public String toString() {
		// Prints the values joined by a comma, so phone 13800000001 with a total of 5 prints
		// 13800000001,5.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
				.append(this.phoneNum)
				.append(this.total)
				.toString();
	}
}
