package com.garbebex.dao;

import com.garbebex.model.MonitorHistoryLog;

import java.util.List;

public interface MonitorHistoryLogDao extends Dao<MonitorHistoryLog> {

	/**
	 * Unpaged; returns every match.
	 */
	List<MonitorHistoryLog> findByCondition(String ip,
			String type);
}
