package com.garbebex.dao;

import com.garbebex.model.SysConf;

import java.util.List;

public interface SysConfDao extends Dao<SysConf> {

	/**
	 * Single result for the table and column; findList returns every match.
	 */
	public SysConf getValueByTNameColumn(String tableName, String columnName);

	public List<SysConf> findList(String tableName, String columnName);

}
