/*
 * Models a phone number group whose name and description can only be written, and whose id can
 * only be read. equals, hashCode and toString use id, name and desc together and read the other
 * object's fields directly instead of through getters.
 */
package com.garbebex.model;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <b><pre>
 * 手机号码分组
 * </pre></b><br>
 */
public class CardInfoGroup extends BaseObject {

	private static final long serialVersionUID = -2466081407235151094L;
	private Long id;
	private String name;
	private String desc;

	public Long getId() {
		return id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CardInfoGroup)) {
			return false;
		}
		CardInfoGroup group = (CardInfoGroup) o;
		// Once the id is filled in, the group stops equalling an unsaved copy with the same name
		// and desc, and its hash changes with it.
		return new EqualsBuilder().append(id, group.id).append(name, group.name).append(desc, group.desc)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(id).append(name).append(desc).toHashCode();
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE).append(id).append(name).append(desc)
				.toString();
	}
}
