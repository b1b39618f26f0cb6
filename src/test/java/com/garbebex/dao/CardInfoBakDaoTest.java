/*
 * Checks the backup-card DAO against three rows that the @Before method saves before each test. It
 * covers lookups by IMSI, phone and status, condition counts and paging, the two update paths and
 * two kinds of delete. Two of the rows share phone 13800000001, so a phone lookup expects two rows
 * and a phone-plus-IMSI lookup narrows to one.
 */
package com.garbebex.dao;

import static com.garbebex.model.ModelCriterions.eq;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garbebex.model.CardInfoBak;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CardInfoBakDaoTest extends AbstractDaoTest {

	@Autowired
	private CardInfoBakDao cardInfoBakDao;

	/**
	 * Runs before each test. AbstractDaoTest rebuilds the context after every test method, so each
	 * test starts from exactly these three rows.
	 */
	@Before
	public void saveBackups() {
		saveBackup("13800000001", "460000000000001", "0");
		saveBackup("13800000001", "460000000000002", "1");
		saveBackup("13800000002", "460000000000003", "0");
	}

	private void saveBackup(String phoneNum, String imsi, String status) {
		CardInfoBak cardInfoBak = new CardInfoBak();
		cardInfoBak.setPhoneNum(phoneNum);
		cardInfoBak.setImsi(imsi);
		cardInfoBak.setStatus(status);
		// Each backup carries a key built from its IMSI, so the lookup test can check that the key
		// stays out of toString.
		cardInfoBak.setUserKicKey("KIC-" + imsi);
		cardInfoBakDao.saveObject(cardInfoBak);
	}

	@Test
	public void findsBackupsByPhoneImsiAndStatus() {
		assertEquals("13800000002", cardInfoBakDao.getCardInfoBakByImsi("460000000000003").get(0).getPhoneNum());
		assertEquals(2, cardInfoBakDao.getCardInfoBakByPhone("13800000001").size());
		assertEquals(1, cardInfoBakDao.getCardInfoBakByPhoneAndIMSI("13800000001", "460000000000002").size());
		// A status as third argument narrows the match further: the second row has status 1, so
		// "1" finds it and "0" finds nothing.
		assertEquals(1, cardInfoBakDao.getCardInfoBakByPhoneAndIMSI("13800000001", "460000000000002", "1").size());
		assertTrue(cardInfoBakDao.getCardInfoBakByPhoneAndIMSI("13800000001", "460000000000002", "0").isEmpty());
		assertTrue(cardInfoBakDao.getCardInfoBakByPhoneAndIMSI("13800000002", "460000000000002").isEmpty());
		assertFalse(cardInfoBakDao.getCardInfoBakByImsi("460000000000003").get(0).toString().contains("KIC-"));
	}

	@Test
	public void searchesUpdatesAndDeletes() {
		assertEquals(2, cardInfoBakDao.getCountByCondition(criteria(eq("status", "0"))));
		assertEquals(2, cardInfoBakDao.findByCondition(criteria(eq("phoneNum", "13800000001"))).size());
		assertEquals(1, cardInfoBakDao.findByCondition(criteria(eq("phoneNum", "13800000001")), 0, 1).size());

		// The row with IMSI ...0003 moves to a new phone and gets a pay type, so the lookup by the
		// new phone expects "prepaid".
		cardInfoBakDao.updateCardInfoBakByImsi("13900000003", "460000000000003", "prepaid");
		assertEquals("prepaid", cardInfoBakDao.getCardInfoBakByPhone("13900000003").get(0).getPayType());
		// Here the phone selects the row and the IMSI changes, so the row under 13900000003 is
		// afterwards found by IMSI ...0009.
		cardInfoBakDao.updateCardInfoBakByMsisdn("13900000003", "460000000000009", "postpaid");
		assertEquals("13900000003", cardInfoBakDao.getCardInfoBakByImsi("460000000000009").get(0).getPhoneNum());

		cardInfoBakDao.deleteCardInfoBaks(new String[] { "460000000000009" });
		assertTrue(cardInfoBakDao.getCardInfoBakByPhone("13900000003").isEmpty());
		// This delete works by phone and removes both rows of 13800000001. The third row was
		// already deleted by IMSI, so no backup is left.
		cardInfoBakDao.deleteByBatch(new String[] { "13800000001" });
		assertTrue(cardInfoBakDao.getObjects().isEmpty());
	}
}
