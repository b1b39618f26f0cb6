/*
 * Saves five decks with different second arguments and issue states (the third argument). It
 * checks the install and push lists, counts and pages by one or two issue states, lookup by
 * address and state, and lookup by address alone.
 */
package com.garbebex.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garbebex.model.Deck;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DeckDaoTest extends AbstractDaoTest {

	@Autowired
	private DeckDao deckDao;

	@Test
	public void findsDecksByUseAndIssueState() {
		deckDao.saveObject(new Deck("d1", "1", "2", 10L));
		deckDao.saveObject(new Deck("d2", "1", "2", 20L));
		deckDao.saveObject(new Deck("d3", "0", "2", 30L));
		deckDao.saveObject(new Deck("d4", "1", "1", 40L));
		deckDao.saveObject(new Deck("d5", "0", "3", 50L));

		// Install decks here are d1 and d2, with second argument 1 and issue state 2. The push
		// list holds only d3, with 0 and 2, and d4 and d5 are in neither list.
		assertEquals(2, deckDao.getAllInstallDeck().size());
		// A page of one returns d2, so d2 is expected ahead of d1.
		assertEquals("d2", deckDao.getAllInstallDeck(0, 1).get(0).getDeckAddress());
		assertEquals(1, deckDao.getAllPushDeck().size());
		assertEquals("d3", deckDao.getAllPushDeck(0, 5).get(0).getDeckAddress());

		assertEquals(3, deckDao.getDeckSizeByIssueState("2"));
		// With two issue states, decks in either one count: d4 with state 1 and d5 with state 3.
		assertEquals(2, deckDao.getDeckSizeByIssueState("1", "3"));
		// From offset 2 among d1, d2 and d3, the first row is d1, so the expected order puts d1
		// last.
		assertEquals("d1", deckDao.getDeckByIssueState("2", 2, 5).get(0).getDeckAddress());
		assertEquals("d4", deckDao.getDeckByIssueState("1", "3", 1, 5).get(0).getDeckAddress());
		assertEquals(1, deckDao.getDecksByAddressAndState("d4", "1", "2").size());
		assertEquals(0, deckDao.getDecksByAddressAndState("d4", "2", "3").size());

		assertEquals(Long.valueOf(30), deckDao.getDeck("d3").getDeckSpace());
		assertNull(deckDao.getDeck("d9"));
	}
}
