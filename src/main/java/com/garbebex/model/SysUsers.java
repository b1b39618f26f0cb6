/*
 * Holds a user's name and password and one SysRoles value, with a userId that has only a getter.
 * equals and hashCode include the password and the nested role, so comparing two users also runs
 * SysRoles.equals on their roles.
 */
package com.garbebex.model;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <b><pre>
 * 系统用户
 * </pre></b><br>
 */
public class SysUsers extends BaseObject {

	private static final long serialVersionUID = -4150929434788392317L;
	private Long userId;
	private String userName;
	private String userPassword;
	private SysRoles roles;

	public SysUsers() {
	}

	/**
	 * The id stays null here, so two new users equal each other only if name, password and role
	 * all match.
	 */
	public SysUsers(String userName, String userPassword, SysRoles roles) {
		this.userName = userName;
		this.userPassword = userPassword;
		this.roles = roles;
	}

	public Long getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public SysRoles getRoles() {
		return roles;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SysUsers)) {
			return false;
		}
		SysUsers other = (SysUsers) o;
		return new EqualsBuilder()
				.append(userId, other.getUserId())
				.append(userName, other.getUserName())
				.append(userPassword, other.getUserPassword())
				.append(roles, other.getRoles())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// The role's hash is folded in, so a user's hash depends on its role's roleId and
		// roleName.
		return new HashCodeBuilder()
				.append(userId)
				.append(userName)
				.append(userPassword)
				.append(roles)
				.toHashCode();
	}

	@Override
	public String toString() {
		// userPassword is not appended, so the password does not appear in this string while the
		// role does.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
				.append(userId)
				.append(userName)
				.append(roles)
				.toString();
	}
}
