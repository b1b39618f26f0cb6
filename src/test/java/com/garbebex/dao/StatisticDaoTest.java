/*
 * Checks the five statistic DAOs. Each one sums a stored count over the rows that match a phone
 * range or URL, a command and dates, and then groups the sums by phone, URL or command. Each test
 * saves three rows across two days and two phones or addresses, then checks the sum, the number of
 * groups and the grouped rows.
 */
package com.garbebex.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.garbebex.model.statistic.StatisticBrowserFail;
import com.garbebex.model.statistic.StatisticBrowserFailTotal;
import com.garbebex.model.statistic.StatisticBrowserPhone;
import com.garbebex.model.statistic.StatisticBrowserPhoneTotal;
import com.garbebex.model.statistic.StatisticBrowserUrl;
import com.garbebex.model.statistic.StatisticBrowserUrlTotal;
import com.garbebex.model.statistic.StatisticServerPhone;
import com.garbebex.model.statistic.StatisticServerPhoneTotal;
import com.garbebex.model.statistic.StatisticServerUrl;
import com.garbebex.model.statistic.StatisticServerUrlTotal;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class StatisticDaoTest extends AbstractDaoTest {

	private static final Date DAY1 = new Date(1700000000000L);
	private static final Date DAY2 = new Date(DAY1.getTime() + 86400000L);

	private static final String PHONE1 = "13800000001";
	private static final String PHONE2 = "13800000002";

	@Autowired
	private StatisticBrowserFailDao statisticBrowserFailDao;

	@Autowired
	private StatisticBrowserPhoneDao statisticBrowserPhoneDao;

	@Autowired
	private StatisticBrowserUrlDao statisticBrowserUrlDao;

	@Autowired
	private StatisticServerPhoneDao statisticServerPhoneDao;

	@Autowired
	private StatisticServerUrlDao statisticServerUrlDao;

	@Test
	public void sumsBrowserFailuresByPhone() {
		// The last three numbers are per-row counts, which getNumByCondition sums field by field.
		statisticBrowserFailDao.saveObject(new StatisticBrowserFail(null, PHONE1, DAY1, "40", "Request", 3L, 1L, 0L));
		statisticBrowserFailDao.saveObject(new StatisticBrowserFail(null, PHONE1, DAY2, "40", "Request", 2L, 0L, 1L));
		statisticBrowserFailDao.saveObject(new StatisticBrowserFail(null, PHONE2, DAY2, "40", "Request", 5L, 5L, 5L));

		// PHONE1 alone: 3+2, 1+0 and 0+1 give 5, 1 and 1.
		assertArrayEquals(new long[] { 5, 1, 1 }, statisticBrowserFailDao.getNumByCondition(PHONE1, PHONE1, null, null));
		// A range with no rows gives an array of zeros, not null.
		assertArrayEquals(new long[] { 0, 0, 0 }, statisticBrowserFailDao.getNumByCondition("139", "139", null, null));
		// This counts groups, not rows: two phones.
		assertEquals(2, statisticBrowserFailDao.getCountByCondition(null, null, null, null));
		// DAY2 alone leaves PHONE1's second row and PHONE2's row, with PHONE1 first.
		List<StatisticBrowserFailTotal> totals = statisticBrowserFailDao.findByCondition(null, null, DAY2, DAY2, 0, 5);
		assertEquals(new StatisticBrowserFailTotal(PHONE1, 2, 0, 1), totals.get(0));
		assertEquals(new StatisticBrowserFailTotal(PHONE2, 5, 5, 5), totals.get(1));
	}

	@Test
	public void sumsBrowserRequestsByPhone() {
		statisticBrowserPhoneDao.saveObject(new StatisticBrowserPhone(null, PHONE1, DAY1, "40", "Request", 3L));
		statisticBrowserPhoneDao.saveObject(new StatisticBrowserPhone(null, PHONE1, DAY2, "40", "Request", 4L));
		statisticBrowserPhoneDao.saveObject(new StatisticBrowserPhone(null, PHONE2, DAY2, "40", "Request", 10L));

		// PHONE1 over both days: 3 + 4 = 7.
		assertEquals(7, statisticBrowserPhoneDao.getNumByCondition(PHONE1, PHONE1, null, null));
		// A start date after the end date matches nothing, giving 0.
		assertEquals(0, statisticBrowserPhoneDao.getNumByCondition(null, null, DAY2, DAY1));
		assertEquals(1, statisticBrowserPhoneDao.getCountByCondition(PHONE2, null, null, null));
		List<StatisticBrowserPhoneTotal> totals = statisticBrowserPhoneDao.findByCondition(null, null, null, null, 0, 5);
		// Grouped totals are expected largest first: PHONE2 with 10, then PHONE1 with 7.
		assertEquals(PHONE2, totals.get(0).getPhoneNum());
		assertEquals(7, totals.get(1).getTotal());
	}

	@Test
	public void sumsBrowserRequestsByUrl() {
		statisticBrowserUrlDao.saveObject(new StatisticBrowserUrl(null, "http://a/x", DAY1, "40", "Request", 2L));
		statisticBrowserUrlDao.saveObject(new StatisticBrowserUrl(null, "http://a/y", DAY1, "40", "Request", 3L));
		statisticBrowserUrlDao.saveObject(new StatisticBrowserUrl(null, "http://b/x", DAY2, "40", "Request", 4L));

		// The last argument chooses the match. With "0" the URL must match exactly, giving 2. With
		// "1" a part is enough, so "a/" sums x and y to 5, while an exact "a/" finds nothing.
		assertEquals(2, statisticBrowserUrlDao.getNumByCondition("http://a/x", null, null, "0"));
		assertEquals(5, statisticBrowserUrlDao.getNumByCondition("a/", null, null, "1"));
		assertEquals(0, statisticBrowserUrlDao.getNumByCondition("a/", null, null, "0"));
		// Rows from DAY2 on come from one URL only.
		assertEquals(1, statisticBrowserUrlDao.getCountByCondition(null, DAY2, null, "0"));
		List<StatisticBrowserUrlTotal> totals = statisticBrowserUrlDao.findByCondition("/x", null, null, 0, 5, "1");
		assertEquals(new StatisticBrowserUrlTotal("http://b/x", 4), totals.get(0));
		assertEquals(2, totals.size());
	}

	@Test
	public void sumsServerCommandsByPhone() {
		statisticServerPhoneDao.saveObject(new StatisticServerPhone(null, PHONE1, DAY1, "51", "InstallDeck", 2L));
		statisticServerPhoneDao.saveObject(new StatisticServerPhone(null, PHONE1, DAY2, "51", "InstallDeck", 3L));
		statisticServerPhoneDao.saveObject(new StatisticServerPhone(null, PHONE2, DAY2, "42", "PushDeck", 1L));

		// PHONE1 sums to 5, from 2 + 3.
		assertEquals(5, statisticServerPhoneDao.getNumByCondition(PHONE1, PHONE1, null, null, null));
		// The third argument filters by command code: "42" finds only the PushDeck row's 1, and
		// "52" finds nothing.
		assertEquals(1, statisticServerPhoneDao.getNumByCondition(null, null, "42", null, null));
		assertEquals(0, statisticServerPhoneDao.getNumByCondition(null, null, "52", null, null));
		assertEquals(2, statisticServerPhoneDao.getCountByCondition(null, null, null, null, null));
		List<StatisticServerPhoneTotal> totals = statisticServerPhoneDao.findByCondition(null, null, null, null, null,
				0, 5);
		// Grouped by phone and command name, PHONE1's two InstallDeck rows sum to 5.
		assertEquals(new StatisticServerPhoneTotal(PHONE1, "InstallDeck", 5), totals.get(0));
		assertEquals(new StatisticServerPhoneTotal(PHONE2, "PushDeck", 1), totals.get(1));
	}

	@Test
	public void sumsServerCommandsByContent() {
		statisticServerUrlDao.saveObject(new StatisticServerUrl(null, "deck1", DAY1, "51", "InstallDeck", 2L));
		statisticServerUrlDao.saveObject(new StatisticServerUrl(null, "deck1", DAY2, "51", "InstallDeck", 1L));
		statisticServerUrlDao.saveObject(new StatisticServerUrl(null, "deck2", DAY2, "52", "UninstallDeck", 4L));

		// A partial match on "deck" with "1" covers all three rows: 2 + 1 + 4 = 7.
		assertEquals(7, statisticServerUrlDao.getNumByCondition("deck", null, null, null, "1"));
		assertEquals(3, statisticServerUrlDao.getNumByCondition("deck1", null, null, null, "0"));
		// An exact deck1 with code 52 matches no row, since deck1 only has code 51.
		assertEquals(0, statisticServerUrlDao.getNumByCondition("deck1", "52", null, null, "0"));
		// An exact match with no URL given counts two groups, deck1 and deck2.
		assertEquals(2, statisticServerUrlDao.getCountByCondition(null, null, null, null, "0"));
		// Code 51 keeps only deck1's two rows, summed to 3.
		List<StatisticServerUrlTotal> totals = statisticServerUrlDao.findByCondition(null, "51", null, null, 0, 5, "0");
		assertEquals(1, totals.size());
		assertEquals("InstallDeck", totals.get(0).getCommandName());
		assertEquals(3, totals.get(0).getTotal());
	}
}
