package com.garbebex.dao;

import com.garbebex.model.MonitorWarnLog;

import java.util.Date;
import java.util.List;

public interface MonitorWarnLogDao extends Dao<MonitorWarnLog> {

	MonitorWarnLog getWarningTmpByIP(String ip);

	/**
	 * The count is returned as a String, not a number.
	 */
	String getCountWarningTmp();

	List<MonitorWarnLog> getCurrentWarningTmp();

	/**
	 * Same filters as findByCondition, so the count matches its pages.
	 */
	int getCountByCondition(String ip, String type,
			Date startDate, Date endDate);

	List<MonitorWarnLog> findByCondition(String ip,
			String type, Date startDate, Date endDate, int offset,
			int limit);
}
