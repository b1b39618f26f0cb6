/*
 * Lists PlugIn records with the highest pluginId first, either all of them or only those with a
 * given status.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.PlugInDao;
import com.garbebex.model.PlugIn;

import java.util.List;

/** 
 * 数据库操作类，报备信息记录表
 */
public class PlugInDaoHibernate extends BaseDaoHibernate<PlugIn> implements PlugInDao {
	/**
	 * getPlugInList:获取所有报备信息
	 * @return
	 * @see com.garbebex.dao.PlugInDao#getPlugInList()
	 */
	@Override
	public List<PlugIn> getPlugInList() {
		return getHibernateTemplate().find("from PlugIn s order by s.pluginId desc");
	}
	/**
	 * getPlugInList:按条件查询报备信息列表
	 * @param status 审核状态
	 * @return
	 * @see com.garbebex.dao.PlugInDao#getPlugInList(java.lang.String)
	 */
	@Override
	public List<PlugIn> getPlugInList(String status) {
		// status is an exact positional match. The descending pluginId order matches the
		// unfiltered list, so both views sort alike.
		return getHibernateTemplate().find("from PlugIn s where s.status=? order by s.pluginId desc", status);
	}
}
