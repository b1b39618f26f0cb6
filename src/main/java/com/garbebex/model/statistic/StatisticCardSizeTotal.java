/*
 * Carries one aggregate row pairing a size string with a long total, filled through setters after
 * the no-argument constructor. equals, hashCode and toString all use size and then total.
 */
package com.garbebex.model.statistic;

import com.garbebex.model.BaseObject;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class StatisticCardSizeTotal extends BaseObject implements Serializable  {

	private static final long serialVersionUID = -1158457012845113093L;

	/**
	 * size is kept as a String, so sizes are compared as text: "1024" and "1024.0" are different
	 * values.
	 */
	private String size;

	/**
	 * As a primitive, total is 0 until setTotal is called.
	 */
	private long total;

	public StatisticCardSizeTotal(){

	}

	public String getSize() {
		return size;
	}
	public void setSize(String size) {
		this.size = size;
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

		if (!(other instanceof StatisticCardSizeTotal)) {
			return false;
		}

		StatisticCardSizeTotal castOther = (StatisticCardSizeTotal) other;
		return new EqualsBuilder()
				.append(this.size, castOther.getSize())
				.append(this.total, castOther.getTotal())
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.size)
				.append(this.total)
				.toHashCode();
	}

	@Override
	public String toString() {
		// A size of 512 with a total of 7 prints 512,7.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
				.append(this.size)
				.append(this.total)
				.toString();
	}
}
