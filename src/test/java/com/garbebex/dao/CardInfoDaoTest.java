/*
 * Checks the card DAO on three saved cards, two from maker M1 and one from M2, with memory sizes
 * 64K, 128K and 128K. It covers lookups by phone, IMSI and phone range, field updates and deck
 * lists, plugin lookup, totals per maker and per size, and condition counts for each relation with
 * paging. Maker totals take their names from SysConf rows, so that test saves those rows beside
 * the cards.
 */
package com.garbebex.dao;

import static com.garbebex.model.ModelCriterions.eq;
import static com.garbebex.model.ModelCriterions.ge;
import static com.garbebex.model.ModelCriterions.gt;
import static com.garbebex.model.ModelCriterions.le;
import static com.garbebex.model.ModelCriterions.lt;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.garbebex.model.CardInfo;
import com.garbebex.model.SysConf;
import com.garbebex.model.statistic.StatisticCardMfrTotal;
import com.garbebex.model.statistic.StatisticCardSizeTotal;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CardInfoDaoTest extends AbstractDaoTest {

	@Autowired
	private SysConfDao sysConfDao;

	/**
	 * Card i (0 to 2) gets phone 1380000000(i+1) and IMSI 46000000000000(i+1); for example, i=1
	 * gives 13800000002 and 460000000000002. The KID key is set so that toString can be checked
	 * for it.
	 */
	@Before
	public void saveCards() {
		String[] mfrIds = { "M1", "M1", "M2" };
		String[] memorySizes = { "64K", "128K", "128K" };
		for (int i = 0; i < mfrIds.length; i++) {
			CardInfo cardInfo = card("1380000000" + (i + 1), "46000000000000" + (i + 1));
			cardInfo.setMfrId(mfrIds[i]);
			cardInfo.setMemorySize(memorySizes[i]);
			cardInfo.setUserKidKey("KID-" + i);
			cardInfoDao.saveObject(cardInfo);
		}
	}

	@Test
	public void findsCardsByPhoneImsiAndRange() {
		// getObject takes the phone number as its key.
		assertEquals("460000000000002", cardInfoDao.getObject("13800000002").getImsi());
		assertEquals(1, cardInfoDao.getCardInfoByPhoneNum("13800000003").size());
		assertEquals("13800000001", cardInfoDao.getCardInfoByImsi("460000000000001").getPhoneNum());
		// An unknown IMSI gives null, not an exception.
		assertNull(cardInfoDao.getCardInfoByImsi("469999999999999"));
		// The lower end of the range is included: from 13800000002 up, with only cards 2 and 3
		// above it, two cards match.
		assertEquals(2, cardInfoDao.getCardInfoByPhoneRange("13800000002", "13800000009").size());
		// getAllCardInfo returns a count, not a list.
		assertEquals(3, cardInfoDao.getAllCardInfo());
		assertFalse(cardInfoDao.getObject("13800000001").toString().contains("KID-"));
	}

	@Test
	public void updatesCardFields() throws SATDaoException {
		// The deck list is stored as a semicolon-separated string, and getUserDecks splits it into
		// an array. A card whose list was never set gives null, while a phone with no card at all
		// throws, as the next test shows.
		cardInfoDao.updateDeckList("13800000001", "deck1;deck2");
		cardInfoDao.updateElementList("13800000001", "e1");
		cardInfoDao.updateReceptionSize("13800000001", 512L);
		cardInfoDao.updateMaxDeckSize("13800000001", 8L);
		cardInfoDao.updateGateWay("13800000001", "gw1");
		CardInfo cardInfo = cardInfoDao.getObject("13800000001");
		assertEquals("e1", cardInfo.getElementList());
		assertEquals(Long.valueOf(512), cardInfo.getReceptionSize());
		assertEquals(Long.valueOf(8), cardInfo.getMaxDeckSize());
		assertEquals("gw1", cardInfo.getGateWay());
		assertArrayEquals(new String[] { "deck1", "deck2" }, cardInfoDao.getUserDecks("13800000001"));
		assertNull(cardInfoDao.getUserDecks("13800000002"));

		// The update by IMSI changes the phone of the card with that IMSI. The update by MSISDN
		// does the reverse and sets a new IMSI on the card with that phone.
		cardInfoDao.updateCardInfoByImsi("13900000001", "460000000000001", "prepaid");
		assertEquals("13900000001", cardInfoDao.getCardInfoByImsi("460000000000001").getPhoneNum());
		cardInfoDao.updateCardInfoByMsisdn("13800000002", "460000000000009", "postpaid");
		assertEquals("postpaid", cardInfoDao.getCardInfoByImsi("460000000000009").getPayType());
	}

	@Test(expected = SATDaoException.class)
	public void userDecksOfAnUnknownPhoneAreRefused() throws SATDaoException {
		cardInfoDao.getUserDecks("13899999999");
	}

	@Test
	public void givesPluginsAndTotals() {
		CardInfo cardInfo = cardInfoDao.getObject("13800000001");
		cardInfo.setPluginList("plugin1");
		cardInfoDao.saveObject(cardInfo);
		// Maker names come only from MANUFACTURER rows keyed MFR_NAME. The MFR_CODE row for M2
		// must neither add a third total nor replace "Maker Two".
		sysConfDao.saveObject(new SysConf("MANUFACTURER", "MFR_NAME", "M1", "Maker One"));
		sysConfDao.saveObject(new SysConf("MANUFACTURER", "MFR_NAME", "M2", "Maker Two"));
		sysConfDao.saveObject(new SysConf("MANUFACTURER", "MFR_CODE", "M2", "not a name"));

		assertEquals("plugin1", cardInfoDao.getPluginsByPhoneNum("13800000001"));
		// An unknown phone gives an empty string rather than null.
		assertEquals("", cardInfoDao.getPluginsByPhoneNum("13899999999"));
		List<StatisticCardMfrTotal> mfrTotals = cardInfoDao.findMfrTotal();
		assertEquals(2, mfrTotals.size());
		assertEquals(new StatisticCardMfrTotal("M1", "Maker One", 2), mfrTotals.get(0));
		assertEquals(new StatisticCardMfrTotal("M2", "Maker Two", 1), mfrTotals.get(1));
		// The expected order puts 128K, with two cards, before 64K, with one.
		List<StatisticCardSizeTotal> sizeTotals = cardInfoDao.findSizeTotal();
		assertEquals(2, sizeTotals.size());
		assertEquals(2, sizeTotals.get(0).getTotal());
		assertEquals("64K", sizeTotals.get(1).getSize());
	}

	@Test
	public void searchesByEachRelationWithPagingAndDeletesByBatch() {
		// Phone numbers compare as strings. Against 13800000002, with phones 1, 2 and 3 saved, the
		// counts are eq 1, ge 2, gt 1, le 2 and lt 1.
		assertEquals(1, cardInfoDao.getCountByCondition(criteria(eq("phoneNum", "13800000002"))));
		assertEquals(2, cardInfoDao.getCountByCondition(criteria(ge("phoneNum", "13800000002"))));
		assertEquals(1, cardInfoDao.getCountByCondition(criteria(gt("phoneNum", "13800000002"))));
		assertEquals(2, cardInfoDao.getCountByCondition(criteria(le("phoneNum", "13800000002"))));
		assertEquals(1, cardInfoDao.getCountByCondition(criteria(lt("phoneNum", "13800000002"))));
		// An empty criteria matches every card.
		assertEquals(3, cardInfoDao.findByCondition(criteria()).size());
		assertEquals(2, cardInfoDao.findByCondition(criteria(eq("mfrId", "M1"))).size());
		// With paging arguments 1 and 5, only one of the two M1 cards comes back, so the first
		// argument skips one row.
		assertEquals(1, cardInfoDao.findByCondition(criteria(eq("mfrId", "M1")), 1, 5).size());

		cardInfoDao.deleteByBatch(new String[] { "13800000001", "13800000003" });
		assertEquals(1, cardInfoDao.getObjects().size());
	}
}
