package com.garbebex.dao;

import com.garbebex.model.SysMenus;

import java.util.List;

public interface SysMenusDao extends Dao<SysMenus> {

	/**
	 * Top-level menus; their children are read by parent id.
	 */
	public List<SysMenus> findParentMenus();

	public List<SysMenus> findChildMenusByParentId(Long parentId);
}
