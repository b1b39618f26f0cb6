/*
 * Sums StatisticBrowserPhone.statisticNum over rows filtered by an optional phone range and an
 * optional request-time range. The sum is returned as one overall total, as a distinct-phone
 * count, or per phone number ranked by total. The protected builder supplies the filter to all
 * three public methods, and findByCondition copies each grouped row into a
 * StatisticBrowserPhoneTotal.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.StatisticBrowserPhoneDao;
import com.garbebex.model.statistic.StatisticBrowserPhone;
import com.garbebex.model.statistic.StatisticBrowserPhoneTotal;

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
 * 数据库操作类，初始化行为统计表StatisticBrowserPhoneDaoHibernate.java 
 * @className : StatisticBrowserPhoneDaoHibernate
 */
public class StatisticBrowserPhoneDaoHibernate extends BaseDaoHibernate<StatisticBrowserPhone> implements StatisticBrowserPhoneDao {
	/**
	 * createCriteria:创建查询条件
	 * @param session
	 * @param startPhone 起始手机号
	 * @param endPhone 结束手机号
	 * @param beginTime 起始时间
	 * @param endTime 结束时间
	 * @return
	 */
	protected Criteria createCriteria(Session session, String startPhone, String endPhone, Date beginTime, Date endTime) {
		Criteria criteria = session.createCriteria(StatisticBrowserPhone.class);
		
		// Bounds are inclusive and skipped when null or empty. phoneNum is compared as text, so a
		// range from "138" to "139" keeps "13812345678" but drops "13900001111".
		if (startPhone != null && !startPhone.equals("")) {
			criteria.add(Restrictions.ge("phoneNum", startPhone));
		}
		if (endPhone != null && !endPhone.equals("")) {
			criteria.add(Restrictions.le("phoneNum", endPhone));
		}
		if (beginTime != null) {
		    // requestTime bounds are inclusive, and either may be left null for an open side.
		    criteria.add(Restrictions.ge("requestTime", beginTime));
		}
		if (endTime != null) {
		    criteria.add(Restrictions.le("requestTime", endTime));
		}
		
		return criteria;
	}
	/**
	 * getNumByCondition:按时间和手机号查询
	 * @param startPhone 起始手机号
	 * @param endPhone 结束手机号
	 * @param beginTime 起始时间
	 * @param endTime 结束时间
	 * @return
	 * @see com.garbebex.dao.StatisticBrowserPhoneDao#getNumByCondition(java.lang.String, java.lang.String, java.util.Date, java.util.Date)
	 */
	@Override
	public long getNumByCondition(final String startPhone, final String endPhone, final Date beginTime, final Date endTime) {
		return (Long) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) {
				Criteria criteria = createCriteria(session, startPhone, endPhone, beginTime, endTime);
				
				// A sum over one property yields a single value, or null when no rows match. Null
				// is replaced by 0L so the Long cast and unboxing succeed.
				criteria.setProjection(Projections.sum("statisticNum"));
				Object obj=criteria.uniqueResult();
				if(obj==null){
					return (long)0;
				}
				return obj;
			}
		});
	}
	/**
	 * getCountByCondition:按条件查询总数
	 * @param startPhone 起始手机号
	 * @param endPhone 结束手机号
	 * @param beginTime 起始时间
	 * @param endTime 结束时间
	 * @return
	 * @see com.garbebex.dao.StatisticBrowserPhoneDao#getCountByCondition(java.lang.String, java.lang.String, java.util.Date, java.util.Date)
	 */
	@Override
	public int getCountByCondition(final String startPhone, final String endPhone, final Date beginTime, final Date endTime) {
		return (Integer) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) {
				Criteria criteria = createCriteria(session, startPhone, endPhone, beginTime, endTime);
				
				// Counts the distinct phoneNum values, the key findByCondition groups by, so it
				// serves as the paging total for that list.
				criteria.setProjection(Projections.countDistinct("phoneNum"));
				
				return criteria.uniqueResult();
			}
		});
	}
	/**
	 * findByCondition:按条件查询
	 * @param startPhone 起始手机号
	 * @param endPhone 结束手机号
	 * @param beginTime 起始时间
	 * @param endTime 结束时间
	 * @param start 起始行
	 * @param length 每页显示数
	 * @return
	 * @see com.garbebex.dao.StatisticBrowserPhoneDao#findByCondition(java.lang.String, java.lang.String, java.util.Date, java.util.Date, int, int)
	 */
	@Override
	public List<StatisticBrowserPhoneTotal> findByCondition(final String startPhone, final String endPhone,
			final Date beginTime, final Date endTime, final int start, final int length) {
		@SuppressWarnings("unchecked")
		List<Object[]> list= getHibernateTemplate().executeFind(new HibernateCallback() {
			public Object doInHibernate(Session session) {
				Criteria criteria = createCriteria(session, startPhone, endPhone, beginTime, endTime);
				// Each row becomes [phoneNum, sum]. The alias "total" on the sum lets the order
				// below sort by that aggregate.
				criteria.setProjection(Projections.projectionList()
						.add(Projections.groupProperty("phoneNum"))
						.add(Projections.sum("statisticNum"), "total"));
				// Highest totals come first, and paging applies after sorting, so start 0 and
				// length 10 give the ten phones with the largest sums. A negative length returns
				// all groups.
				criteria.addOrder(Order.desc("total"));
				if(length >= 0) {
					criteria.setFirstResult(start);
					criteria.setMaxResults(length);
				}
				return criteria.list();
			}
		});
		List<StatisticBrowserPhoneTotal> lt= new ArrayList<StatisticBrowserPhoneTotal>();
		if (list!=null){
			for(int i=0;i<list.size();i++){
			Object[] obj = list.get(i);
			StatisticBrowserPhoneTotal o = new StatisticBrowserPhoneTotal();
			// Positions follow the projection list, and toString lets the sum be converted
			// whatever numeric class it arrives as.
			o.setPhoneNum(obj[0].toString());
			o.setTotal(Long.valueOf(obj[1].toString()));
			lt.add(o);
			}
		}
		return lt;
	}
}
