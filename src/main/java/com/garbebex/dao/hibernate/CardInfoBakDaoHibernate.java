/*
 * Queries, counts and bulk-modifies CardInfoBak rows. Lookups by phone number or IMSI use
 * positional HQL parameters. Condition searches turn a ModelCriteria into a Criteria in the static
 * createCriteria, which both the count and the list methods share, so they apply the same filter.
 * Deletes and updates run as bulk HQL statements inside HibernateTemplate callbacks and return
 * nothing.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.CardInfoBakDao;
import com.garbebex.model.CardInfoBak;
import com.garbebex.model.ModelCriteria;
import com.garbebex.model.ModelCriterion;
import com.garbebex.model.Relation;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

public class CardInfoBakDaoHibernate extends BaseDaoHibernate<CardInfoBak> implements CardInfoBakDao {

	/**
	 * May return several rows, since nothing here limits one row per IMSI.
	 */
	@SuppressWarnings("unchecked")
	public List<CardInfoBak> getCardInfoBakByImsi(String imsi) {
		return getHibernateTemplate().find("from CardInfoBak c where c.imsi=?", imsi);
	}

	@SuppressWarnings("unchecked")
	public List<CardInfoBak> getCardInfoBakByPhone(String phone) {
		return getHibernateTemplate().find("from CardInfoBak c where c.phoneNum=?", phone);
	}

	/**
	 * All three values must match exactly; the two-argument overload below drops the status
	 * condition.
	 */
	@SuppressWarnings("unchecked")
	public List<CardInfoBak> getCardInfoBakByPhoneAndIMSI(String phoneNum, String imsi, String status) {
		Object[] obj = { phoneNum, imsi, status };
		return getHibernateTemplate().find("from CardInfoBak c where c.phoneNum=? and c.imsi=? and c.status=?", obj);
	}

	@SuppressWarnings("unchecked")
	public List<CardInfoBak> getCardInfoBakByPhoneAndIMSI(String phoneNum, String imsi) {
		Object[] obj = { phoneNum, imsi };
		return getHibernateTemplate().find("from CardInfoBak c where c.phoneNum=? and c.imsi=? ", obj);

	}

	/**
	 * Deletes every row whose phoneNum is in the array in one bulk statement. As a bulk HQL
	 * operation it does not change CardInfoBak objects already loaded in the session.
	 */
	public void deleteByBatch(final String[] phoneNums) {

		this.getHibernateTemplate().executeFind(new HibernateCallback() {

			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query q = session.createQuery("delete CardInfoBak where phoneNum in(:phoneNums)");
				q.setParameterList("phoneNums", phoneNums);
				q.executeUpdate();
				return null;
			}
		});

	}

	/**
	 * Each criterion becomes one restriction, and all are ANDed; a relation other than EQ, GE, GT,
	 * LE or LT adds nothing. For example [status EQ "1", phoneNum GE "1390"] yields status = '1'
	 * and phoneNum >= '1390'. A null or empty criterion list returns an unfiltered query over all
	 * rows, while a null modelCriteria causes a NullPointerException.
	 */
	protected static Criteria createCriteria(Session hibernateSession, ModelCriteria modelCriteria) {
		Criteria criteria = hibernateSession.createCriteria(CardInfoBak.class);
		List<ModelCriterion> criterions = modelCriteria.getCriterions();
		ModelCriterion mc = null;

		if (criterions == null || criterions.size() <= 0) {
			return criteria;
		}

		for (int i = 0; i < criterions.size(); i++) {
			mc = criterions.get(i);
			if (mc.getRelation() == Relation.EQ) {
				criteria.add(Restrictions.eq(mc.getPropertyName(), mc.getValue()));
			} else if (mc.getRelation() == Relation.GE) {
				criteria.add(Restrictions.ge(mc.getPropertyName(), mc.getValue()));
			} else if (mc.getRelation() == Relation.GT) {
				criteria.add(Restrictions.gt(mc.getPropertyName(), mc.getValue()));
			} else if (mc.getRelation() == Relation.LE) {
				criteria.add(Restrictions.le(mc.getPropertyName(), mc.getValue()));
			} else if (mc.getRelation() == Relation.LT) {
				criteria.add(Restrictions.lt(mc.getPropertyName(), mc.getValue()));
			}
		}

		return criteria;
	}

	/**
	 * Counts matching rows via a row-count projection on the shared criteria, casting the single
	 * result to Integer.
	 */
	@SuppressWarnings("unchecked")
	public int getCountByCondition(final ModelCriteria modelCriteria) {
		return (Integer) this.getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(org.hibernate.Session session) {
				Criteria criteria = createCriteria(session, modelCriteria);
				criteria.setProjection(Projections.rowCount());
				return criteria.uniqueResult();
			}
		});
	}

	@SuppressWarnings("unchecked")
	public List<CardInfoBak> findByCondition(final ModelCriteria modelCriteria, final int start, final int length) {
		return this.getHibernateTemplate().executeFind(new HibernateCallback() {
			public Object doInHibernate(org.hibernate.Session session) {
				Criteria criteria = createCriteria(session, modelCriteria);
				// A negative length returns all matches; otherwise start is a zero-based offset.
				// No ordering is added, so page contents follow whatever order the database
				// returns.
				if (length >= 0) {
					criteria.setFirstResult(start);
					criteria.setMaxResults(length);
				}
				return criteria.list();
			}
		});
	}

	/**
	 * Unpaged variant: returns every row matching the conditions.
	 */
	@SuppressWarnings("unchecked")
	public List<CardInfoBak> findByCondition(final ModelCriteria modelCriteria) {
		return this.getHibernateTemplate().executeFind(new HibernateCallback() {
			public Object doInHibernate(org.hibernate.Session session) {
				Criteria criteria = createCriteria(session, modelCriteria);
				return criteria.list();
			}
		});

	}

	/**
	 * Same bulk-delete pattern as deleteByBatch, keyed on imsi instead of phoneNum.
	 */
	public void deleteCardInfoBaks(final String[] imsis) {
		this.getHibernateTemplate().executeFind(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query q = session.createQuery("delete CardInfoBak where imsi in(:imsis)");
				q.setParameterList("imsis", imsis);
				q.executeUpdate();
				return null;
			}
		});
	}

	/**
	 * Finds rows by IMSI and overwrites their phone number and pay type; every row sharing that
	 * IMSI is changed.
	 */
	public void updateCardInfoBakByImsi(final String phone, final String imsi, final String payType) {
		this.getHibernateTemplate().executeFind(new HibernateCallback() {
			public Object doInHibernate(Session s) throws HibernateException, SQLException {
				Query q = s.createQuery("update CardInfoBak set phoneNum =:phone, payType=:payType where imsi = :imsi");
				q.setString("phone", phone);
				q.setString("payType", payType);
				q.setString("imsi", imsi);
				q.executeUpdate();
				return null;
			}
		});
	}

	/**
	 * Mirror of the method above: rows are selected by phone number, and their IMSI and pay type
	 * are overwritten.
	 */
	public void updateCardInfoBakByMsisdn(final String phone, final String imsi, final String payType) {
		this.getHibernateTemplate().executeFind(new HibernateCallback() {
			public Object doInHibernate(Session s) throws HibernateException, SQLException {
				Query q = s.createQuery("update CardInfoBak set imsi = :imsi, payType=:payType where phoneNum =:phone");
				q.setString("phone", phone);
				q.setString("payType", payType);
				q.setString("imsi", imsi);
				q.executeUpdate();
				return null;
			}
		});
	}
}
