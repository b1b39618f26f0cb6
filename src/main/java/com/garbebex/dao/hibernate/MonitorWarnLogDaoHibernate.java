package com.garbebex.dao.hibernate;

import com.garbebex.dao.MonitorWarnLogDao;
import com.garbebex.model.MonitorWarnLog;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

/** 
 * 数据库操作类，系统状态数据日志记录表
 * @className : MonitorWarnLogDaoHibernate.java 
 */
public class MonitorWarnLogDaoHibernate extends BaseDaoHibernate<MonitorWarnLog> implements MonitorWarnLogDao{
	/**
	 * getWarningTmpByIP:根据IP地址获取报警信息
	 * @param ip IP地址
	 * @return
	 * @see com.garbebex.dao.MonitorWarnLogDao#getWarningTmpByIP(java.lang.String)
	 */
	@Override
	public MonitorWarnLog getWarningTmpByIP(String ip) {
		MonitorWarnLog warningTmp = null;
		// When several rows share the IP, which one comes back is not fixed because the query has
		// no order by; no row gives null.
		List wt = getHibernateTemplate().find("from MonitorWarnLog w where w.ip=?", ip);
		if(wt.size()>0){
			warningTmp = (MonitorWarnLog) wt.get(0);
		}
		return warningTmp;
	}
	/**
	 * getCountWarningTmp:获取报警IP总数
	 * @return
	 * @see com.garbebex.dao.MonitorWarnLogDao#getCountWarningTmp()
	 */
	@Override
	public String getCountWarningTmp() {
		// count(distinct ip) always returns one row, so get(0) exists and an empty table gives
		// "0".
		return getHibernateTemplate().find("select count(distinct ip) from MonitorWarnLog").get(0).toString();
	}
	/**
	 * getCurrentWarningTmp:获取所有报警的IP列表
	 * @return
	 * @see com.garbebex.dao.MonitorWarnLogDao#getCurrentWarningTmp()
	 */
	@Override
	public List<MonitorWarnLog> getCurrentWarningTmp() {
		// Only logs whose IP also appears in WarningConf are returned.
		String hql = "from MonitorWarnLog wt where wt.ip in(select wc.ip from WarningConf wc)";
		return getHibernateTemplate().find(hql);
	}
	/**
	 * createCriteria:创建查询条件
	 * @param session
	 * @param ip
	 * @param type
	 * @param beginTime
	 * @param endTime
	 * @return
	 */
	protected Criteria createCriteria(Session session, String ip, String type, Date beginTime, Date endTime) {
		// Null or empty ip and type add no filter, so a blank field matches any value. Both time
		// bounds are inclusive.
		Criteria criteria = session.createCriteria(MonitorWarnLog.class);
		
		if (ip != null && !ip.equals("")) {
			criteria.add(Restrictions.eq("ip", ip));
		}
		if (type != null && !type.equals("")) {
			criteria.add(Restrictions.eq("type", type));
		}
		if (beginTime != null) {
			criteria.add(Restrictions.ge("date", beginTime));
		}
		if (endTime != null) {
			criteria.add(Restrictions.le("date", endTime));
		}
		
		return criteria;
	}
	/**
	 * getCountByCondition:按条件查询总数
	 * @param ip IP地址
	 * @param type 服务类型
	 * @param beginTime 开始时间
	 * @param endTime 结束时间
	 * @return
	 * @see com.garbebex.dao.MonitorWarnLogDao#getCountByCondition(java.lang.String, java.lang.String, java.util.Date, java.util.Date)
	 */
	@Override
	public int getCountByCondition(final String ip, final String type, final Date beginTime, final Date endTime) {
		// The cast expects the row-count projection to yield an Integer.
		return (Integer) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) {
				Criteria criteria = createCriteria(session, ip, type, beginTime, endTime);
				
				criteria.setProjection(Projections.rowCount());
				
				return criteria.uniqueResult();
			}
		});
	}
	/**
	 * findByCondition:按条件查询告警信息
	 * @param ip IP地址
	 * @param type 服务类型
	 * @param beginTime 开始时间
	 * @param endTime 结束时间
	 * @param start 起始行
	 * @param length 记录条数
	 * @return
	 * @see com.garbebex.dao.MonitorWarnLogDao#findByCondition(java.lang.String, java.lang.String, java.util.Date, java.util.Date, int, int)
	 */
	@Override
	public List<MonitorWarnLog> findByCondition(final String ip, final String type, final Date beginTime, final Date endTime, final int start, final int length) {
		return getHibernateTemplate().executeFind(new HibernateCallback() {
			public Object doInHibernate(Session session) {
				Criteria criteria = createCriteria(session, ip, type, beginTime, endTime);
				// Newest id first; the order is set before paging, and a negative length returns
				// all matches.
				criteria.addOrder(Order.desc("id"));
				if(length >= 0) {
					criteria.setFirstResult(start);
					criteria.setMaxResults(length);
				}
				
				return criteria.list();
			}
		});
	}
}
