package com.garbebex.dao;

import com.garbebex.model.logrecord.AbstractLogRecord;

import java.util.Date;
import java.util.List;

public interface AbstractLogRecordDao<T extends AbstractLogRecord> extends Dao<T>{
	
	/**
	 * 根据条件获取列表
	 * 
	 * @param criteria
	 * @param message
	 * @param logType
	 * @param startDate
	 * @param endDate
	 * @param page
	 * @param pageSize
	 * 
	 * @return AbstractLogRecord列表
	 */
	public List<T> getListByCriteria(T criteria,String message, String logType,Date startDate, Date endDate,int page, int pageSize);
	
	/**
	 * 获取符合条件的记录数
	 * 
	 * @param criteria
	 * @param message
	 * @param logType
	 * @param startDate
	 * @param endDate
	 * @return int
	 */
	public int getCountByCriteria(T criteria,String message, String logType,Date startDate, Date endDate);
	
	void setCommandTag(String field);
}
