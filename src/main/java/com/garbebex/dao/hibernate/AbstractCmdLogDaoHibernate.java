/*
 * Binds the log-record query behaviour to command-log entities, adding no queries or state of its
 * own.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.AbstractCmdLogDao;
import com.garbebex.model.logrecord.AbstractCmdLog;

public abstract class AbstractCmdLogDaoHibernate<T extends AbstractCmdLog> extends AbstractLogRecordDaoHibernate<T>
		implements AbstractCmdLogDao<T> {

}
