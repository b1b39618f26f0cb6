/*
 * Reads Deck rows through Hibernate, filtered by issueState, storeFlag and deckAddress. Three
 * protected builders create Criteria objects, and the paged list and count methods run them inside
 * HibernateTemplate callbacks. The issueState list methods and the count methods share the same
 * builders, so a count always covers the same filter as its list. Paged methods sort by
 * deckAddress descending and apply offset and limit only when length is non-negative. The
 * no-argument list methods and the address lookups use HQL strings instead.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.DeckDao;
import com.garbebex.model.Deck;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * 数据库操作类，卡片信息表
 * @className : DeckDaoHibernate.java 
 */

public class DeckDaoHibernate extends BaseDaoHibernate<Deck> implements DeckDao {
	/**
	 * createCriteria:创建查询条件
	 * @param session
	 * @param issueState1 卡片状态
	 * @param issueState2 卡片状态
	 * @return
	 */
	protected Criteria createCriteria(Session session, String issueState1, String issueState2) {
		Criteria criteria = session.createCriteria(Deck.class);
		
		// Matches rows whose issueState equals either argument through a single OR restriction.
		// Passing the same value twice gives the same rows as the one-state builder. No ordering
		// is set here, so the count method can reuse this builder and the list methods add their
		// own sort.
		criteria.add(Restrictions.or(Restrictions.eq("issueState", issueState1), Restrictions.eq("issueState", issueState2)));

		return criteria;
	}
	
	/**
	 * createCriteria:创建查询条件
	 * @param session
	 * @param issueState 卡片状态
	 * @return
	 */
	protected Criteria createCriteria(Session session, String issueState) {
		Criteria criteria = session.createCriteria(Deck.class);
		// Exact match on issueState with no ordering. This lets getDeckSizeByIssueState add a
		// row-count projection and getDeckByIssueState add a sort.
		criteria.add(Restrictions.eq("issueState", issueState));
		return criteria;
	}

	/**
	 * createRemoteCriteria:按存储标志和卡片状态创建查询条件
	 * @param storeFlag 存储标志
	 * @param issueState 卡片状态
	 * @param session
	 * @return
	 */
	protected Criteria createRemoteCriteria(String storeFlag, String issueState, Session session) {
		Criteria criteria = session.createCriteria(Deck.class);
		// Both restrictions are ANDed. The descending deckAddress order is fixed here, so every
		// caller pages through rows in the same sequence.
		criteria.add(Restrictions.eq("storeFlag", storeFlag));
		criteria.add(Restrictions.eq("issueState", issueState));
        criteria.addOrder(Order.desc("deckAddress"));
		return criteria;
	}
	/**
	 * getAllInstallDeck:获取所有安装的卡
	 * @param start
	 * @param length
	 * @return
	 * @see com.garbebex.dao.DeckDao#getAllInstallDeck(int, int)
	 */
	@Override
	public List<Deck> getAllInstallDeck(final int start, final int length) {
		return getHibernateTemplate().executeFind(new HibernateCallback() {
			public Object doInHibernate(Session session) {
				// storeFlag "1" with issueState "2" selects the same rows as the no-argument
				// getAllInstallDeck, but sorted and paged.
				Criteria criteria = createRemoteCriteria("1", "2", session);
				
				// A negative length skips paging entirely and returns every match, ignoring start.
				// For example, start 20 and length 10 return the 21st to 30th rows in deckAddress
				// order.
				if(length >= 0) {
					criteria.setFirstResult(start);
					criteria.setMaxResults(length);
				}
				
				return criteria.list();
			}
		});
	}
	/**
	 * getAllPushDeck:获取所有可推送的卡
	 * @param start
	 * @param length
	 * @return
	 * @see com.garbebex.dao.DeckDao#getAllPushDeck(int, int)
	 */
	@Override
	public List<Deck> getAllPushDeck(final int start, final int length) {
		return getHibernateTemplate().executeFind(new HibernateCallback() {
            public Object doInHibernate(Session session) {
                // Differs from getAllInstallDeck only in storeFlag "0"; the paging rule is the
                // same.
                Criteria criteria = createRemoteCriteria("0", "2", session);
                
                if(length >= 0) {
                    criteria.setFirstResult(start);
                    criteria.setMaxResults(length);
                }
                
                return criteria.list();
            }
        });
	}
	/**
	 * getAllInstallDeck:获取所有安装的卡
	 * @return
	 * @see com.garbebex.dao.DeckDao#getAllInstallDeck()
	 */
	@Override
	public List<Deck> getAllInstallDeck() {
		// Same filter as the paged variant, but written with literals in HQL and no ORDER BY, so
		// the database decides the row order.
		return getHibernateTemplate().find("from Deck s where s.storeFlag=1 and s.issueState=2");
        
	}
	/**
	 * getAllPushDeck:获取所有可推送的卡
	 * @return
	 * @see com.garbebex.dao.DeckDao#getAllPushDeck()
	 */
	@Override
	public List<Deck> getAllPushDeck() {
		// Push counterpart of the query above, with storeFlag 0 instead of 1, and also unordered.
		return getHibernateTemplate().find("from Deck s where s.storeFlag=0 and s.issueState=2");
	}
	/**
	 * getDeckSizeByIssueState:根据卡片状态获取卡片数目
	 * @param issueState
	 * @return
	 * @see com.garbebex.dao.DeckDao#getDeckSizeByIssueState(java.lang.String)
	 */
	@Override
	public int getDeckSizeByIssueState(final String issueState) {
		return (Integer) getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) {
				Criteria criteria = createCriteria(session, issueState);
				
				// rowCount turns the query into a single-row count over the same filter
				// getDeckByIssueState uses, so it can serve as the paging total. The Integer cast
				// expects the projection to yield an Integer.
				criteria.setProjection(Projections.rowCount());
				
				return criteria.uniqueResult();
			}
		});
	}
	/**
	 * getDeckByIssueState:根据卡片状态获取卡片列表
	 * @param issueState
	 * @param start
	 * @param length
	 * @return
	 * @see com.garbebex.dao.DeckDao#getDeckByIssueState(java.lang.String, int, int)
	 */
	@Override
	public List<Deck> getDeckByIssueState(final String issueState, final int start, final int length) {
		return getHibernateTemplate().executeFind(new HibernateCallback() {
	            public Object doInHibernate(Session session) {
	                Criteria criteria = createCriteria(session, issueState);
	                // The sort is added after the shared builder, so the count method, which uses
	                // the same builder, stays free of ordering.
	                criteria.addOrder(Order.desc("deckAddress"));
	                if(length >= 0) {
	                    criteria.setFirstResult(start);
	                    criteria.setMaxResults(length);
	                }
	                
	                return criteria.list();
	            }
	        });
	}
	/**
	 * getDeckByIssueState:根据卡片状态获取卡片列表
	 * @param issueState1
	 * @param issueState2
	 * @param start
	 * @param length
	 * @return
	 * @see com.garbebex.dao.DeckDao#getDeckByIssueState(java.lang.String, java.lang.String, int, int)
	 */
	@Override
	public List<Deck> getDeckByIssueState(final String issueState1, final String issueState2, final int start,
			final int length) {
		return getHibernateTemplate().executeFind(new HibernateCallback() {
            public Object doInHibernate(Session session) {
                // Rows matching either state are merged into one list sorted by deckAddress
                // descending, then paged under the same length rule as the single-state version.
                Criteria criteria = createCriteria(session, issueState1, issueState2);
                criteria.addOrder(Order.desc("deckAddress"));
                if(length >= 0) {
                    criteria.setFirstResult(start);
                    criteria.setMaxResults(length);
                }
                
                return criteria.list();
            }
        });
	}
	/**
	 * getDeckSizeByIssueState:根据卡片状态获取卡片的数目
	 * @param issueState1
	 * @param issueState2
	 * @return
	 * @see com.garbebex.dao.DeckDao#getDeckSizeByIssueState(java.lang.String, java.lang.String)
	 */
	@Override
	public int getDeckSizeByIssueState(final String issueState1, final String issueState2) {
		return (Integer) getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) {
				Criteria criteria = createCriteria(session, issueState1, issueState2);
				
				// Counts rows matching either state, giving the total that pairs with the
				// two-state getDeckByIssueState.
				criteria.setProjection(Projections.rowCount());
				
				return criteria.uniqueResult();
			}
		});
	}
	/**
	 * getDecksByAddressAndState:根据设备编号获取卡片列表
	 * @param address
	 * @param issueState1
	 * @param issueState2
	 * @return
	 * @see com.garbebex.dao.DeckDao#getDecksByAddressAndState(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public List<Deck> getDecksByAddressAndState(String address, String issueState1, String issueState2) {
		Object[] args = {address, issueState1, issueState2};
		// Positional parameters bind in array order: address first, then the two states. The
		// parentheses keep the OR group from absorbing the address test.
		return getHibernateTemplate().find("from Deck d where d.deckAddress=? and (d.issueState=? or d.issueState=?)", args);
	}
	/**
	 * getDeck:根据设备编号精确查询设备
	 * @param deckAddress
	 * @return
	 * @see com.garbebex.dao.DeckDao#getDeck(java.lang.String)
	 */
	@Override
	public Deck getDeck(String deckAddress) {
		List l = getHibernateTemplate().find("from Deck d where d.deckAddress=?", deckAddress);
		// Only an exact single match is returned. Zero matches and several rows sharing the
		// address both yield null, so the result alone does not tell those cases apart.
		if (l.size() == 1) {
			return (Deck) l.get(0);
		}
		return null;
	}
}
