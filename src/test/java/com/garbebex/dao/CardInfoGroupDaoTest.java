/*
 * Checks the card-group DAO on five cards, phones 13800000001 to 13800000005, each with IMSI
 * "46000" followed by its phone. It covers groups built from criteria, adding and removing cards,
 * paging through a group by id, and naming, renaming and removing groups. A group used by a saved
 * task cannot be removed, so one test saves a task through AbstractDaoTest to hold a group.
 */
package com.garbebex.dao;

import static com.garbebex.model.ModelCriterions.eq;
import static com.garbebex.model.ModelCriterions.ge;
import static com.garbebex.model.ModelCriterions.gt;
import static com.garbebex.model.ModelCriterions.le;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garbebex.model.CardInfo;
import com.garbebex.model.task.InstallCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class CardInfoGroupDaoTest extends AbstractDaoTest {

	@Before
	public void saveCards() {
		saveCards("13800000001", 5);
	}

	@Test
	public void makesGroupsThroughTheProceduresOrTheCriteria() {
		Long all = cardInfoGroupDao.newCardInfoGroup(criteria(), "all", "every card");
		// ge and le together form an inclusive range, so phones 2, 3 and 4 give three cards.
		Long phoneRange = cardInfoGroupDao.newCardInfoGroup(
				criteria(ge("phoneNum", "13800000002"), le("phoneNum", "13800000004")), "phones", null);
		// The bound is "46000" followed by phone 13800000004, so the cards with phones 4 and 5
		// fall in.
		Long imsiRange = cardInfoGroupDao.newCardInfoGroup(criteria(ge("imsi", "4600013800000004")), "imsis", null);
		Long one = cardInfoGroupDao.newCardInfoGroup(criteria(eq("phoneNum", "13800000005")), "one", null);
		Long greater = cardInfoGroupDao.newCardInfoGroup(criteria(gt("phoneNum", "13800000003")), "greater", null);
		// Criteria on different fields combine as AND. Phone at least ...0002 and IMSI at most
		// "46000"+13800000003 leaves phones 2 and 3.
		Long rangeAndImsi = cardInfoGroupDao.newCardInfoGroup(
				criteria(ge("phoneNum", "13800000002"), le("imsi", "4600013800000003")), "range and imsi", null);

		assertEquals(5, cardInfoGroupDao.getCardInfosCount(all));
		assertEquals(3, cardInfoGroupDao.getCardInfosCount(phoneRange));
		assertFalse(cardInfoGroupDao.isPhoneExist(phoneRange, "13800000001"));
		assertTrue(cardInfoGroupDao.isPhoneExist(phoneRange, "13800000004"));
		assertEquals(2, cardInfoGroupDao.getCardInfosCount(imsiRange));
		assertTrue(cardInfoGroupDao.isPhoneExist(imsiRange, "13800000005"));
		assertEquals(Collections.singletonList("13800000005"), cardInfoGroupDao.getCardInfoGroupPhones(one, 0, 10));
		assertEquals(2, cardInfoGroupDao.getCardInfosCount(greater));
		assertEquals(2, cardInfoGroupDao.getCardInfosCount(rangeAndImsi));
	}

	@Test
	public void addsAndRemovesCards() {
		Long group = cardInfoGroupDao.newCardInfoGroup(criteria(eq("phoneNum", "13800000001")), "group", null);
		List<CardInfo> cardInfos = Arrays.asList(cardInfoDao.getObject("13800000002"),
				cardInfoDao.getObject("13800000003"));

		// addCardInfos returns the number of cards added: two, on top of the one card the criteria
		// put in.
		assertEquals(2, cardInfoGroupDao.addCardInfos(group, cardInfos));
		assertEquals(3, cardInfoGroupDao.getCardInfosCount(group));
		// Removing a one-card sublist returns 1. The group keeps 13800000001 and 13800000003, so a
		// page starting at 1 skips one of the two.
		assertEquals(1, cardInfoGroupDao.removeCardInfos(group, cardInfos.subList(0, 1)));
		assertFalse(cardInfoGroupDao.isPhoneExist(group, "13800000002"));
		assertEquals(2, cardInfoGroupDao.getCardInfoGroupPhones(group, 0, 10).size());
		assertEquals(1, cardInfoGroupDao.getCardInfoGroupPhones(group, 1, 10).size());
	}

	@Test
	public void pagesThroughAGroupLargerThanOnePage() {
		Long group = cardInfoGroupDao.newCardInfoGroup(criteria(), "all", null);
		List<String> phoneNums = new ArrayList<String>();
		// Walks the group in pages of two by id. getCardInfos reads from lastProcessedId + 1, and
		// getNextId gives the id to continue after. The loop ends on the first empty page, after
		// which getNextId is expected to return -1.
		int lastProcessedId = 0;
		List<CardInfo> page = cardInfoGroupDao.getCardInfos(group, lastProcessedId + 1, 2);
		while (!page.isEmpty()) {
			assertTrue(page.size() <= 2);
			for (CardInfo cardInfo : page) {
				phoneNums.add(cardInfo.getPhoneNum());
			}
			lastProcessedId = cardInfoGroupDao.getNextId(group, lastProcessedId + 1, 2);
			page = cardInfoGroupDao.getCardInfos(group, lastProcessedId + 1, 2);
		}
		// The list is sorted so the check does not depend on the order of the pages. Each of the
		// five phones must appear exactly once, because a duplicate would break the equality.
		Collections.sort(phoneNums);
		assertEquals(Arrays.asList("13800000001", "13800000002", "13800000003", "13800000004", "13800000005"),
				phoneNums);
		assertEquals(-1, cardInfoGroupDao.getNextId(group, lastProcessedId + 1, 2));
	}

	@Test
	public void namesUpdatesAndRemovesGroups() {
		Long used = cardInfoGroupDao.newCardInfoGroup(criteria(), "used", null);
		Long unused = cardInfoGroupDao.newCardInfoGroup(criteria(), "unused", null);
		// Saving a task over the "used" group ties that group to the task, and the later removal
		// of "used" is expected to fail.
		savedTask(new InstallCommand("deck1"), 200, used);

		assertEquals(2, cardInfoGroupDao.getAllCardInfoGroupsCount());
		// Paging arguments 1 and 10 skip the first of the two groups.
		assertEquals(1, cardInfoGroupDao.getCardInfoGroups(1, 10).size());
		assertEquals(unused, cardInfoGroupDao.getIdForName("unused"));
		cardInfoGroupDao.update(unused, "renamed", "no task");
		assertFalse(cardInfoGroupDao.isGroupNameExists("unused"));
		assertEquals(unused, cardInfoGroupDao.getIdForName("renamed"));

		// removeCardInfoGroup returns false for the group held by the task and leaves it in place.
		// It returns true for the other group, after which that group's name and cards are gone
		// and the group count drops to one.
		assertFalse(cardInfoGroupDao.removeCardInfoGroup(used));
		assertTrue(cardInfoGroupDao.isGroupNameExists("used"));
		assertTrue(cardInfoGroupDao.removeCardInfoGroup(unused));
		assertNull(cardInfoGroupDao.getIdForName("renamed"));
		assertEquals(0, cardInfoGroupDao.getCardInfosCount(unused));
		assertEquals(1, cardInfoGroupDao.getAllCardInfoGroupsCount());
	}
}
