/*
 * Saves two menus and three items of the first menu, two with status 1 and one with status 0. It
 * then checks the menu lookups and the item DAO's filters by menu, status, page, id and a raw
 * condition string.
 */
package com.garbebex.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garbebex.model.ContextualItems;
import com.garbebex.model.ContextualMenus;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ContextualMenusDaoTest extends AbstractDaoTest {

	@Autowired
	private ContextualMenusDao contextualMenusDao;

	@Autowired
	private ContextualItemsDao contextualItemsDao;

	@Test
	public void findsMenusAndTheirItems() {
		ContextualMenus main = new ContextualMenus("m1", "Main");
		contextualMenusDao.saveObject(main);
		contextualMenusDao.saveObject(new ContextualMenus("m2", "Other"));
		contextualItemsDao.saveObject(new ContextualItems("open", "1", main));
		contextualItemsDao.saveObject(new ContextualItems("close", "0", main));
		ContextualItems last = new ContextualItems("help", "1", main);
		contextualItemsDao.saveObject(last);

		assertEquals(2, contextualMenusDao.getAllMenus().size());
		assertEquals("Main", contextualMenusDao.getContextualMenusById("m1").getMenuName());
		assertEquals(3, contextualMenusDao.getContextualMenusById("m1").getItems().size());
		// An unknown menu id gives null.
		assertNull(contextualMenusDao.getContextualMenusById("m9"));

		assertEquals(3, contextualItemsDao.getAllItems().size());
		assertEquals(3, contextualItemsDao.getItemsByMenuId("m1").size());
		assertEquals(0, contextualItemsDao.getItemsByMenuId("m2").size());
		assertEquals(2, contextualItemsDao.getItemsByMenuId("m1", "1").size());
		// Paging arguments 2 and 5 skip two of the three items of m1, leaving one.
		assertEquals(1, contextualItemsDao.getItemsByMenuId("m1", 2, 5).size());
		// Item ids are expected to be consecutive in order of saving, so the id just before that
		// of "help" belongs to "close".
		assertEquals("close", contextualItemsDao.getItemById(last.getItemId() - 1).getItemName());
		List<ContextualItems> page = contextualItemsDao.getPageItems(0, 2);
		assertEquals(2, page.size());
		// A page of items is expected newest first, so "help", saved last, leads.
		assertEquals("help", page.get(0).getItemName());
		assertEquals("m1", page.get(0).getMenu().getMenuId());
		assertEquals(1, contextualItemsDao.getItemsByCondition("itemStatus='0'").size());
		// The condition is a raw fragment of the query, and an empty one returns every item.
		assertEquals(3, contextualItemsDao.getItemsByCondition("").size());
	}
}
