/*
 * Checks the monitor DAOs: history found by server and type in date order, warnings looked up by
 * address against the servers named in WarningConf, and warnings counted and paged by address,
 * type and date range. The times lie one minute apart.
 */
package com.garbebex.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garbebex.model.MonitorHistoryLog;
import com.garbebex.model.MonitorWarnLog;
import com.garbebex.model.WarningConf;

import java.util.List;
import java.util.Date;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MonitorDaoTest extends AbstractDaoTest {

	private static final Date TIME1 = new Date(1700000000000L);
	private static final Date TIME2 = new Date(TIME1.getTime() + 60000L);
	private static final Date TIME3 = new Date(TIME2.getTime() + 60000L);

	@Autowired
	private MonitorHistoryLogDao monitorHistoryLogDao;

	@Autowired
	private MonitorWarnLogDao monitorWarnLogDao;

	@Autowired
	private WarningConfDao warningConfDao;

	@Test
	public void findsHistoryByServerAndType() {
		monitorHistoryLogDao.saveObject(new MonitorHistoryLog("127.0.0.1", "cpu", TIME2));
		// Saved after the TIME2 row, so the expected TIME1-first order cannot come from order of
		// saving.
		monitorHistoryLogDao.saveObject(new MonitorHistoryLog("127.0.0.1", "cpu", TIME1));
		monitorHistoryLogDao.saveObject(new MonitorHistoryLog("127.0.0.1", "disk", TIME3));
		monitorHistoryLogDao.saveObject(new MonitorHistoryLog("127.0.0.2", "cpu", TIME3));

		List<MonitorHistoryLog> history = monitorHistoryLogDao.findByCondition("127.0.0.1", "cpu");
		assertEquals(2, history.size());
		assertEquals(TIME1, history.get(0).getDate());
	}

	@Test
	public void findsWarningsOfConfiguredServers() {
		monitorWarnLogDao.saveObject(new MonitorWarnLog("127.0.0.1", "cpu", TIME1));
		monitorWarnLogDao.saveObject(new MonitorWarnLog("127.0.0.1", "disk", TIME2));
		monitorWarnLogDao.saveObject(new MonitorWarnLog("127.0.0.2", "cpu", TIME3));
		monitorWarnLogDao.saveObject(new MonitorWarnLog("127.0.0.3", "memory", TIME3));
		warningConfDao.saveObject(new WarningConf("127.0.0.1", "gateway"));
		warningConfDao.saveObject(new WarningConf("127.0.0.2", "database"));

		assertEquals("cpu", monitorWarnLogDao.getWarningTmpByIP("127.0.0.2").getType());
		assertNull(monitorWarnLogDao.getWarningTmpByIP("127.0.0.9"));
		// The count comes back as a String, not a number.
		assertEquals("3", monitorWarnLogDao.getCountWarningTmp());
		assertEquals(3, monitorWarnLogDao.getCurrentWarningTmp().size());
		// Returns a boolean telling whether the address has a configuration row.
		assertTrue(warningConfDao.getWarningConfByIP("127.0.0.1"));
		assertFalse(warningConfDao.getWarningConfByIP("127.0.0.3"));
		assertEquals(2, warningConfDao.getIpAddress().size());
	}

	@Test
	public void countsAndPagesWarningsByCondition() {
		monitorWarnLogDao.saveObject(new MonitorWarnLog("127.0.0.1", "cpu", TIME1));
		monitorWarnLogDao.saveObject(new MonitorWarnLog("127.0.0.1", "disk", TIME2));
		monitorWarnLogDao.saveObject(new MonitorWarnLog("127.0.0.2", "cpu", TIME3));

		// Null and the empty string both mean no filter on that field.
		assertEquals(2, monitorWarnLogDao.getCountByCondition("127.0.0.1", "", null, null));
		// A start time of TIME2 drops the cpu warning at TIME1 and leaves the one at TIME3.
		assertEquals(1, monitorWarnLogDao.getCountByCondition(null, "cpu", TIME2, null));
		// An end time of TIME2 keeps the warnings at TIME1 and TIME2, so the end is included.
		assertEquals(2, monitorWarnLogDao.getCountByCondition(null, null, null, TIME2));
		List<MonitorWarnLog> page = monitorWarnLogDao.findByCondition(null, null, null, null, 0, 2);
		assertEquals(2, page.size());
		assertEquals("127.0.0.2", page.get(0).getIp());
	}
}
