/*
 * Reads, searches, updates and aggregates CardInfo records keyed by phone number. getUserDecks
 * loads a record by its identifier and splits its semicolon-separated deck list. Each update
 * method rewrites columns of the rows matching a phone number or IMSI with a bulk HQL statement.
 * Condition searches share the static createCriteria, so the paged list, full list and count apply
 * the same filter, and the statistic methods copy each grouped result row into a statistic object.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.CardInfoDao;
import com.garbebex.dao.SATDaoException;
import com.garbebex.model.CardInfo;
import com.garbebex.model.ModelCriteria;
import com.garbebex.model.ModelCriterion;
import com.garbebex.model.Relation;
import com.garbebex.model.statistic.StatisticCardMfrTotal;
import com.garbebex.model.statistic.StatisticCardSizeTotal;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

public class CardInfoDaoHibernate extends BaseDaoHibernate<CardInfo> implements CardInfoDao {

	/**
	 * Loads the record with the phone number as identifier, so an unknown number makes getObject
	 * throw; that and any other failure are rethrown as SATDaoException. Returns null when the
	 * deck list is null or empty, otherwise its entries: "a;b;c" gives [a, b, c], and because
	 * String.split drops trailing empty strings, "a;b;" gives [a, b].
	 */
	public String[] getUserDecks(String phoneNum) throws SATDaoException {
		CardInfo cardInfo = null;
		String[] userDecks = null;
		try {
			cardInfo = super.getObject(phoneNum);
		}
		catch (Exception e) {
			throw new SATDaoException(e);
		}

		String deckList = cardInfo.getDeckList();
		if (deckList != null && !deckList.equals("")) {
			userDecks = deckList.split(";");
		}

		return userDecks;
	}

	/**
	 * Rows with the given IMSI get the new phone number and pay type. As a bulk HQL update it does
	 * not touch CardInfo objects already loaded in the session, which keep their old values.
	 */
	public void updateCardInfoByImsi(final String phone, final String imsi, final String payType) {

		this.getHibernateTemplate().executeFind(new HibernateCallback() {

			public Object doInHibernate(Session s) throws HibernateException, SQLException {
				Query q = s.createQuery("update CardInfo set phoneNum =:phone, payType=:payType where imsi = :imsi");
				q.setString("phone", phone);
				q.setString("payType", payType);
				q.setString("imsi", imsi);
				q.executeUpdate();
				return null;
			}
		});
	}

	/**
	 * Opposite key of the method above: rows with the given phone number get the new IMSI and pay
	 * type.
	 */
	public void updateCardInfoByMsisdn(final String phone, final String imsi, final String payType) {
		this.getHibernateTemplate().executeFind(new HibernateCallback() {
			public Object doInHibernate(Session s) throws HibernateException, SQLException {
				Query q = s.createQuery("update CardInfo set imsi = :imsi, payType=:payType where phoneNum =:phone");
				q.setString("phone", phone);
				q.setString("payType", payType);
				q.setString("imsi", imsi);
				q.executeUpdate();
				return null;
			}
		});

	}

	/**
	 * Overwrites the whole deckList column with the value as given, so callers must supply the
	 * full semicolon-separated list that getUserDecks later splits.
	 */
	public void updateDeckList(final String phoneNum, final String value) {

		this.getHibernateTemplate().executeFind(new HibernateCallback() {

			public Object doInHibernate(Session s) throws HibernateException, SQLException {
				Query q = s.createQuery("update CardInfo set deckList =:value where phoneNum = :phoneNum");
				q.setString("value", value);
				q.setString("phoneNum", phoneNum);
				q.executeUpdate();
				return null;
			}
		});

	}

	/**
	 * Overwrites elementList for the phone number's rows with the given string.
	 */
	public void updateElementList(final String phoneNum, final String value) {

		this.getHibernateTemplate().executeFind(new HibernateCallback() {

			public Object doInHibernate(Session s) throws HibernateException, SQLException {
				Query q = s.createQuery("update CardInfo set elementList =:value where phoneNum = :phoneNum");
				q.setString("value", value);
				q.setString("phoneNum", phoneNum);
				q.executeUpdate();
				return null;
			}
		});

	}

	/**
	 * The Long is unboxed by setLong, so a null value throws NullPointerException before the
	 * update runs.
	 */
	public void updateMaxDeckSize(final String phoneNum, final Long value) {

		this.getHibernateTemplate().executeFind(new HibernateCallback() {

			public Object doInHibernate(Session s) throws HibernateException, SQLException {

				Query q = s.createQuery("update CardInfo set maxDeckSize =:value where phoneNum = :phoneNum");
				q.setLong("value", value);
				q.setString("phoneNum", phoneNum);
				q.executeUpdate();
				return null;
			}
		});

	}

	/**
	 * Like updateMaxDeckSize but for receptionSize; value must be non-null for the same unboxing
	 * reason.
	 */
	public void updateReceptionSize(final String phoneNum, final Long value) {
		this.getHibernateTemplate().executeFind(new HibernateCallback() {

			public Object doInHibernate(Session s) throws HibernateException, SQLException {

				Query q = s.createQuery("update CardInfo set receptionSize =:value where phoneNum = :phoneNum");
				q.setLong("value", value);
				q.setString("phoneNum", phoneNum);
				q.executeUpdate();
				return null;
			}
		});
	}

	/**
	 * Overwrites the gateWay column for the phone number's rows.
	 */
	public void updateGateWay(final String phoneNum, final String value) {

		this.getHibernateTemplate().executeFind(new HibernateCallback() {

			public Object doInHibernate(Session s) throws HibernateException, SQLException {

				Query q = s.createQuery("update CardInfo set gateWay =:value where phoneNum = :phoneNum");
				q.setString("value", value);
				q.setString("phoneNum", phoneNum);
				q.executeUpdate();
				return null;
			}
		});
	}

	@SuppressWarnings("unchecked")
	public List<CardInfo> getCardInfoByPhoneNum(String phoneNum) {
		return getHibernateTemplate().find("from CardInfo c where c.phoneNum=?", phoneNum);
	}

	/**
	 * Returns the record only when exactly one row has this IMSI. No match and several matches
	 * both yield null, so null does not mean the IMSI is unused.
	 */
	public CardInfo getCardInfoByImsi(String imsi) {
		List<CardInfo> cardInfLst = getHibernateTemplate().find("from CardInfo c where c.imsi=?", imsi);
		if (cardInfLst.size() == 1) {
			return cardInfLst.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Both bounds are inclusive.
	 */
	@SuppressWarnings("unchecked")
	public List<CardInfo> getCardInfoByPhoneRange(String startPhoneNum, String endPhoneNum) {
		Object[] obj = { startPhoneNum, endPhoneNum };
		return getHibernateTemplate().find(
				"from CardInfo c where c.phoneNum >=?  and c.phoneNum<=?", obj);
	}

	/**
	 * Turns each criterion into one ANDed restriction on CardInfo; relations outside EQ, GE, GT,
	 * LE and LT are skipped without error, and a null or empty list yields all rows. Example:
	 * [phoneNum GE "1390", phoneNum LT "1391"] gives phoneNum >= '1390' and phoneNum < '1391'.
	 */
	protected static Criteria createCriteria(Session hibernateSession, ModelCriteria modelCriteria) {
		Criteria criteria = hibernateSession.createCriteria(CardInfo.class);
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

	@SuppressWarnings("unchecked")
	public List<CardInfo> findByCondition(final ModelCriteria modelCriteria) {
		return this.getHibernateTemplate().executeFind(new HibernateCallback() {
			public Object doInHibernate(org.hibernate.Session session) {
				Criteria criteria = createCriteria(session, modelCriteria);
				return criteria.list();
			}
		});

	}

	@SuppressWarnings("unchecked")
	public List<CardInfo> findByCondition(final ModelCriteria modelCriteria, final int start, final int length) {
		return this.getHibernateTemplate().executeFind(new HibernateCallback() {
			public Object doInHibernate(org.hibernate.Session session) {
				Criteria criteria = createCriteria(session, modelCriteria);
				// A negative length disables paging and returns all matches. Otherwise start is a
				// zero-based offset, so start 40 and length 20 returns matches 41 to 60 in
				// database order, since no ordering is added.
				if (length >= 0) {
					criteria.setFirstResult(start);
					criteria.setMaxResults(length);
				}
				return criteria.list();
			}
		});
	}

	/**
	 * Counts with a row-count projection over the same filter as findByCondition; the single
	 * result is cast to Integer.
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

	/**
	 * Bulk-deletes every CardInfo row whose phone number is in the array in one statement.
	 */
	public void deleteByBatch(final String[] phoneNums) {
		this.getHibernateTemplate().executeFind(new HibernateCallback() {

			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query q = session.createQuery("delete CardInfo where phoneNum in(:phoneNums)");
				q.setParameterList("phoneNums", phoneNums);
				q.executeUpdate();
				return null;
			}
		});
	}

	/**
	 * Returns the pluginList of the first row for the phone number, or an empty string when no row
	 * exists; a row whose pluginList is null yields null.
	 */
	@SuppressWarnings("unchecked")
    public String getPluginsByPhoneNum(final String phoneNum) {
        final Object[] obj = { phoneNum };
        String plugins = "";
        List<String> resultList = this.getHibernateTemplate().find(
                "select s.pluginList from CardInfo s where s.phoneNum=?", obj);
        if (null != resultList && resultList.size() > 0) {
            plugins = resultList.get(0);
        }
        return plugins;
    }

    /**
     * Joins CardInfo to SysConf by matching mfrId to value among the SysConf manufacturer-name
     * rows, and returns one entry per manufacturer with its card count, largest first. Cards whose
     * mfrId has no such SysConf row are left out of the totals.
     */
    @SuppressWarnings("unchecked")
	public List<StatisticCardMfrTotal> findMfrTotal() {	
		String sql = "select a.mfrId, b.describe, count(a.phoneNum) from CardInfo a,SysConf b " +
				"where b.tname='MANUFACTURER' and b.column='MFR_NAME' and a.mfrId= b.value " +
				"group by a.mfrId,b.describe order by count(a.phoneNum) desc";
		List list = this.getHibernateTemplate().find(sql);
		List<StatisticCardMfrTotal>  lt = new ArrayList<StatisticCardMfrTotal>();
		if(list != null) {
			for(int i=0;i<list.size();i++) {
				// Each row is [mfrId, describe, count]; the count is read through toString so it
				// converts whether Hibernate returns it as Integer or Long.
				Object[] obj = (Object[]) list.get(i);
				StatisticCardMfrTotal o = new StatisticCardMfrTotal();
				o.setMfrId(obj[0].toString());
				o.setMfrName(obj[1].toString());
				o.setTotal(Long.valueOf(obj[2].toString()));
				lt.add(o);
			}
		}
		return lt;	
	}

    /**
     * Counts cards per memory size, largest group first. Each row is [memorySize, count] and is
     * converted the same way as in findMfrTotal.
     */
    @SuppressWarnings("unchecked")
	public List<StatisticCardSizeTotal> findSizeTotal() {	
		List list = this.getHibernateTemplate().find("select s.memorySize, count(s.phoneNum) from CardInfo s group by s.memorySize order by count(s.phoneNum) desc");
		List<StatisticCardSizeTotal> lt = new ArrayList<StatisticCardSizeTotal>();
		if(list != null) {				
			for(int i=0;i<list.size();i++) {
				Object[] obj = (Object[]) list.get(i);
				StatisticCardSizeTotal o = new StatisticCardSizeTotal();
				o.setSize(obj[0].toString());
				o.setTotal(Long.valueOf(obj[1].toString()));
				lt.add(o);
			}
		}
		return lt;
		
	}

	/**
	 * Counts rows with a non-null phoneNum, since count on a property skips nulls; returns 0 if
	 * the query yields no row.
	 */
	@SuppressWarnings("unchecked")
	public long getAllCardInfo() {
		long count = 0;
		List list = this.getHibernateTemplate().find("select count(s.phoneNum) from CardInfo s");
		if(list!=null && list.size()>0){
			Object obj = list.get(0);
			count = Long.parseLong(obj.toString());
		}
		return count;
	}
}
