/*
 * Stores and queries CardInfoError records through Spring's HibernateTemplate, running each
 * operation in a HibernateCallback so it has a live Session. Filtering goes through
 * createCriteria, which turns a ModelCriteria list into Hibernate restrictions.
 * getCountByCondition and findByCondition both build on it, so a count and the page it describes
 * use the same filter. Deletes are bulk HQL statements sent straight to the database rather than
 * loading entities first.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.CardInfoErrorDao;
import com.garbebex.model.CardInfoError;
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

public class CardInfoErrorDaoHibernate extends BaseDaoHibernate<CardInfoError>
		implements CardInfoErrorDao {

	/**
	 * @see com.garbebex.dao.CardInfoErrorDao#deleteAllCardInfoError()
	 */
	@Override
	public void deleteAllCardInfoError() {
		// The callback runs a bulk HQL delete and returns null, so the result of executeFind is
		// dropped. Because the delete bypasses the session, CardInfoError objects already loaded
		// in it are not updated.
		getHibernateTemplate().executeFind(new HibernateCallback() {
			@SuppressWarnings({ "unchecked", "rawtypes" })
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				Query query = session.createQuery("delete CardInfoError");
				query.executeUpdate();
				return null;
			}
		});
		
	}

	/**
	 * @see com.garbebex.dao.CardInfoErrorDao#getAllCardInfoError()
	 */
	@Override
	public List<CardInfoError> getAllCardInfoError() {
		return getHibernateTemplate().find("from CardInfoError");
	}
	
	/**
	 * Adds one restriction per criterion, all joined by AND. Only EQ, GE, GT, LE and LT are
	 * mapped, so any other relation adds nothing. A null or empty criterion list leaves the query
	 * unrestricted. Example: criteria (a EQ 2) and (b GE 100) become where a = 2 and b >= 100.
	 */
	protected static Criteria createCriteria(Session session,ModelCriteria modelCriteria)
    {
        Criteria criteria = session
                .createCriteria(CardInfoError.class);
        List<ModelCriterion> list = modelCriteria.getCriterions();
        ModelCriterion modelCriterion = null;
        if (list != null && list.size() > 0)
        {
            for (int i = 0; i < list.size(); i++)
            {
                modelCriterion = list.get(i);
                if (modelCriterion.getRelation() == Relation.EQ)
                {
                    criteria.add(Restrictions.eq(modelCriterion.getPropertyName(), modelCriterion.getValue()));
                }
                else if(modelCriterion.getRelation() == Relation.GE){
                	criteria.add(Restrictions.ge(modelCriterion.getPropertyName(), modelCriterion.getValue()));
                }
                else if(modelCriterion.getRelation() == Relation.GT){
                	criteria.add(Restrictions.gt(modelCriterion.getPropertyName(), modelCriterion.getValue()));
                }
                else if(modelCriterion.getRelation() == Relation.LE){
                	criteria.add(Restrictions.le(modelCriterion.getPropertyName(), modelCriterion.getValue()));
                }
                else if(modelCriterion.getRelation() == Relation.LT){
                	criteria.add(Restrictions.lt(modelCriterion.getPropertyName(), modelCriterion.getValue()));
                }
            }
        }
        return criteria;
    }

	/**
	 * @see com.garbebex.dao.CardInfoErrorDao#getCountByCondition(ModelCriteria)
	 */
	@Override
	public int getCountByCondition(final ModelCriteria modelCriteria) {
		return (Integer) this.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session){
				Criteria criteria = createCriteria(session, modelCriteria);
				// The rowCount projection turns the filtered query into a single count, which
				// uniqueResult returns and the outer call casts to Integer.
				criteria.setProjection(Projections.rowCount());
				return criteria.uniqueResult();
			}
		});
	}

	/**
	 * @see com.garbebex.dao.CardInfoErrorDao#findByCondition(ModelCriteria, int, int)
	 */
	@Override
	public List<CardInfoError> findByCondition(final ModelCriteria modelCriteria, final int start, final int length) {
		return getHibernateTemplate().executeFind(new HibernateCallback() {
			public Object doInHibernate(Session session) {
				Criteria criteria = createCriteria(session, modelCriteria);
				// A negative length skips paging and returns every match. Otherwise start is the
				// zero-based first row and length the page size, so start 20 with length 10 gives
				// matches 21 to 30.
				if (length >= 0) {
					criteria.setFirstResult(start);
					criteria.setMaxResults(length);
				}
				return criteria.list();
			}
		});
	}

	/**
	 * @see com.garbebex.dao.CardInfoErrorDao#deleteCardInfoErrors(Long[])
	 */
	@Override
	public void deleteCardInfoErrors(final Long[] ids) {
		
		getHibernateTemplate().executeFind(new HibernateCallback() {
			@SuppressWarnings({ "unchecked", "rawtypes" })
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				// Removes every row whose id is in the array in one bulk statement. Ids with no
				// row are ignored.
				Query query = session.createQuery("delete CardInfoError where id in(:ids)");
				query.setParameterList("ids", ids);
				query.executeUpdate();
				return null;
			}
		});
	}

}
