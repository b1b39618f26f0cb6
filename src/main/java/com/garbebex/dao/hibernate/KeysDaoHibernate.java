/*
 * Reads and deletes Keys rows by batch through HibernateTemplate HQL queries; delete reuses
 * findByBatch to load the rows it removes.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.KeysDao;
import com.garbebex.model.Keys;

import java.util.List;

/**
 * 数据库操作类，密钥表KeysDaoHibernate.java 
 * @className : KeysDaoHibernate
 */

public class KeysDaoHibernate extends BaseDaoHibernate<Keys> implements KeysDao {
	/**
	 * findByBatch:根据批次号查找密钥列表
	 * @param batch 批次号
	 * @return
	 * @see com.garbebex.dao.KeysDao#findByBatch(java.lang.String)
	 */
	@Override
	public List<Keys> findByBatch(String batch) {
		try {
			return getHibernateTemplate().find("from Keys s where s.batch=?", batch);
		} catch (Exception e) {
			// Logs the batch at info level and rethrows, so the caller still receives the original
			// exception.
			this.logger.info("batch:"+batch+"is not found!");
			throw e;
		}
		
	}
	/**
	 * delete:根据批次号删除密钥
	 * @param batch 批次号
	 * @see com.garbebex.dao.KeysDao#delete(java.lang.String)
	 */
	@Override
	public void delete(String batch) {
		// Entities are loaded first and then deleted through the session. An unknown batch gives
		// an empty list and deletes nothing.
		getHibernateTemplate().deleteAll(this.findByBatch(batch));
	}
	/**
	 * findAllDesc:查找所有密钥，并按批次号倒序
	 * @return
	 * @see com.garbebex.dao.KeysDao#findAllDesc()
	 */
	@Override
	public List<Keys> findAllDesc() {
		return getHibernateTemplate().find("from Keys s order by s.batch desc");
	}

}
