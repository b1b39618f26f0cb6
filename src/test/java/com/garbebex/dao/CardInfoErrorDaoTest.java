/*
 * Saves error rows for three consecutive phones and checks the listing, a ge count on phone,
 * paging from the second row, delete by id and delete of all rows.
 */
package com.garbebex.dao;

import static com.garbebex.model.ModelCriterions.ge;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garbebex.model.CardInfoError;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CardInfoErrorDaoTest extends AbstractDaoTest {

	@Autowired
	private CardInfoErrorDao cardInfoErrorDao;

	@Test
	public void countsPagesAndDeletesErrors() {
		CardInfoError first = new CardInfoError("13800000001");
		cardInfoErrorDao.saveObject(first);
		cardInfoErrorDao.saveObject(new CardInfoError("13800000002"));
		cardInfoErrorDao.saveObject(new CardInfoError("13800000003"));

		assertEquals(3, cardInfoErrorDao.getAllCardInfoError().size());
		assertEquals(2, cardInfoErrorDao.getCountByCondition(criteria(ge("phoneNum", "13800000002"))));
		assertEquals(2, cardInfoErrorDao.findByCondition(criteria(), 1, 5).size());

		// The id is read from the saved object, so saveObject must fill it in. Deleting that one
		// id leaves the other two rows.
		cardInfoErrorDao.deleteCardInfoErrors(new Long[] { first.getId() });
		assertEquals(2, cardInfoErrorDao.getAllCardInfoError().size());
		cardInfoErrorDao.deleteAllCardInfoError();
		assertTrue(cardInfoErrorDao.getAllCardInfoError().isEmpty());
	}
}
