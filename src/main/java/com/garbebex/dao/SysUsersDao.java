package com.garbebex.dao;

import com.garbebex.model.SysUsers;

import java.util.List;

public interface SysUsersDao extends Dao<SysUsers> {

	/**
	 * Returns a list, so an empty list means no match.
	 */
	public List<SysUsers> findByNamePass(String userName, String password);

	public List<SysUsers> findByRoleId(Long roleId);

	/**
	 * Returns a list, so several users may share a name.
	 */
	public List<SysUsers> findByUserName(String userName);

	public List<SysUsers> findAllDesc(int offset, int limit);

	public int getCountByCondition();

}
