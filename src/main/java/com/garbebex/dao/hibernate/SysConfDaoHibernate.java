/*
 * Looks up SysConf entries whose tname and column both equal the given values, using positional
 * HQL parameters. The two methods return either the first match or all matches.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.SysConfDao;
import com.garbebex.model.SysConf;

import java.util.List;

public class SysConfDaoHibernate extends BaseDaoHibernate<SysConf> implements SysConfDao {

	/**
	 * Returns the first match in query order, or null when nothing matches.
	 */
	public SysConf getValueByTNameColumn(String tname,String column) {
		SysConf sc = null;
		Object[] args = { tname,column };
		List<SysConf> l = getHibernateTemplate().find("from SysConf s where s.tname=? and s.column=?", args);
		if (l.size() > 0) {
			sc = l.get(0);
		}
		return sc;
	}
	
	public List<SysConf> findList(String tname, String column) {
		Object[] args = { tname,column };
		return getHibernateTemplate().find("from SysConf s where s.tname=? and s.column=?", args);
	}
}
