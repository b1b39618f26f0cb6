package com.garbebex.dao;

import com.garbebex.model.SysuserOperLog;

import java.util.Date;
import java.util.List;

public interface SysuserOperLogDao extends Dao<SysuserOperLog> {

	public List<SysuserOperLog> findByUserId(Long userId);

	/**
	 * Same filters as findByCondition, so the count matches its pages.
	 */
	public int getCountByCondition(Long userId, String operTag, Date startDate, Date endDate);

	public List<SysuserOperLog> findByCondition(Long userId, String operTag, Date startDate, Date endDate, int start, int length);

	/**
	 * Returns a raw List; elements are not typed here.
	 */
	public List findDistinctOperTag();

	public List findDistinctByUserId(Long userId);
}
