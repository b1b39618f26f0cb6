/*
 * Mutable per-phone-number summary with three primitive long totals named success, fail and
 * no-response. Because the totals are primitives they default to 0 rather than null, so a
 * no-argument instance reads as zero counts with a null phone number. equals, hashCode and
 * toString each use the phone number and then the three totals, in that order.
 */
package com.garbebex.model.statistic;

import com.garbebex.model.BaseObject;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class StatisticBrowserFailTotal extends BaseObject implements Serializable  {

	/**
	 * The same number also appears in other classes of this package. That has no effect, because
	 * serialization only checks it against a class of the same name.
	 */
	private static final long serialVersionUID = -8695759294178738171L;

	private String phoneNum;

	private long successTotal;

	private long failTotal;

	private long noresponseTotal;

	public StatisticBrowserFailTotal() {

	}

	public StatisticBrowserFailTotal(String phoneNum, long successTotal, long failTotal, long noresponseTotal){
		this.phoneNum = phoneNum;
		this.successTotal = successTotal;
		this.failTotal = failTotal;
		this.noresponseTotal = noresponseTotal;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public long getSuccessTotal() {
		return successTotal;
	}

	public void setSuccessTotal(long successTotal) {
		this.successTotal = successTotal;
	}

	public long getFailTotal() {
		return failTotal;
	}

	public void setFailTotal(long failTotal) {
		this.failTotal = failTotal;
	}

	public long getNoresponseTotal() {
		return noresponseTotal;
	}

	public void setNoresponseTotal(long noresponseTotal) {
		this.noresponseTotal = noresponseTotal;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		
		if (!(other instanceof StatisticBrowserFailTotal)) {
			return false;
		}
		
		StatisticBrowserFailTotal castOther = (StatisticBrowserFailTotal) other;
		// The three totals are compared with ==. The phone number is compared with String.equals,
		// where two nulls count as equal.
		return new EqualsBuilder()
				.append(this.phoneNum, castOther.getPhoneNum())
				.append(this.successTotal, castOther.getSuccessTotal())
				.append(this.failTotal, castOther.getFailTotal())
				.append(this.noresponseTotal, castOther.getNoresponseTotal())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// For a no-argument instance, the null phone number turns the starting 17 into 17 × 37 =
		// 629. Each zero total then multiplies by 37 again, giving 629 × 37 × 37 × 37 = 31860737.
		return new HashCodeBuilder()
				.append(this.phoneNum)
				.append(this.successTotal)
				.append(this.failTotal)
				.append(this.noresponseTotal)
				.toHashCode();
	}
	
	@Override
	public String toString() {
		// Prints only the values, comma separated; a phone number abc with totals 3, 1 and 0
		// prints abc,3,1,0.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
				.append(this.phoneNum)
				.append(this.successTotal)
				.append(this.failTotal)
				.append(this.noresponseTotal)
				.toString();
	}
}
