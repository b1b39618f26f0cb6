package com.garbebex.dao;

import java.io.Serializable;
import java.util.List;

/**
 * 通用数据访问类接口
 * 
 * @param <T>
 *            操作实体类型
 */
public interface Dao<T> {
	/**
	 * Shared CRUD contract; ids are Serializable, so each entity may use its own key type.
	 */
	List<T> getObjects();

	T getObject(Serializable id);

	void saveObject(T entity);

	void removeObject(Serializable id);
}
