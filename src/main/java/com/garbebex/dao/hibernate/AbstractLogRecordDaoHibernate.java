/*
 * Filters and pages log records of type T through Hibernate criteria queries. Both public queries
 * build their filter in createCriteria, so a count and a page requested with the same arguments
 * apply the same filter. The filter matches the non-null properties of an example entity,
 * inclusive phone and request-time ranges, and a command-name prefix. That prefix is held in the
 * commandTag field, set through setCommandTag and then applied to every later query on this
 * instance.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.AbstractLogRecordDao;
import com.garbebex.model.logrecord.AbstractLogRecord;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

public abstract class AbstractLogRecordDaoHibernate<T extends AbstractLogRecord> extends BaseDaoHibernate<T> implements
		AbstractLogRecordDao<T> {

	/**
	 * Shared by all subclasses and used only to trace the arguments of paged list queries at debug
	 * level.
	 */
	private static Log Logger = LogFactory.getLog(AbstractLogRecordDaoHibernate.class);

	private static final String PHONE_PROPERTY_NAME = "phone";

	/**
	 * Request time is read from the mapped createDate property, which both the time range and the
	 * newest-first ordering use.
	 */
	private static final String REQUESTTIME_PROPERTY_NAME = "createDate";

	/**
	 * Names the mapped property the commandTag prefix is matched against, so every T must map a
	 * commandName property.
	 */
	private static final String COMMAND_PROPERTY_NAME = "commandName";

	/**
	 * Optional command-name prefix; when null or empty no command restriction is added. Being
	 * instance state, it affects every caller that shares this DAO.
	 */
	private String commandTag;

	/**
	 * Returns the number of matching rows by replacing the selected columns with a row-count
	 * projection; the single result is cast to Integer.
	 */
	@SuppressWarnings("unchecked")
	public int getCountByCriteria(final T example, final String beginPhone, final String endPhone,
			final Date beginRequestTime, final Date endRequestTime) {
		return (Integer) this.getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(org.hibernate.Session session) {
				Criteria criteria = createCriteria(session, example, beginPhone, endPhone, beginRequestTime,
						endRequestTime);
				criteria.setProjection(Projections.rowCount());
				return criteria.uniqueResult();
			}
		});
	}

	/**
	 * Returns matching records, optionally as one page; arguments are logged first only when debug
	 * logging is on.
	 */
	@SuppressWarnings("unchecked")
	public List<T> getListByCriteria(final T example, final String beginPhone, final String endPhone,
			final Date beginRequestTime, final Date endRequestTime, final int start, final int length) {
		if (Logger.isDebugEnabled()) {
			Logger.debug("beginPhone=" + beginPhone);
			Logger.debug("endPhone=" + endPhone);
			Logger.debug("commandTag=" + commandTag);
			Logger.debug("beginRequestTime=" + beginRequestTime);
			Logger.debug("endRequestTime=" + endRequestTime);
			Logger.debug("start=" + start);
			Logger.debug("length=" + length);
		}
		return this.getHibernateTemplate().executeFind(new HibernateCallback() {
			public Object doInHibernate(org.hibernate.Session session) {
				Criteria criteria = createCriteria(session, example, beginPhone, endPhone, beginRequestTime,
						endRequestTime);
				// A negative length turns paging off: every matching row is returned and no
				// ordering is added. Otherwise start is a zero-based offset, so start 20 and
				// length 10 yields the 21st to 30th records, newest request time first.
				if (length >= 0) {
					criteria.setFirstResult(start);
					criteria.setMaxResults(length);
					criteria.addOrder(Order.desc(REQUESTTIME_PROPERTY_NAME));
				}
				return criteria.list();
			}
		});

	}

	/**
	 * Starts from the example's runtime class, so the example must not be null; Hibernate's
	 * Example then matches its non-null properties. Each further restriction is ANDed on.
	 */
	protected Criteria createCriteria(Session session, final T example, final String beginPhone, final String endPhone,
			final Date beginRequestTime, final Date endRequestTime) {
		Criteria criteria = session.createCriteria(example.getClass());
		Example exampleCmdLog = Example.create(example);
		criteria.add(exampleCmdLog);

		// Phone bounds are inclusive and each is skipped when null or empty, so passing only
		// beginPhone gives an open-ended range.
		if ((null != beginPhone) && !"".equals(beginPhone)) {
			criteria.add(Restrictions.ge(PHONE_PROPERTY_NAME, beginPhone));
		}

		if ((null != endPhone) && !"".equals(endPhone)) {
			criteria.add(Restrictions.le(PHONE_PROPERTY_NAME, endPhone));
		}

		// A null time bound is skipped, leaving that side of the range open.
		if (null != beginRequestTime) {
			criteria.add(Restrictions.ge(REQUESTTIME_PROPERTY_NAME, beginRequestTime));
		}

		if (null != endRequestTime) {
			criteria.add(Restrictions.le(REQUESTTIME_PROPERTY_NAME, endRequestTime));
		}

		if ((null != commandTag) && !"".equals(commandTag)) {
			// MatchMode.START makes this a prefix match: a tag of "SEND" matches command names
			// beginning with "SEND".
			criteria.add(Restrictions.like(COMMAND_PROPERTY_NAME, commandTag, MatchMode.START));
		}

		return criteria;
	}

	public void setCommandTag(String commandTag) {
		this.commandTag = commandTag;
	}
}
