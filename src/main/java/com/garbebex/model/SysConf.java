/*
 * Holds one configuration entry keyed by a table name and a column, with its value, a description
 * and an id that has only a getter. The four-argument constructor sets every field except the id.
 * Equality, hash code and text form all take every field in the same order: id, tname, column,
 * value, describe.
 */
package com.garbebex.model;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <b><pre>
 * 系统配置
 * </pre></b><br>
 */
public class SysConf extends BaseObject {

	private static final long serialVersionUID = -1823346014938465223L;
	private Long id;
	private String tname;
	private String column;
	private String value;
	private String describe;

	public SysConf() {
	}

	public SysConf(String tname, String column, String value, String describe) {
		this.tname = tname;
		this.column = column;
		this.value = value;
		this.describe = describe;
	}

	public Long getId() {
		return id;
	}

	public String getTname() {
		return tname;
	}

	public String getColumn() {
		return column;
	}

	public String getValue() {
		return value;
	}

	public String getDescribe() {
		return describe;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SysConf)) {
			return false;
		}
		SysConf other = (SysConf) o;
		// Value and description take part in equality, so two entries for the same tname and
		// column with different values are not equal.
		return new EqualsBuilder()
				.append(id, other.getId())
				.append(tname, other.getTname())
				.append(column, other.getColumn())
				.append(value, other.getValue())
				.append(describe, other.getDescribe())
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(id)
				.append(tname)
				.append(column)
				.append(value)
				.append(describe)
				.toHashCode();
	}

	@Override
	public String toString() {
		// Values are printed in field order and separated by commas, so id 3 with fields a, b, c
		// and d prints 3,a,b,c,d.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
				.append(id)
				.append(tname)
				.append(column)
				.append(value)
				.append(describe)
				.toString();
	}
}
