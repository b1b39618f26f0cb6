/*
 * Ranks server request statistics stored as StatisticServerPhone records by phone number and
 * command. A shared builder applies optional filters: a phone-number range, a command tag and a
 * request-time window. Each public query runs that builder inside a HibernateTemplate callback
 * with its own projection. The results are a total of statisticNum, a count of (commandTag,
 * phoneNum) groups, or a page of (commandName, phoneNum) totals ordered from highest to lowest.
 * The three methods take the same filter arguments, so the figures they return describe the same
 * set of rows.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.StatisticServerPhoneDao;
import com.garbebex.model.statistic.StatisticServerPhone;
import com.garbebex.model.statistic.StatisticServerPhoneTotal;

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
 * 服务器访问排行
 *
 */
public class StatisticServerPhoneDaoHibernate extends BaseDaoHibernate<StatisticServerPhone> 
	implements StatisticServerPhoneDao {
	
	public StatisticServerPhoneDaoHibernate(){
		
	}
	
	/**
	 * Each filter is added only when it is non-null and, for strings, non-empty. The ge and le
	 * restrictions make the phone bounds and the time bounds inclusive at both ends. The command
	 * tag must match exactly.
	 */
	protected Criteria createCriteria(Session session, final String startPhone, 
									final String endPhone, final String commandTag,
									final Date beginTime, final Date endTime){
		Criteria criteria = session.createCriteria(StatisticServerPhone.class);
		if(startPhone!=null&&!startPhone.equals("")) criteria.add(Restrictions.ge("phoneNum", startPhone));
		if(endPhone!=null&&!endPhone.equals("")) criteria.add(Restrictions.le("phoneNum", endPhone));
		if(commandTag!=null&&!commandTag.equals("")) criteria.add(Restrictions.eq("commandTag", commandTag));
		if(beginTime != null) 
			criteria.add(Restrictions.ge("requestTime", beginTime));
		if(endTime != null) 
			criteria.add(Restrictions.le("requestTime", endTime));
		
		return criteria;
	}
	
	/**
	 * 根据电话号码查找访问次数
	 * @param startPhone 起始号码
	 * @param endPhone 结束号码
	 * @param beginTime 开始查询时间
	 * @param endTime 结束查询时间
	 */
	public long getNumByCondition(final String startPhone, final String endPhone, final String commandTag,
			final Date beginTime, final Date endTime){
		// Returns 0 instead of null when no rows match. Summing nothing yields null, and unboxing
		// that to long would throw.
		return (Long) getHibernateTemplate().execute(
				new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session) {
						Criteria criteria = createCriteria(session, startPhone, endPhone, commandTag, beginTime, endTime);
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
	 * Counts groups rather than rows. The criteria groups by commandTag and phoneNum, and the size
	 * of the returned list is the count, so rows (A,100), (A,100), (B,100) give 2. Every group is
	 * fetched just to be counted.
	 */
	public int getCountByCondition(final String startPhone, final String endPhone, final String commandTag,
			final Date beginTime, final Date endTime){
		return (Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session) {
						Criteria criteria = createCriteria(session, startPhone, endPhone, commandTag, beginTime, endTime);
						criteria.setProjection(Projections.projectionList()
							.add(Projections.groupProperty("commandTag"))
							.add(Projections.groupProperty("phoneNum"))
							.add(Projections.rowCount()));
						List list = criteria.list();
						if(list==null) return 0;
						else return list.size();
					}
				});
	}
	
	public List<StatisticServerPhoneTotal> findByCondition(final String startPhone, final String endPhone, final String commandTag, 
			final Date beginTime, final Date endTime, final int start, final int length) {
		List list = getHibernateTemplate().executeFind(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) {
				Criteria criteria = createCriteria(session, startPhone, endPhone, commandTag, beginTime, endTime);
				// Groups by commandName and phoneNum and sums statisticNum under the alias
				// "total", which the descending order on the next line uses.
				criteria.setProjection(Projections.projectionList()
						.add(Projections.groupProperty("commandName"))
						.add(Projections.groupProperty("phoneNum"))
						.add(Projections.sum("statisticNum"),"total"));
				criteria.addOrder(Order.desc("total"));
				// A negative length returns every group. Otherwise start and length pick one
				// zero-based page of the ranking, so start 0 and length 10 give the top ten.
				if(length>=0){
					criteria.setFirstResult(start);
					criteria.setMaxResults(length);
				}
				return criteria.list();
			}
		});
		List<StatisticServerPhoneTotal> lt = new ArrayList<StatisticServerPhoneTotal>();
		if(list!=null){
			for(int i=0;i<list.size();i++){
				// Each row is [commandName, phoneNum, sum]. The sum is turned into a Long through
				// its string form, whatever numeric type the database returns.
				Object[] obj = (Object[]) list.get(i);
				StatisticServerPhoneTotal o = new StatisticServerPhoneTotal();
				o.setCommandName(obj[0].toString());
				o.setPhoneNum(obj[1].toString());
				o.setTotal(Long.valueOf(obj[2].toString()));
				lt.add(o);
			}
		}
		return lt;
	}
}
