package com.garbebex.dao;

import com.garbebex.model.logrecord.AbstractLogRecord;

import java.util.Date;
import java.util.List;

/**
 * Base contract for log-record DAOs. The list and count methods take the same filters, so one call
 * gives a page and the other gives its total.
 */
public interface AbstractLogRecordDao<T extends AbstractLogRecord> extends Dao<T>{
	
	/**
	 * 根据条件获取列表
	 * 
	 * @param example
	 * @param beginPhone
	 * @param endPhone
	 * @param startDate
	 * @param endDate
	 * @param start
	 * @param length
	 * 
	 * @return AbstractLogRecord列表
	 */
	public List<T> getListByCriteria(T example,String beginPhone, String endPhone,Date startDate, Date endDate,int start, int length);
	
	/**
	 * 获取符合条件的记录数
	 * 
	 * @param example
	 * @param beginPhone
	 * @param endPhone
	 * @param startDate
	 * @param endDate
	 * @return int
	 */
	public int getCountByCriteria(T example,String beginPhone, String endPhone,Date startDate, Date endDate);
	
	/**
	 * The tag is set on the DAO itself; neither criteria method above takes a tag argument.
	 */
	void setCommandTag(String commandTag);
}
