/*
 * Counts and ranks browser request statistics stored as StatisticBrowserUrl records, filtered by
 * command content and a request-time window. One protected builder turns the optional filters into
 * a Hibernate Criteria. Each public query runs inside a HibernateTemplate callback and adds its
 * own projection to that criteria, giving a total, a distinct count or a page of per-command
 * totals. All three take the same filters, so getCountByCondition gives the number of groups
 * findByCondition can page through.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.StatisticBrowserUrlDao;
import com.garbebex.model.statistic.StatisticBrowserUrl;
import com.garbebex.model.statistic.StatisticBrowserUrlTotal;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * 浏览器访问命令统计
 *
 */
public class StatisticBrowserUrlDaoHibernate extends BaseDaoHibernate<StatisticBrowserUrl> 
	implements StatisticBrowserUrlDao {
	
	public StatisticBrowserUrlDaoHibernate(){
		
	}
	
	/**
	 * Builds the shared filter, and each filter is added only when given. A non-empty
	 * commandContent is matched exactly when type is "0"; otherwise it is matched as a substring,
	 * so "abc" with type "1" becomes like "%abc%" and matches "xabcy". The else belongs to the
	 * type test, so null or empty content adds no content restriction. Both time bounds are
	 * inclusive.
	 */
	protected Criteria createCriteria(Session session, final String commandContent, 
			final Date beginTime, final Date endTime, String type){
		Criteria criteria = session.createCriteria(StatisticBrowserUrl.class);
		if(commandContent!=null&&!commandContent.equals("")) 
			if (type.equals("0")) {
				criteria.add(Restrictions.eq("commandContent", commandContent));
			} else {
				criteria.add(Restrictions.like("commandContent", "%" + commandContent + "%"));
			}
		if(beginTime != null) 
			criteria.add(Restrictions.ge("requestTime", beginTime));
		if(endTime != null) 
			criteria.add(Restrictions.le("requestTime", endTime));
		
		return criteria;
	}
	
	/**
	 * 根据访问命令查找访问次数
	 * @param commandContent 访问命令
	 */
	public long getNumByCondition(final String commandContent, final Date beginTime, final Date endTime, final String type){
		// Sums statisticNum over the filtered rows. A sum over no rows yields null, so it is
		// replaced by 0L, because unboxing null to long would throw.
		return (Long) getHibernateTemplate().execute(
				new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session) {
						Criteria criteria = createCriteria(session, commandContent, beginTime, endTime, type);
						criteria.setProjection(Projections.sum("statisticNum"));
						Object obj = criteria.uniqueResult();
						if(obj == null){
							return 0L;
						}else{
							return obj;
						}
					}
				});
	}
	
	/**
	 * Counts distinct command contents among the filtered rows. This equals the number of groups
	 * findByCondition returns, which paging needs.
	 */
	public int getCountByCondition(final String commandContent, final Date beginTime, final Date endTime, final String type){
		return (Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session) {
						Criteria criteria = createCriteria(session, commandContent, beginTime, endTime, type);
						criteria.setProjection(Projections.countDistinct("commandContent"));
						return criteria.uniqueResult();
					}
				});
	}
	
	public List<StatisticBrowserUrlTotal> findByCondition(final String commandContent, 
			final Date beginTime, final Date endTime, final int start, final int length, final String type) {
		List list = getHibernateTemplate().executeFind(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) {
				Criteria criteria = createCriteria(session, commandContent, beginTime, endTime, type);
				// Groups by command content and sums statisticNum under the alias "total", which
				// the descending order on the next line refers to.
				criteria.setProjection(Projections.projectionList()
						.add(Projections.groupProperty("commandContent"))
						.add(Projections.sum("statisticNum"),"total"));
				criteria.addOrder(Order.desc("total"));
				// A negative length skips paging and returns every group. Otherwise start is the
				// zero-based first group, so start 20 and length 10 give the 21st to 30th highest
				// totals.
				if(length>=0){
					criteria.setFirstResult(start);
					criteria.setMaxResults(length);
				}
				return criteria.list();
			}
		});
		List<StatisticBrowserUrlTotal> lt = new ArrayList<StatisticBrowserUrlTotal>();
		if(list!=null){
			for(int i=0;i<list.size();i++){
				// Each row is an Object[] of [commandContent, sum]. The sum passes through its
				// string form, so whatever numeric type Hibernate returns becomes a Long.
				Object[] obj = (Object[]) list.get(i);
				StatisticBrowserUrlTotal o = new StatisticBrowserUrlTotal();
				o.setCommandContent(obj[0].toString());
				o.setTotal(Long.valueOf(obj[1].toString()));
				lt.add(o);
			}
		}
		return lt;
	}
}
