/*
 * Reads SysUsers records. It looks users up by name and password, by name alone, or by the roleId
 * of their linked role. It also pages through all users in descending userId order and counts them
 * for that paging. The paged list and the count share the unfiltered criteria that createCriteria
 * builds.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.SysUsersDao;
import com.garbebex.model.SysUsers;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.springframework.orm.hibernate3.HibernateCallback;

public class SysUsersDaoHibernate extends BaseDaoHibernate<SysUsers> implements SysUsersDao {

	/**
	 * Returns the users whose userName and userPassword both equal the arguments exactly. An empty
	 * list means there is no match.
	 */
	public List<SysUsers> findByNamePass(String userName, String userPassword) {
		Object[] args = {userName, userPassword};
		return getHibernateTemplate().find("from SysUsers s where s.userName=? and s.userPassword=?", args);
	}

    /**
     * Follows the roles association to match users by the roleId of their role.
     */
    @SuppressWarnings("unchecked")
	public List<SysUsers> findByRoleId(Long roleId) {
		return getHibernateTemplate().find("from SysUsers s where s.roles.roleId=?", roleId);  
	}

	/**
	 * Returns every user with exactly this name. The result is a list, so several matching users
	 * would all be returned.
	 */
	public List<SysUsers> findByUserName(String userName) {
		return getHibernateTemplate().find("from SysUsers s where s.userName=?", userName);
	}
	
	protected Criteria createCriteria(Session session){
		Criteria criteria = session.createCriteria(SysUsers.class);
		
		return criteria;
	}
	
	/**
	 * A negative length returns all users. Otherwise start and length pick one zero-based page,
	 * highest userId first.
	 */
	public List<SysUsers> findAllDesc(final int start, final int length) {
		return getHibernateTemplate().executeFind(new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session) {
						Criteria criteria = createCriteria(session);
						criteria.addOrder(Order.desc("userId"));
						if(length>=0){
							criteria.setFirstResult(start);
							criteria.setMaxResults(length);
						}
						return criteria.list();
					}
				});
	}
	
	/**
	 * Counts distinct userId values, giving the total that findAllDesc can page through.
	 */
	public int getCountByCondition() {
		return (Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session) {
						Criteria criteria = createCriteria(session);
						criteria.setProjection(Projections.countDistinct("userId"));
						return criteria.uniqueResult();
					}
				});
	}
	
}
