/*
 * Reads the menu tree. Top-level menus are those with depth 1, children are found by parentId, and
 * both lists are ordered by ascending menuId.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.SysMenusDao;
import com.garbebex.model.SysMenus;

import java.util.List;

public class SysMenusDaoHibernate extends BaseDaoHibernate<SysMenus> implements SysMenusDao{

	public List<SysMenus> findParentMenus() {
		return (List<SysMenus>) getHibernateTemplate().find("from SysMenus s where s.depth=1 order by s.menuId asc");		
	}

	public List<SysMenus> findChildMenusByParentId(Long parentId) {
		return (List<SysMenus>) getHibernateTemplate().find("from SysMenus s where s.parentId=? order by s.menuId asc", parentId);
	}
	
}
