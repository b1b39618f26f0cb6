/*
 * Reads SysRoles records: every role except one, a page of roles in descending roleId order, and a
 * count for paging. The paged list and the count share the unfiltered criteria that createCriteria
 * returns.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.SysRolesDao;
import com.garbebex.model.SysRoles;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.springframework.orm.hibernate3.HibernateCallback;

public class SysRolesDaoHibernate extends BaseDaoHibernate<SysRoles> implements SysRolesDao {

	/**
	 * Returns every role whose roleId differs from the given one.
	 */
	public List<SysRoles> findByRoleIdNot(Long roleId) {
		return getHibernateTemplate().find("from SysRoles s where s.roleId!=?", roleId);
	}
	
	protected Criteria createCriteria(Session session){
		Criteria criteria = session.createCriteria(SysRoles.class);
		
		return criteria;
	}
	
	/**
	 * A negative length returns all roles. Otherwise start is the zero-based first row, so start 0
	 * and length 10 give the ten highest roleIds.
	 */
	public List<SysRoles> findAllDesc(final int start, final int length) {
		return getHibernateTemplate().executeFind(new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session) {
						Criteria criteria = createCriteria(session);
						criteria.addOrder(Order.desc("roleId"));
						if(length>=0){
							criteria.setFirstResult(start);
							criteria.setMaxResults(length);
						}
						return criteria.list();
					}
				});
	}
	
	/**
	 * Counts distinct roleId values, which is the number of rows findAllDesc can page through.
	 */
	public int getCountByCondition() {
		return (Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session) {
						Criteria criteria = createCriteria(session);
						criteria.setProjection(Projections.countDistinct("roleId"));
						return criteria.uniqueResult();
					}
				});
	}
	
}
