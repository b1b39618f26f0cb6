/*
 * Holds a menu's id and name with a mutable set of its items. Equality and hashing use menuId and
 * menuName only, so changing items never changes the hash.
 */
package com.garbebex.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ContextualMenus extends BaseObject implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String menuId;
	private String menuName;
	/**
	 * Starts as an empty HashSet, so getItems returns a usable set until setItems replaces it.
	 */
	private Set<ContextualItems> items = new HashSet<ContextualItems>();

	public ContextualMenus()
	{
	}

	public ContextualMenus(String menuId, String menuName)
	{
		this.menuId = menuId;
		this.menuName = menuName;
	}

	public String getMenuId()
	{
		return menuId;
	}

	public void setMenuId(String menuId)
	{
		this.menuId = menuId;
	}

	public String getMenuName()
	{
		return menuName;
	}

	public void setMenuName(String menuName)
	{
		this.menuName = menuName;
	}

	public boolean equals(Object rhs)
	{
		if (this == rhs)
			return true;
		if (!(rhs instanceof ContextualMenus))
			return false;
		ContextualMenus castOther = (ContextualMenus) rhs;

		return new EqualsBuilder().append(this.menuId, castOther.getMenuId())
				.append(this.menuName, castOther.getMenuName()).isEquals();
	}

	public int hashCode()
	{
		// Example: menuId "a" (hash 97) and a null menuName give (17*37+97)*37+0 = 726*37 = 26862.
		return new HashCodeBuilder().append(this.menuId)
				.append(this.menuName).toHashCode();
	}

	public String toString()
	{
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE).append(
				this.menuId).append(this.menuName).toString();
	}

	public Set<ContextualItems> getItems()
	{
		// Returns the stored set itself, so callers add and remove items directly on this menu.
		return items;
	}

	public void setItems(Set<ContextualItems> items)
	{
		this.items = items;
	}
}
