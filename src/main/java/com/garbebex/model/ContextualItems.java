/*
 * Describes one contextual menu item: a name, a status and the menu that holds it, plus an int id
 * that has only a getter. The three-argument constructor leaves itemId at its default of 0. equals
 * and hashCode use itemId, itemName and itemStatus but not menu. Items with matching fields are
 * therefore equal whichever menu holds them, and comparing never walks into the menu.
 */
package com.garbebex.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ContextualItems extends BaseObject implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * As a primitive, itemId reads 0 rather than null before it is assigned, so unassigned items
	 * tie on it.
	 */
	private int itemId;
	private String itemName;
	private String itemStatus;
	private ContextualMenus menu;

	public ContextualItems()
	{
	}

	public ContextualItems(String itemName, String itemStatus, ContextualMenus menu)
	{
		this.itemName = itemName;
		this.itemStatus = itemStatus;
		this.menu = menu;
	}

	public int getItemId()
	{
		return itemId;
	}

	public String getItemName()
	{
		return itemName;
	}

	public String getItemStatus()
	{
		return itemStatus;
	}

	public ContextualMenus getMenu()
	{
		return menu;
	}

	public boolean equals(Object rhs)
	{
		if (this == rhs)
			return true;
		if (!(rhs instanceof ContextualItems))
			return false;
		ContextualItems castOther = (ContextualItems) rhs;

		return new EqualsBuilder().append(this.itemId, castOther.getItemId())
				.append(this.itemName, castOther.getItemName())
				.append(this.itemStatus, castOther.getItemStatus()).isEquals();
	}

	public int hashCode()
	{
		return new HashCodeBuilder().append(this.itemId).append(this.itemName)
				.append(this.itemStatus).toHashCode();
	}

	public String toString()
	{
		// With SIMPLE_STYLE the output is just the three values joined by commas, e.g. 0,Copy,on
		// for an unassigned item. menu is left out.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE).append(
				this.itemId).append(this.itemName).append(this.itemStatus).toString();
	}
}
