package com.garbebex.dao;

import com.garbebex.model.logrecord.ErrorLog;

/**
 * Adds no members; it fixes T to ErrorLog.
 */
public interface ErrorLogDao extends AbstractLogRecordDao<ErrorLog> {
	
}
