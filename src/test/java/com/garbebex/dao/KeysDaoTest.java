/*
 * Saves three key rows out of batch order and checks lookup by batch, that toString leaves the key
 * out, descending order by batch, and that deleting a batch twice leaves the count at two.
 */
package com.garbebex.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garbebex.model.Keys;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class KeysDaoTest extends AbstractDaoTest {

	@Autowired
	private KeysDao keysDao;

	@Test
	public void findsAndDeletesKeysByBatch() {
		keysDao.saveObject(new Keys("b1", "kic1", "kid1"));
		keysDao.saveObject(new Keys("b3", "kic3", "kid3"));
		// b2 is saved last, so findAllDesc must sort by batch rather than by order of saving.
		keysDao.saveObject(new Keys("b2", "kic2", "kid2"));

		assertEquals("kic2", keysDao.findByBatch("b2").get(0).getUserKicKey());
		assertFalse(keysDao.findByBatch("b2").get(0).toString().contains("kic2"));
		List<Keys> all = keysDao.findAllDesc();
		assertEquals("b3", all.get(0).getBatch());
		assertEquals("b1", all.get(2).getBatch());

		keysDao.delete("b2");
		assertTrue(keysDao.findByBatch("b2").isEmpty());
		assertEquals(2, keysDao.findAllDesc().size());
		// A second delete of a batch that is already gone is expected to change nothing.
		keysDao.delete("b2");
		assertEquals(2, keysDao.findAllDesc().size());
	}
}
