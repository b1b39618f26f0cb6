package com.garbebex.dao;

import com.garbebex.model.Keys;

import java.util.List;

/**
 * Keys are grouped by batch; finding and deleting both use the batch value.
 */
public interface KeysDao extends Dao<Keys> {

	List<Keys> findByBatch(String batch);

	/**
	 * Removes by batch, not by the Serializable id of removeObject.
	 */
	void delete(String batch);

	List<Keys> findAllDesc();

	
}
