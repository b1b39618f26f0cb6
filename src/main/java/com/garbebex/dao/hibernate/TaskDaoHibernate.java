/*
 * Reads Task records by state, counts all tasks with native SQL, and pages through tasks sorted by
 * state.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.TaskDao;
import com.garbebex.model.task.Task;
import com.garbebex.model.task.TaskState;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.springframework.orm.hibernate3.HibernateCallback;

public class TaskDaoHibernate extends BaseDaoHibernate<Task> implements TaskDao{

	public List<Task> getTasks(TaskState state) {
		return getHibernateTemplate().find("from Task t where t.state=?", state);
	}

	/**
	 * Counts rows with native SQL on the tasks table. The result is cast to BigDecimal, and a null
	 * result gives 0.
	 */
	public int getTaskCount() {
		final String countString = "SELECT COUNT(*) FROM tasks";
		BigDecimal result = (BigDecimal)getHibernateTemplate().execute( 
				new HibernateCallback() {
					public Object doInHibernate(Session session) {
						return session.createSQLQuery(
								countString).uniqueResult();
					}
				});
		if(result == null){
			return 0;
		}

		return result.intValue();
	}

	/**
	 * Orders tasks by descending state and returns one page. Unlike the other paged queries in
	 * these DAOs, start and length are always applied, with no negative-length case.
	 */
	@SuppressWarnings("unchecked")
	public List<Task> getTasks(final int start,final int length) {
		return (List<Task>)getHibernateTemplate().execute( new HibernateCallback() {
			public Object doInHibernate(Session session) {
				return session.createCriteria(Task.class).addOrder(Order.desc("state"))
				.setFirstResult(start).setMaxResults(length).list();
			}
		});
	}
	

	
}
