package com.garbebex.dao;

import com.garbebex.model.logrecord.AbstractCmdLog;

/**
 * Adds no members; it narrows T to AbstractCmdLog so command-log DAOs share one bound.
 */
public interface AbstractCmdLogDao<T extends AbstractCmdLog> extends AbstractLogRecordDao<T>{

}
