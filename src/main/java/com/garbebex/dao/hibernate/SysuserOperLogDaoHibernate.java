/*
 * Queries the operation log in SysuserOperLog. It can look up entries by user, by optional filters
 * on user, operation tag and creation time, and list the distinct (operTag, operContent) pairs. A
 * shared builder applies the filters, and getCountByCondition and findByCondition use the same
 * arguments, so the count is the total that the paged list can cover. Entries are linked to users
 * through the sysUsers association.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.SysuserOperLogDao;
import com.garbebex.model.SysuserOperLog;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

public class SysuserOperLogDaoHibernate extends BaseDaoHibernate<SysuserOperLog>
		implements SysuserOperLogDao {

	/**
	 * Returns every log entry of the given user, in the order the query returns them.
	 */
	public List<SysuserOperLog> findByUserId(Long userId) {
		return getHibernateTemplate().find(
				"from SysuserOperLog s where s.sysUsers.userId=?", userId);
	}
	
	/**
	 * Unlike the other filters in these DAOs, operTag is skipped only when it is null, so an empty
	 * string is matched literally. With both times given the range is a between, inclusive at both
	 * ends. With only one time given, an inclusive single bound is used instead.
	 */
	protected Criteria createCriteria(Session session, final Long userId,
			final String operTag, final Date beginTime, final Date endTime) {
		Criteria criteria = session.createCriteria(SysuserOperLog.class);
		if (userId != null)
			criteria.add(Restrictions.eq("sysUsers.userId", userId));
		if (operTag != null)
			criteria.add(Restrictions.eq("operTag", operTag));
		if (beginTime != null && endTime != null)
			criteria.add(Restrictions.between("createDate", beginTime, endTime));
		else if (beginTime != null)
			criteria.add(Restrictions.ge("createDate", beginTime));
		else if (endTime != null)
			criteria.add(Restrictions.le("createDate", endTime));
		return criteria;
	}

	/**
	 * Counts the matching log rows with the same filters findByCondition uses, so paging can show
	 * the total.
	 */
	public int getCountByCondition(final Long userId, final String operTag,
			final Date beginTime, final Date endTime) {
		return (Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session) {
						Criteria criteria = createCriteria(session, userId,
								operTag, beginTime, endTime);
						criteria.setProjection(Projections.rowCount());
						return criteria.uniqueResult();
					}
				});
	}

	public List<SysuserOperLog> findByCondition(final Long userId, final String operTag,
			final Date beginTime, final Date endTime, final int start,
			final int length) {
		return getHibernateTemplate().executeFind(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) {
				Criteria criteria = createCriteria(session, userId, operTag, beginTime, endTime);
				// Newest logId first. A negative length returns all matching rows; otherwise start
				// is the zero-based offset.
				criteria.addOrder(Order.desc("logId"));
				if (length >= 0) {
					criteria.setFirstResult(start);
					criteria.setMaxResults(length);
				}
				return criteria.list();
			}
		});
	}

	/**
	 * Returns Object[] pairs of distinct (operTag, operContent) values, so one tag with two
	 * contents yields two rows.
	 */
	public List findDistinctOperTag() {
		return getHibernateTemplate().find("select distinct s.operTag,s.operContent from SysuserOperLog s");
	}

	/**
	 * Returns the same distinct pairs, limited to one user's log entries.
	 */
	@Override
	public List findDistinctByUserId(Long userId) {
		return getHibernateTemplate().find(
				"select distinct s.operTag,s.operContent from SysuserOperLog s where s.sysUsers.userId=?", userId);
	}

}
