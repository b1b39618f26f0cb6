package com.garbebex.dao;

import com.garbebex.model.logrecord.WarningLog;

public interface WarningLogDao extends AbstractLogRecordDao<WarningLog> {
	/**
	 * Returns one log for the state, not a list.
	 */
	public WarningLog getWarningLogByState(String state);
}
