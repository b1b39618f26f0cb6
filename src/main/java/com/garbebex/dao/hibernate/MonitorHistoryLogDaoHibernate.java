/*
 * Lists MonitorHistoryLog rows for one IP and one type, oldest date first, using a positional HQL
 * query.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.MonitorHistoryLogDao;
import com.garbebex.model.MonitorHistoryLog;

import java.util.List;

/**
 * 
 * 平台状态数据查询
 * 
 */
public class MonitorHistoryLogDaoHibernate extends BaseDaoHibernate<MonitorHistoryLog> implements
	MonitorHistoryLogDao {
	/**
	 * findByCondition:根据IP和查询类型查询
	 * @param ip
	 * @param type
	 * @return
	 * @see com.garbebex.dao.MonitorHistoryLogDao#findByCondition(java.lang.String, java.lang.String)
	 */
	@Override
	public List<MonitorHistoryLog> findByCondition(String ip, String type) {
		Object[] args = {ip,type};
		// Parameters bind in array order, ip then type, and both are exact matches.
		return getHibernateTemplate().find("from MonitorHistoryLog s where s.ip=? and s.type=? order by s.date asc",args);
	}
}
