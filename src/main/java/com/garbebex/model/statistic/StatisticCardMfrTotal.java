/*
 * Mutable triple of an mfrId, an mfrName and a primitive long total; nothing validates the values.
 * equals, hashCode and toString use mfrId, mfrName and total, in that order.
 */
package com.garbebex.model.statistic;

import com.garbebex.model.BaseObject;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class StatisticCardMfrTotal extends BaseObject implements Serializable  {

	/**
	 * Shared with other classes in this package, which has no effect because serialization checks
	 * it only against a class of the same name.
	 */
	private static final long serialVersionUID = -8695759294178738171L;

	private String mfrId;

	private String mfrName;

	private long total;

	public String getMfrId() {
		return mfrId;
	}

	public void setMfrId(String mfrId) {
		this.mfrId = mfrId;
	}

	public String getMfrName() {
		return mfrName;
	}

	public void setMfrName(String mfrName) {
		this.mfrName = mfrName;
	}

	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	public StatisticCardMfrTotal(){

	}

	/**
	 * Stores the arguments unchanged; final only stops the parameters from being reassigned inside
	 * this constructor.
	 */
	public StatisticCardMfrTotal(final String mfrId, final String mfrName, final long total){

		this.mfrId = mfrId;
		this.mfrName = mfrName;
		this.total = total;

	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof StatisticCardMfrTotal)) {
			return false;
		}

		StatisticCardMfrTotal castOther = (StatisticCardMfrTotal) other;
		// All three fields take part, so two instances with the same mfrId but a different name or
		// total are not equal.
		return new EqualsBuilder()
				.append(this.mfrId, castOther.getMfrId())
				.append(this.mfrName, castOther.getMfrName())
				.append(this.total, castOther.getTotal())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// For a no-argument instance, the hash runs 17 × 37 = 629 for the null id, 629 × 37 =
		// 23273 for the null name, then 23273 × 37 + 0 = 861101 for the zero total.
		return new HashCodeBuilder()
				.append(this.mfrId)
				.append(this.mfrName)
				.append(this.total)
				.toHashCode();
	}

	@Override
	public String toString() {
		// Prints only the values, comma separated, with <null> for a null id or name.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
				.append(this.mfrId)
				.append(this.mfrName)
				.append(this.total)
				.toString();
	}
}
