/*
 * Holds a role name together with a roleId that has only a getter. equals, hashCode and toString
 * all use roleId and roleName.
 */
package com.garbebex.model;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <b><pre>
 * 系统角色
 * </pre></b><br>
 */
public class SysRoles extends BaseObject {

	private static final long serialVersionUID = 7719473328807124926L;
	private Long roleId;
	private String roleName;

	public SysRoles() {
	}

	/**
	 * The id stays null, so this role equals any other unsaved role with the same name.
	 */
	public SysRoles(String roleName) {
		this.roleName = roleName;
	}

	public Long getRoleId() {
		return roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SysRoles)) {
			return false;
		}
		SysRoles other = (SysRoles) o;
		return new EqualsBuilder()
				.append(roleId, other.getRoleId())
				.append(roleName, other.getRoleName())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same two fields in the same order as equals, so equal roles hash alike.
		return new HashCodeBuilder().append(roleId).append(roleName).toHashCode();
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE).append(roleId).append(roleName).toString();
	}
}
