/*
 * Manages card info groups and their members, which live in the CARD_INFO_GROUP_CARD_INFO link
 * table pairing a group id with a phone number. Most member work is native SQL run inside
 * HibernateTemplate callbacks. Group rows are saved as CardInfoGroup entities or changed with
 * native SQL. newCardInfoGroup saves the group, then fills its members either through a stored
 * procedure chosen by getProcedure or, when the filter does not fit one, by scrolling matching
 * CardInfo rows and inserting each phone in batches of cacheSize. getCardInfos and getNextId share
 * one id window, so a caller can page through a group by id.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.CardInfoGroupDao;
import com.garbebex.model.CardInfo;
import com.garbebex.model.CardInfoGroup;
import com.garbebex.model.ModelCriteria;
import com.garbebex.model.ModelCriterion;
import com.garbebex.model.Relation;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.ScrollableResults;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.springframework.jdbc.support.JdbcUtils;
import org.springframework.orm.hibernate3.HibernateCallback;

public class CardInfoGroupDaoHibernate extends BaseDaoHibernate<CardInfoGroup> implements
        CardInfoGroupDao
{

	private static Log LOG = LogFactory.getLog(CardInfoGroupDaoHibernate.class);

    /**
     * Each insert takes its row id from the SATSEQ_CIGCI sequence, so adding the same phone twice
     * creates two link rows unless the table rejects it.
     */
    private static final String insertString = "INSERT INTO CARD_INFO_GROUP_CARD_INFO "
        + "(CARD_INFO_GROUP_CARD_INFO_ID,CARD_INFO_GROUP_ID,PHONE_NUM) VALUES(SATSEQ_CIGCI.NEXTVAL,:groupid,:phonenum)";
    
    /**
     * Matches on both group and phone, so one call removes every link row for that phone in that
     * group.
     */
    private static final String deleteString = "DELETE CARD_INFO_GROUP_CARD_INFO WHERE CARD_INFO_GROUP_ID = :groupid " +
    		"AND PHONE_NUM =:phonenum";
    
    private static final String countString = "SELECT COUNT(*) FROM CARD_INFO_GROUP_CARD_INFO " +
    		"WHERE CARD_INFO_GROUP_ID = :groupid";
    
    private static final String queryString = "SELECT * FROM CARD_INFO WHERE PHONE_NUM IN" +
    		"(SELECT P FROM(SELECT ROWNUM,CARD_INFO_GROUP_CARD_INFO_ID I,PHONE_NUM P FROM card_info_group_card_info " +
    		"WHERE CARD_INFO_GROUP_ID = :groupid AND CARD_INFO_GROUP_CARD_INFO_ID >=:i ORDER BY CARD_INFO_GROUP_CARD_INFO_ID ASC)" +
    		"WHERE ROWNUM<=:length)";
    
    /**
     * Uses the same window as the page query. It takes the group's rows with id at least :i,
     * sorted by id, and keeps the first :length through the outer ROWNUM, which is applied after
     * the inner ORDER BY. MAX(I) is then the id of the last link row in that window.
     */
    private static final String nextIdString = "SELECT MAX(I) FROM(SELECT ROWNUM,CARD_INFO_GROUP_CARD_INFO_ID I,PHONE_NUM P " +
    		"FROM card_info_group_card_info WHERE CARD_INFO_GROUP_ID = :groupid " +
    		"AND CARD_INFO_GROUP_CARD_INFO_ID >=:i ORDER BY CARD_INFO_GROUP_CARD_INFO_ID ASC)WHERE ROWNUM<=:length";
    
    /**
     * Number of inserted phones after which newCardInfoGroup flushes and clears the session. A
     * value of zero or below never matches the counter, so no batch flush happens.
     */
    private static final int DEFAULT_CACHE_SIZE = 200;
    
    private int cacheSize = DEFAULT_CACHE_SIZE;
	/**
	 * @see com.garbebex.dao.CardInfoGroupDao#isPhoneExist(Long, String)
	 */
	@Override
	public boolean isPhoneExist(Long id, String phone) {
		// COUNT(*) comes back as a BigDecimal and is converted to int. Any count above zero means
		// the phone is already in the group.
		final String querySql = "SELECT COUNT(*) FROM CARD_INFO_GROUP_CARD_INFO WHERE PHONE_NUM=:phone AND CARD_INFO_GROUP_ID=:groupid";
		int found = ((BigDecimal)this.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session){
				return session.createSQLQuery(querySql).setString("phone", phone).setLong("groupid", id).uniqueResult();
			}
		})).intValue();
		if (found == 0 ) {
			return false;
		}
		return true;
	}

	/**
     * @see com.garbebex.dao.CardInfoGroupDao#addCardInfos(java.lang.Long,
     *      java.util.List)
     */
    @Override
    public int addCardInfos(final Long cardInfoGroupId, final List<CardInfo> cardInfos)
    {
        return (Integer)this.getHibernateTemplate().execute(new HibernateCallback()
        {
            @Override
            public Object doInHibernate(Session session)
            {
                // Sums the row counts of one insert per CardInfo, so the result is normally the
                // list size. An empty list inserts nothing and returns 0.
                int result = 0;
                Iterator<CardInfo> it = cardInfos.iterator();
                while (it.hasNext())
                {
                    CardInfo cardInfo = it.next();
                    result += session.createSQLQuery(insertString)
                        .setLong("groupid", cardInfoGroupId)
                        .setString("phonenum", cardInfo.getPhoneNum())
                        .executeUpdate();
                }
                return result;
            }
        });
    }

	
	/**
	 * @see com.garbebex.dao.CardInfoGroupDao#getCardInfos(Long, int, int)
	 */
	@Override
	public List<CardInfo> getCardInfos(final Long cardInfoGroupId, final int startId, final int length) {
		// Takes the group's link rows with id at least startId, in id order, keeps the first
		// length of them, and returns the CARD_INFO rows whose phone is among theirs. Example:
		// link ids 10, 12, 15 and 20 with startId 11 and length 2 pick ids 12 and 15. A phone with
		// no CARD_INFO row adds nothing and a phone matching several rows adds each one, so the
		// list size can differ from length.
		final String querySql = "SELECT * FROM CARD_INFO WHERE PHONE_NUM IN" +
	    		"(SELECT P FROM(SELECT ROWNUM,CARD_INFO_GROUP_CARD_INFO_ID I,PHONE_NUM P FROM card_info_group_card_info " +
	    		"WHERE CARD_INFO_GROUP_ID = :groupid AND CARD_INFO_GROUP_CARD_INFO_ID >=:i ORDER BY CARD_INFO_GROUP_CARD_INFO_ID ASC)" +
	    		"WHERE ROWNUM<=:length)";
		List<CardInfo> result = (List<CardInfo>)this.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session){
				SQLQuery sqlQuery = session.createSQLQuery(querySql);
				sqlQuery.setLong("groupid",cardInfoGroupId).setLong("i",startId).setInteger("length",length);
				sqlQuery.addEntity(CardInfo.class);
	            return sqlQuery.list();
			}
		});
		if (LOG.isDebugEnabled()) {
			StringBuilder sb = new StringBuilder();
			for (CardInfo cardInfo : result) {
				sb.append(cardInfo.getPhoneNum()).append(",");
			}
			LOG.debug("query sql ="+querySql);
			LOG.debug("cardInfoGroupId="+cardInfoGroupId+" , startId="+startId+" , length="+length+" , finding CardInfos="+sb.toString());
		}
		
		return result;
	}

	/**
	 * @see com.garbebex.dao.CardInfoGroupDao#getNextId(Long, int, int)
	 */
	@Override
	public int getNextId(final Long cardInfoGroupId, final int startId, final int length) {
		int result = (Integer)this.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session){
				SQLQuery sqlQuery = session.createSQLQuery(nextIdString);
				sqlQuery.setLong("groupid",cardInfoGroupId).setLong("i",startId).setInteger("length",length);
				Object result = sqlQuery.uniqueResult();
	            // MAX over an empty window is NULL, which is reported as -1. Otherwise the id of
	            // the last link row in the window is returned. With link ids 10, 12, 15 and 20,
	            // startId 11 with length 2 gives 15, and startId 21 gives -1.
	            if (result == null) {
	            	return -1;
	            }
	            else {
	            	return ((BigDecimal)result).intValue();
	            }
			}
		});
		if (LOG.isDebugEnabled()) {
			LOG.debug("query nextId sql="+nextIdString);
			LOG.debug("cardInfoGroupId="+cardInfoGroupId+" , startId="+startId+" , length="+length+" , finding nextid="+result);
		}
		
		return result;
	}

	/**
	 * @see com.garbebex.dao.CardInfoGroupDao#getCardInfosCount(Long)
	 */
	@Override
	public int getCardInfosCount(final Long cardInfoGroupId) {
		// The native COUNT(*) result is cast to BigDecimal and converted to int. A group with no
		// members gives 0.
		return ((BigDecimal)this.getHibernateTemplate().execute(new HibernateCallback()
        {
            @Override
            public Object doInHibernate(Session session)
            {
                org.hibernate.Query query =
                    session.createSQLQuery(countString).setLong("groupid", cardInfoGroupId);
                return query.uniqueResult();
            }
        })).intValue();
	}

	/**
	 * @see com.garbebex.dao.CardInfoGroupDao#getCardInfoGroupPhones(Long, int, int)
	 */
	@Override
	public List<String> getCardInfoGroupPhones(final Long cardInfoGroupId, final int start, final int length) {
		final String querySql = " SELECT PHONE_NUM FROM card_info_group_card_info WHERE CARD_INFO_GROUP_ID=:groupid";
		return (List<String>)this.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session){
				// start is a zero-based offset and length the page size, both applied by Hibernate
				// to the native query. Only PHONE_NUM is selected, so each element is a single
				// phone value.
				return session.createSQLQuery(querySql).setLong("groupid",cardInfoGroupId).setFirstResult(start).setMaxResults(length).list();
			}
		});
	}

	/**
	 * @see com.garbebex.dao.CardInfoGroupDao#newCardInfoGroup(ModelCriteria, String, String)
	 */
	@Override
	public Long newCardInfoGroup(final ModelCriteria cardInfoCriteria,final String name,final String desc) {
		final CardInfoGroup cardInfoGroup = new CardInfoGroup();
		cardInfoGroup.setName(name);
        cardInfoGroup.setDesc(desc);
        
		return (Long)this.getHibernateTemplate().execute(new HibernateCallback(){	
			public Object doInHibernate(Session session){
				// The flush writes the group row before any member rows are added through the
				// stored procedure or the native inserts.
				session.saveOrUpdate(cardInfoGroup);
				Long cardInfoGroupId = cardInfoGroup.getId();//得到生成的Id
				session.flush();//强制保存到数据库
				
				// When getProcedure returns a statement, the procedure alone adds the members and
				// the method returns at once. A SQLException is rethrown unchecked, and the
				// statement is closed either way.
				CallableStatement cs = getProcedure(session,cardInfoGroupId,cardInfoCriteria);
				if (cs != null) {
					try {
						cs.executeUpdate();
						return cardInfoGroupId;
					} catch (SQLException e) {
						throw new RuntimeException(e);
					} finally {
						JdbcUtils.closeStatement(cs);
					}
				}
				
				// Fallback path: it moves through the CardInfo rows matching the filter with a
				// scrolling cursor and inserts one link row per phone.
				Criteria criteria = CardInfoDaoHibernate.createCriteria(session, cardInfoCriteria);
		    	ScrollableResults cardInfoCursor = criteria.scroll();
		    	int count = 0;
		    	while (cardInfoCursor.next()) {
		    		CardInfo cardInfo = (CardInfo)cardInfoCursor.get(0);
		    		String phoneNum = cardInfo.getPhoneNum();
		    		//添加手机号到DB
		    		session.createSQLQuery(insertString).setLong("groupid", cardInfoGroupId).setString("phonenum", phoneNum).executeUpdate();
		    		
		    		count++;
		    		// With the default of 200, the session is flushed and cleared after rows 200,
		    		// 400 and so on. This drops the CardInfo objects loaded so far, and the
		    		// counter restarts at zero.
		    		if (count == cacheSize) {
		    			session.flush();//批次保存到DB
						session.clear();//清空first cache, avoid oom
						count = 0;
		    		}
		    	}
		    	cardInfoCursor.close();
		    	return cardInfoGroupId;
			}	
		});
	}
	
	/**
	 * Chooses a stored procedure that can fill the group without loading CardInfo rows, or returns
	 * null when the filter needs the Criteria path. An empty criterion list calls the by-phone
	 * procedure over the full long range, written as strings. Otherwise every criterion must be GE
	 * or LE on the same property as the first, and that property must be phoneNum or imsi.
	 * Anything else gives null.
	 */
	private CallableStatement getProcedure(Session session, Long cardInfoGroupId,
			ModelCriteria cardInfoCriteria) {
		try {
			Connection connection = session.connection();
			String addByPhoneSql = "CALL add_card_info_group_by_phone(?,?,?)";
			String addByImsiSql = "CALL add_card_info_group_by_imsi(?,?,?)";
			String start = Long.toString(Long.MIN_VALUE);
			String end = Long.toString(Long.MAX_VALUE);
			
			List<ModelCriterion> modelCriterionList = cardInfoCriteria.getCriterions();
			
			if (modelCriterionList.size() == 0) {
				CallableStatement cs = connection.prepareCall(addByPhoneSql);
				cs.setLong(1, cardInfoGroupId);
				cs.setString(2, start);
				cs.setString(3, end);
				return cs;
			}
			
			ModelCriterion modelCriterion = modelCriterionList.get(0);
			for (ModelCriterion criterion : modelCriterionList) {
				if ((criterion.getRelation() != Relation.GE && criterion.getRelation() != Relation.LE)
						|| !criterion.getPropertyName().equals(modelCriterion.getPropertyName())) {
					return null;
				}
			}
			if (modelCriterion.getRelation() == Relation.GE || modelCriterion.getRelation() == Relation.LE) {
				CallableStatement cs = null;
				if (modelCriterion.getPropertyName().equals("phoneNum")) {
					cs = connection.prepareCall(addByPhoneSql);
				}
				else if (modelCriterion.getPropertyName().equals("imsi")) {
					cs = connection.prepareCall(addByImsiSql);
				}
				
				if (cs == null) {
					return null;
				}
				else {
					cs.setLong(1, cardInfoGroupId);
					//先将预设值设置好，然后如果modcriterion中有约束条件，则以约束条件为准
					cs.setString(2, start);
					cs.setString(3, end);
					// Each GE value becomes the lower bound and each LE value the upper bound,
					// with later criteria overriding earlier ones. A missing bound keeps its
					// full-range default. Values are cast to String. Example: imsi GE "100" alone
					// calls the imsi procedure with the group id, "100" and the Long.MAX_VALUE
					// string.
					for (ModelCriterion criterion : modelCriterionList) {
						if (criterion.getRelation() == Relation.GE) {
							start = (String)criterion.getValue();
							cs.setString(2, start);
						}
						else if (criterion.getRelation() == Relation.LE) {
							end = (String)criterion.getValue();
							cs.setString(3, end);
						}
					}
					return cs;
				}
			}
			else {
				return null;
			}
				
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
	

  
	@Override
	public int removeCardInfos(final Long cardInfoGroupId, final List<CardInfo> cardInfos) {
		return (Integer)this.getHibernateTemplate().execute(new HibernateCallback()
        {
            @Override
            public Object doInHibernate(Session session)
            {
                // Sums the rows removed per phone. A phone not in the group adds 0, and an empty
                // list returns 0.
                int result = 0;
                Iterator<CardInfo> it = cardInfos.iterator();
                while (it.hasNext())
                {
                    CardInfo cardInfo = it.next();
                    result += session.createSQLQuery(deleteString)
                        .setLong("groupid", cardInfoGroupId)
                        .setString("phonenum", cardInfo.getPhoneNum())
                        .executeUpdate();
                }
                return result;
            }
        });
	}

	@Override
	public int getAllCardInfoGroupsCount() {
		return (Integer)this.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session){
				Criteria criteria = session.createCriteria(CardInfoGroup.class);
		    	criteria.setProjection(Projections.rowCount());
		    	return criteria.uniqueResult();
			}
		});
	}
	
	@Override
	public List<CardInfoGroup> getCardInfoGroups(final int start, final int length) {
		return (List<CardInfoGroup>)this.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session){
				Criteria criteria = session.createCriteria(CardInfoGroup.class);
				criteria.setFirstResult(start).setMaxResults(length);
				return criteria.list();
			}
		});
	}
	
	@Override
	public void removeObject(final Serializable id) {
    	this.getHibernateTemplate().execute(new HibernateCallback(){
        	public Object doInHibernate(Session session){
        		// Link rows are deleted before the group row, so no member rows are left for a
        		// removed group. The id is cast to Long before binding.
        		String deleteCardInfoGroupCardGroupSql ="DELETE FROM CARD_INFO_GROUP_CARD_INFO WHERE CARD_INFO_GROUP_ID = :groupid";
            	String deleteCardInfoGroupSql = "DELETE FROM card_info_group WHERE CARD_INFO_GROUP_ID = :groupid";
            	session.createSQLQuery(deleteCardInfoGroupCardGroupSql).setLong("groupid", (Long)id).executeUpdate();
            	return session.createSQLQuery(deleteCardInfoGroupSql).setLong("groupid", (Long)id).executeUpdate();
        	}
        });
    }
	/**
	 * @see com.garbebex.dao.CardInfoGroupDao#isGroupNameExists(String)
	 */
	@Override
	public boolean isGroupNameExists(final String groupName) {
		final String querySql = "SELECT COUNT(*) FROM CARD_INFO_GROUP WHERE NAME=:groupname";
		int found = ((BigDecimal)this.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session){
				return session.createSQLQuery(querySql).setString("groupname", groupName).uniqueResult();
			}
		})).intValue();
		if (found == 0 ) {
			return false;
		}
		return true;
	}

	public int getCacheSize() {
		return cacheSize;
	}

	public void setCacheSize(int cacheSize) {
		this.cacheSize = cacheSize;
	}
	
	/**
	 * @see com.garbebex.dao.CardInfoGroupDao#getIdForName(java.lang.String)
	 */
	@Override
	public Long getIdForName(final String groupname) {
		final String querySql = "SELECT CARD_INFO_GROUP_ID FROM CARD_INFO_GROUP WHERE name=:groupname";
		// uniqueResult gives null when no group has the name, so this returns null. More than one
		// matching row makes uniqueResult throw.
		BigDecimal result = (BigDecimal)this.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session){
				return session.createSQLQuery(querySql).setString("groupname", groupname).uniqueResult();
			}
		});
		if (result == null) {
			return null;
		}
		else{
			return result.longValue();
		}
		
	}
	/**
	 * @see com.garbebex.dao.CardInfoGroupDao#update(java.lang.Long, java.lang.String , java.lang.String)
	 */
	@Override
	public void update(final Long id, final String name, final String desc) {
		// Writes name and description straight to the table by id. An unknown id updates no rows,
		// and a CardInfoGroup already loaded in the session is not refreshed.
		final String updateSql ="UPDATE CARD_INFO_GROUP SET name=:groupname,description=:groupdesc WHERE CARD_INFO_GROUP_ID=:groupid";
		this.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session){
				return session.createSQLQuery(updateSql).setString("groupname", name).setString("groupdesc", desc).setLong("groupid", id).executeUpdate();
			}
		});
	}
	
	/**
	 * @see com.garbebex.dao.CardInfoGroupDao#removeCardInfoGroup(java.lang.Long)
	 */
	@Override
	public boolean removeCardInfoGroup(final Long id) {
		// A group still linked to any task is kept and false is returned. Otherwise removeObject
		// deletes its members and the group, and true is returned. The check and the delete run in
		// separate template calls.
		final String existTaskSql ="SELECT * FROM task_card_info_group WHERE card_info_group_id=:groupid";
		List result = (List)this.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session){
				return session.createSQLQuery(existTaskSql).setLong("groupid", id).list();
			}
		});
		if (result != null && result.size() !=0) {
			return false;
		}
		else{
			this.removeObject(id);
			return true;
		}
	}

}
