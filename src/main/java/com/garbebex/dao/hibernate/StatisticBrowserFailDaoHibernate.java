/*
 * Aggregates StatisticBrowserFail rows, overall or per phone number, filtered by an optional phone
 * range and an optional request-time range. One protected builder creates the filter, and each
 * public method adds its own projection. The projections are: overall sums of the three outcome
 * counters, a distinct-phone count, or per-phone sums that are paged and copied into
 * StatisticBrowserFailTotal objects. The count method counts the same key the paged list groups
 * by, so the two are used together for paging.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.StatisticBrowserFailDao;
import com.garbebex.model.statistic.StatisticBrowserFail;
import com.garbebex.model.statistic.StatisticBrowserFailTotal;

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
 * 数据库操作类，行为统计表StatisticBrowserFailDaoHibernate.java 
 * @className : StatisticBrowserFailDaoHibernate
 */
public class StatisticBrowserFailDaoHibernate extends BaseDaoHibernate<StatisticBrowserFail> implements StatisticBrowserFailDao {
    /**
     * createCriteria:创建查询条件
     * @param session
     * @param startPhone 起始手机号
     * @param endPhone 结束手机号
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @return
     */
    protected Criteria createCriteria(Session session, String startPhone, String endPhone, Date beginTime, Date endTime) {
		Criteria criteria = session.createCriteria(StatisticBrowserFail.class);
		
		// Each bound is inclusive and is skipped when null or empty, so empty arguments widen the
		// query instead of matching nothing.
		if (startPhone != null && !startPhone.equals("")) {
			// phoneNum is compared as a string, so ranges are lexicographic. With bounds "138" and
			// "139", "13812345678" is included but "13900001111" is not, because it sorts after
			// "139".
			criteria.add(Restrictions.ge("phoneNum", startPhone));
		}
		if (endPhone != null && !endPhone.equals("")) {
			criteria.add(Restrictions.le("phoneNum", endPhone));
		}
		if (beginTime != null) {
		    // The time bounds are likewise inclusive on requestTime, and either may be null to
		    // leave that side open.
		    criteria.add(Restrictions.ge("requestTime", beginTime));
		}
		if (endTime != null) {
		    criteria.add(Restrictions.le("requestTime", endTime));
		}
		
		return criteria;
	}
    /**
     * getNumByCondition:按时间和手机号段查询
     * @param startPhone 起始手机号
     * @param endPhone 结束手机号
     * @param beginTime 起始时间
     * @param endTime 结束时间
     * @return
     * @see com.garbebex.dao.StatisticBrowserFailDao#getNumByCondition(java.lang.String, java.lang.String, java.util.Date, java.util.Date)
     */
    @Override
    public long[] getNumByCondition(final String startPhone, final String endPhone, final Date beginTime, final Date endTime) {
        return (long[]) getHibernateTemplate().execute(new HibernateCallback() {
            @SuppressWarnings("unchecked")
			public Object doInHibernate(Session session) {
                Criteria criteria = createCriteria(session, startPhone, endPhone, beginTime, endTime);
                // With no grouping, the three sums form exactly one row, so get(0) has a row to
                // read. A sum over no matching rows comes back null.
                criteria.setProjection(Projections.projectionList()
						.add(Projections.sum("successNum"))
						.add(Projections.sum("failNum"))
						.add(Projections.sum("noresponseNum")));
                Object[] obj = (Object[]) criteria.list().get(0);
                long[] sum = {0, 0, 0};
                if (obj == null) {
                    return sum;
                }
                // Null or empty values become 0, and the rest are parsed from their string form,
                // keeping the success, fail, no-response order. For example, sums (5, null, 2)
                // give {5, 0, 2}.
                for (int i = 0; i < obj.length; i++) {
                    if ((obj[i] == null) || (obj[i].equals(""))) {
                        sum[i] = 0;
                    } else {
                        sum[i] = Long.valueOf(obj[i].toString());
                    }
                }
                return sum;
            }
        });
    }

    /**
     * getCountByCondition:按条件统计总数
     * @param startPhone 起始手机号
     * @param endPhone 结束手机号
     * @param beginTime 起始时间
     * @param endTime 结束时间
     * @return
     * @see com.garbebex.dao.StatisticBrowserFailDao#getCountByCondition(java.lang.String, java.lang.String, java.util.Date, java.util.Date)
     */
    @Override
    public int getCountByCondition(final String startPhone, final String endPhone, final Date beginTime, final Date endTime) {
        return (Integer) getHibernateTemplate().execute(new HibernateCallback() {
            public Object doInHibernate(Session session) {
                Criteria criteria = createCriteria(session, startPhone, endPhone, beginTime, endTime);
                
                // Counts the distinct phoneNum values, the same key findByCondition groups by, so
                // this serves as its page total.
                criteria.setProjection(Projections.countDistinct("phoneNum"));
                
                return criteria.uniqueResult();
            }
        });
    }
    /**
     * findByCondition:按条件查询行为统计信息
     * @param startPhone 起始手机号
     * @param endPhone 结束手机号
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @param start 起始行
     * @param length 每页显示条数
     * @return
     * @see com.garbebex.dao.StatisticBrowserFailDao#findByCondition(java.lang.String, java.lang.String, java.util.Date, java.util.Date, int, int)
     */
    @Override
    public List<StatisticBrowserFailTotal> findByCondition(final String startPhone, final String endPhone, final Date beginTime, final Date endTime, final int start, final int length) {
        @SuppressWarnings("unchecked")
		List<Object[]> list= getHibernateTemplate().executeFind(new HibernateCallback() {
            public Object doInHibernate(Session session) {
                Criteria criteria = createCriteria(session, startPhone, endPhone, beginTime, endTime);
                // Groups by phoneNum and sums each counter, so each result row is [phoneNum,
                // successSum, failSum, noresponseSum]. The copy loop below reads the values by
                // these positions.
                criteria.setProjection(Projections.projectionList()
						.add(Projections.groupProperty("phoneNum"))
						.add(Projections.sum("successNum"), "successTotal")
						.add(Projections.sum("failNum"), "failTotal")
						.add(Projections.sum("noresponseNum"), "noresponseTotal"));
                // Sorting by phone ascending before offset and limit keeps pages in a fixed
                // sequence. A negative length returns every group and ignores start.
                criteria.addOrder(Order.asc("phoneNum"));
                if(length >= 0) {
                    criteria.setFirstResult(start);
                    criteria.setMaxResults(length);
                }
                return criteria.list();
            }
        });
        List<StatisticBrowserFailTotal> lt= new ArrayList<StatisticBrowserFailTotal>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Object[] obj = list.get(i);
                StatisticBrowserFailTotal o = new StatisticBrowserFailTotal();
                // Values are converted through toString, so the numeric type returned for the sums
                // does not matter to the setters.
                o.setPhoneNum(obj[0].toString());
                o.setSuccessTotal(Long.valueOf(obj[1].toString()));
                o.setFailTotal(Long.valueOf(obj[2].toString()));
                o.setNoresponseTotal(Long.valueOf(obj[3].toString()));
                lt.add(o);
            }
        }
        return lt;
    }
}
