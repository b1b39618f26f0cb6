/*
 * Provides generic create, read and delete operations for one entity type through Spring's
 * HibernateTemplate, with the entity class read from the subclass's generic declaration. Lookups
 * by id throw instead of returning null, and removal goes through that lookup.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.Dao;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.ObjectRetrievalFailureException;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public abstract class BaseDaoHibernate<T> extends HibernateDaoSupport implements Dao<T> {

	protected final Log log = LogFactory.getLog(getClass());

	/**
	 * Inserts or updates depending on whether Hibernate sees the object as new.
	 */
	public void saveObject(T obj) {
		getHibernateTemplate().saveOrUpdate(obj);
	}

	@SuppressWarnings("unchecked")
	public T getObject(Serializable id) {
		Class clazz = getEntityClass();
		Object obj = getHibernateTemplate().get(clazz, id);

		// A missing row is reported as ObjectRetrievalFailureException, so callers never receive
		// null.
		if (obj == null) {
			throw new ObjectRetrievalFailureException(clazz, id);
		}

		return (T) obj;
	}

	@SuppressWarnings("unchecked")
	public List<T> getObjects() {
		Class clazz = getEntityClass();
		return getHibernateTemplate().loadAll(clazz);
	}

	/**
	 * Loads the entity first, so removing an unknown id throws instead of silently doing nothing.
	 */
	public void removeObject(Serializable id) {
		getHibernateTemplate().delete(getObject(id));
	}

	/**
	 * Reads the first type argument of the runtime class's direct superclass; this resolves only
	 * when that superclass is declared with a concrete entity class, as in
	 * BaseDaoHibernate<CardInfo>.
	 */
	@SuppressWarnings("unchecked")
	protected Class getEntityClass() {
		return (Class) ((ParameterizedType) this.getClass().getGenericSuperclass())
				.getActualTypeArguments()[0];
	}
}
