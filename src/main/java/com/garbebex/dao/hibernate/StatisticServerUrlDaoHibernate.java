/*
 * Counts and ranks server request statistics stored as StatisticServerUrl records, filtered by
 * command content, command tag and request time. A protected builder turns the optional filters
 * into a Criteria. Each public query, run through a HibernateTemplate callback, adds its own
 * projection: a total of statisticNum, a count of (commandTag, commandContent) groups, or a page
 * of (commandName, commandContent) totals sorted from highest to lowest. Callers pass the same
 * filters and type to every method so the totals, counts and pages agree.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.StatisticServerUrlDao;
import com.garbebex.model.statistic.StatisticServerUrl;
import com.garbebex.model.statistic.StatisticServerUrlTotal;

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
 * 服务器访问命令统计
 *
 */
public class StatisticServerUrlDaoHibernate extends BaseDaoHibernate<StatisticServerUrl> 
	implements StatisticServerUrlDao {
	
	public StatisticServerUrlDaoHibernate(){
		
	}
	
	/**
	 * Content matching depends on type. With "0" the content must be equal; with any other value
	 * it is a prefix match, so "abc" becomes like "abc%" and matches "abcdef" but not "xabc". The
	 * else belongs to the type test, so null or empty content adds no content filter. commandTag
	 * must match exactly, and both time bounds are inclusive.
	 */
	protected Criteria createCriteria(Session session, final String commandContent, final String commandTag,
			final Date beginTime, final Date endTime, String type){
		Criteria criteria = session.createCriteria(StatisticServerUrl.class);
		if(commandContent!=null&&!commandContent.equals("")) 
			if (type.equals("0")) {
				criteria.add(Restrictions.eq("commandContent", commandContent));
			} else {
				criteria.add(Restrictions.like("commandContent", commandContent + "%"));
			}
		if(commandTag!=null&&!commandTag.equals("")) criteria.add(Restrictions.eq("commandTag", commandTag));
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
	public long getNumByCondition(final String commandContent, final String commandTag, 
			final Date beginTime, final Date endTime, final String type){
		// Sums statisticNum over the filtered rows and returns 0L when nothing matches, because
		// the SQL sum is then null and unboxing it would throw.
		return (Long) getHibernateTemplate().execute(
				new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session) {
						Criteria criteria = createCriteria(session, commandContent, commandTag, beginTime, endTime, type);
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
	 * Counts distinct (commandTag, commandContent) pairs by fetching the grouped rows and taking
	 * the list size. For example, rows (T,/a), (T,/a), (T,/b) give 2.
	 */
	public int getCountByCondition(final String commandContent, final String commandTag, 
			final Date beginTime, final Date endTime, final String type){
		return (Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session) {
						Criteria criteria = createCriteria(session, commandContent, commandTag, beginTime, endTime, type);
						criteria.setProjection(Projections.projectionList()
							.add(Projections.groupProperty("commandTag"))
							.add(Projections.groupProperty("commandContent"))
							.add(Projections.rowCount()));
						List list = criteria.list();
						if(list==null) return 0;
						else return list.size();
					}
				});
	}
	
	public List<StatisticServerUrlTotal> findByCondition(final String commandContent, final String commandTag, 
			final Date beginTime, final Date endTime, final int start, final int length, final String type) {
		List list = getHibernateTemplate().executeFind(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) {
				Criteria criteria = createCriteria(session, commandContent, commandTag, beginTime, endTime, type);
				// Groups by commandName and commandContent and sums statisticNum as "total", the
				// alias the descending order relies on.
				criteria.setProjection(Projections.projectionList()
						.add(Projections.groupProperty("commandName"))
						.add(Projections.groupProperty("commandContent"))
						.add(Projections.sum("statisticNum"),"total"));
				criteria.addOrder(Order.desc("total"));
				// A negative length returns every group. Otherwise start is the zero-based offset
				// of the page.
				if(length>=0){
					criteria.setFirstResult(start);
					criteria.setMaxResults(length);
				}
				return criteria.list();
			}
		});
		List<StatisticServerUrlTotal> lt = new ArrayList<StatisticServerUrlTotal>();
		if(list!=null){
			for(int i=0;i<list.size();i++){
				// Each row is [commandName, commandContent, sum]. The sum goes through toString so
				// any numeric result becomes a Long.
				Object[] obj = (Object[]) list.get(i);
				StatisticServerUrlTotal o = new StatisticServerUrlTotal();
				o.setCommandName(obj[0].toString());
				o.setCommandContent(obj[1].toString());
				o.setTotal(Long.valueOf(obj[2].toString()));
				lt.add(o);
			}
		}
		return lt;
	}
}
