/*
 * Models a menu node that refers to its parent by id and records its depth, with a menuId that has
 * only a getter. The parent is kept as a Long id rather than an object, so reaching a node's
 * parent takes a lookup by parentId. equals, hashCode and toString use menuId, menuName, parentId
 * and depth in that order.
 */
package com.garbebex.model;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <b><pre>
 * 系统菜单
 * </pre></b><br>
 */
public class SysMenus extends BaseObject {

	private static final long serialVersionUID = 4423880251390437118L;
	private Long menuId;
	private String menuName;
	/**
	 * parentId is a Long and may be null, which EqualsBuilder handles.
	 */
	private Long parentId;
	/**
	 * depth is a primitive int and is 0 after the no-argument constructor.
	 */
	private int depth;

	public SysMenus() {
	}

	public SysMenus(String menuName, Long parentId, int depth) {
		this.menuName = menuName;
		this.parentId = parentId;
		this.depth = depth;
	}

	public Long getMenuId() {
		return menuId;
	}

	public String getMenuName() {
		return menuName;
	}

	public Long getParentId() {
		return parentId;
	}

	public int getDepth() {
		return depth;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SysMenus)) {
			return false;
		}
		SysMenus other = (SysMenus) o;
		// Two nodes with the same name under the same parent but at different depths are not
		// equal.
		return new EqualsBuilder()
				.append(menuId, other.getMenuId())
				.append(menuName, other.getMenuName())
				.append(parentId, other.getParentId())
				.append(depth, other.getDepth())
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(menuId).append(menuName).append(parentId).append(depth).toHashCode();
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
				.append(menuId)
				.append(menuName)
				.append(parentId)
				.append(depth)
				.toString();
	}
}
