/*
 * Finds a warning log by its state string. It returns the first match, or null when the query list
 * is null or empty.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.WarningLogDao;
import com.garbebex.model.logrecord.WarningLog;

import java.util.List;

public class WarningLogDaoHibernate extends AbstractLogRecordDaoHibernate<WarningLog> implements WarningLogDao {

	public WarningLog getWarningLogByState(String warningState) {
		List<WarningLog> list = getHibernateTemplate().find("from WarningLog w where w.warningState=?", warningState);
		return (list == null || list.isEmpty()) ? null : list.get(0);
	}
}
