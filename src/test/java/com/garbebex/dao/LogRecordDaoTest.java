/*
 * Checks the log DAOs. Server command logs are searched by example, phone range and date range,
 * then filtered by a command name and updated with a response. Browser command logs are saved as a
 * batch, error logs are searched and overwritten by id, and a warning log is found by state.
 */
package com.garbebex.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garbebex.model.logrecord.BrowserCmdLog;
import com.garbebex.model.logrecord.BrowserResponseStatus;
import com.garbebex.model.logrecord.CommandTag;
import com.garbebex.model.logrecord.ErrorLog;
import com.garbebex.model.logrecord.OptType;
import com.garbebex.model.logrecord.ServerCmdLog;
import com.garbebex.model.logrecord.ServerResponseStatus;
import com.garbebex.model.logrecord.WarningLog;
import com.garbebex.model.logrecord.WarningType;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LogRecordDaoTest extends AbstractDaoTest {

	/**
	 * A fixed instant, with each later day 86400000 ms after the one before, so that date ranges
	 * give known counts.
	 */
	private static final Date DAY1 = new Date(1700000000000L);
	private static final Date DAY2 = new Date(DAY1.getTime() + 86400000L);
	private static final Date DAY3 = new Date(DAY2.getTime() + 86400000L);

	@Autowired
	private ServerCmdLogDao serverCmdLogDao;

	@Autowired
	private BrowserCmdLogDao browserCmdLogDao;

	@Autowired
	private ErrorLogDao errorLogDao;

	@Autowired
	private WarningLogDao warningLogDao;

	@Test
	public void searchesAndUpdatesServerCommandLogs() {
		serverCmdLogDao.saveObject(serverLog("s1", "13800000001", CommandTag.InstDeckTag, "InstallDeck", DAY1));
		serverCmdLogDao.saveObject(serverLog("s2", "13800000002", CommandTag.PushTag, "PushDeck", DAY2));
		serverCmdLogDao.saveObject(serverLog("s3", "13800000003", CommandTag.InstDeckTag, "InstallApp", DAY3));
		// An example object: fields that are set filter the search, and fields left unset are
		// ignored.
		ServerCmdLog pushes = new ServerCmdLog();
		pushes.setCommandTag(CommandTag.PushTag);

		// Null and the empty string in the phone arguments both mean no bound.
		assertEquals(3, serverCmdLogDao.getCountByCriteria(new ServerCmdLog(), null, "", null, null));
		assertEquals(1, serverCmdLogDao.getCountByCriteria(pushes, null, null, null, null));
		// The phone range includes both ends, giving s2 and s3.
		assertEquals(2, serverCmdLogDao.getCountByCriteria(new ServerCmdLog(), "13800000002", "13800000003", null, null));
		// DAY1 to DAY2, both ends included, gives s1 and s2.
		assertEquals(2, serverCmdLogDao.getCountByCriteria(new ServerCmdLog(), null, null, DAY1, DAY2));
		// From DAY2 with a page of one, the first row is s3, so results are expected newest first.
		assertEquals("s3", serverCmdLogDao.getListByCriteria(new ServerCmdLog(), null, null, DAY2, null, 0, 1).get(0).getId());
		// This sets state on the DAO itself rather than passing an argument. Later searches on
		// this DAO keep only the two logs whose command name holds "Install", and a page size of
		// -1 imposes no limit here.
		serverCmdLogDao.setCommandTag("Install");
		assertEquals(2, serverCmdLogDao.getListByCriteria(new ServerCmdLog(), null, null, null, null, 0, -1).size());

		// update returns the number of rows changed and also stamps a response date.
		assertEquals(1, serverCmdLogDao.update("s1", BrowserResponseStatus.DeckSuccessfullyStored, "stored"));
		ServerCmdLog updated = serverCmdLogDao.getObject("s1");
		assertEquals(BrowserResponseStatus.DeckSuccessfullyStored, updated.getResponseStatus());
		assertEquals("stored", updated.getResponseDesc());
		assertNotNull(updated.getResponseDate());
		// getAllServerLog returns a count.
		assertEquals(3, serverCmdLogDao.getAllServerLog());
	}

	/**
	 * Each log starts unanswered by the browser and is sent over SMS.
	 */
	private static ServerCmdLog serverLog(String id, String phone, CommandTag tag, String commandName, Date date) {
		return new ServerCmdLog(id, phone, tag, commandName, "deck", date, BrowserResponseStatus.NotAckByBrowser, null,
				OptType.SMS, 7L);
	}

	@Test
	public void savesAndCountsBrowserCommandLogs() {
		// saveObjects stores a whole list in one call.
		browserCmdLogDao.saveObjects(Arrays.asList(
				new BrowserCmdLog("b1", "13800000001", CommandTag.RequestTag, "Request", "url1", DAY1,
						ServerResponseStatus.SUCCESS, "page", null, OptType.BIP),
				new BrowserCmdLog("b2", "13800000002", CommandTag.BookmarkTag, "Bookmark", "url2", DAY2,
						ServerResponseStatus.FAIL, null, "failed", OptType.BIP)));

		assertEquals(2, browserCmdLogDao.getAllBrowserLog());
		assertEquals(ServerResponseStatus.FAIL,
				browserCmdLogDao.getListByCriteria(new BrowserCmdLog(), "13800000002", null, null, null, 0, 5).get(0)
						.getResponseStatus());
		// This log is never saved. The check is only that toString copes with the null fields and
		// shows the id.
		BrowserCmdLog unanswered = new BrowserCmdLog("b3", "13800000003", CommandTag.RequestTag, "Request", "url3", DAY3,
				null, null, null, null);
		assertTrue(unanswered.toString().contains("b3"));
	}

	@Test
	public void findsErrorAndWarningLogs() {
		errorLogDao.saveObject(new ErrorLog("DB", "connection lost", "13800000001", DAY1));
		errorLogDao.saveObject(new ErrorLog("OTA", "no answer", "13800000002", DAY2));
		// An example object that matches only errorType "DB".
		ErrorLog databaseErrors = new ErrorLog();
		databaseErrors.setErrorType("DB");
		warningLogDao.saveObject(new WarningLog(null, WarningType.DISK, "disk full", "ops@localhost", "13800000001",
				"0", DAY1));

		assertEquals(1, errorLogDao.getCountByCriteria(databaseErrors, null, null, null, null));
		// DAY2 to DAY3 leaves only the OTA error.
		assertEquals("OTA", errorLogDao.getListByCriteria(new ErrorLog(), null, null, DAY2, DAY3, 0, 5).get(0)
				.getErrorType());
		assertEquals(WarningType.DISK, warningLogDao.getWarningLogByState("0").getWarningType());
		// No warning with state "1" exists, so the result is null.
		assertNull(warningLogDao.getWarningLogByState("1"));

		Long id = errorLogDao.getListByCriteria(databaseErrors, null, null, null, null, 0, 5).get(0).getId();
		// Saving an object with an existing id overwrites that row rather than adding one, so the
		// count stays at two.
		errorLogDao.saveObject(new ErrorLog(id, "DB", "reconnected", "13800000001", DAY2));
		assertEquals("reconnected", errorLogDao.getObject(id).getErrorContent());
		// The shorter constructor also keeps the id, so the same row's type changes to NET.
		errorLogDao.saveObject(new ErrorLog(id, "NET", DAY3));
		assertEquals("NET", errorLogDao.getObject(id).getErrorType());
		assertEquals(2, errorLogDao.getObjects().size());
	}
}
