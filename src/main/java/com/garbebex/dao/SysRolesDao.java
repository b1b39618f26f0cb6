package com.garbebex.dao;

import com.garbebex.model.SysRoles;

import java.util.List;

public interface SysRolesDao extends Dao<SysRoles> {
	/**
	 * find 'not' 语句
	 * 
	 * @param roleId
	 * @return
	 */
	public List<SysRoles> findByRoleIdNot(Long roleId);

	/**
	 * Paged; getCountByCondition takes no filter, so it gives the total for these pages.
	 */
	public List<SysRoles> findAllDesc(int offset, int limit);

	public int getCountByCondition();

}
