/*
 * Checks three small DAOs side by side: a contact saved and then updated, plug-ins listed in full
 * or by status, and a remote file saved, read and removed.
 */
package com.garbebex.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garbebex.model.PersonInfo;
import com.garbebex.model.PlugIn;
import com.garbebex.model.RemoteFile;

import java.util.Date;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ObjectRetrievalFailureException;

public class ContactsPlugInsFilesDaoTest extends AbstractDaoTest {

	@Autowired
	private PersonInfoDao personInfoDao;

	@Autowired
	private PlugInDao plugInDao;

	@Autowired
	private RemoteFileDao remoteFileDao;

	@Test
	public void savesAndUpdatesContacts() {
		PersonInfo personInfo = new PersonInfo(null, "13800000001", "old@localhost", new Date());
		// save fills in the info id, which the later lookup uses.
		personInfoDao.save(personInfo);
		personInfo.setEmail("new@localhost");
		personInfoDao.update(personInfo);

		assertEquals("new@localhost", personInfoDao.getObject(personInfo.getInfoId()).getEmail());
	}

	@Test
	public void listsPlugInsByStatus() {
		plugInDao.saveObject(new PlugIn("c1", "v1", "first", "1"));
		plugInDao.saveObject(new PlugIn("c2", "v2", "second", "0"));
		plugInDao.saveObject(new PlugIn("c3", "v3", "third", "1"));

		// Plug-ins are expected in reverse order of saving: "third", saved last, is at index 0.
		// Filtered by status 1, "first" sits at index 1, behind "third".
		assertEquals("third", plugInDao.getPlugInList().get(0).getPluginDes());
		assertEquals(3, plugInDao.getPlugInList().size());
		assertEquals("first", plugInDao.getPlugInList("1").get(1).getPluginDes());
		assertEquals(2, plugInDao.getPlugInList("1").size());
	}

	@Test
	public void savesGetsAndRemovesRemoteFiles() {
		RemoteFile remoteFile = new RemoteFile("menu.bin");
		remoteFileDao.saveObject(remoteFile);
		assertEquals("menu.bin", remoteFileDao.getObject(remoteFile.getId()).getFileName());

		remoteFileDao.removeObject(remoteFile.getId());
		assertTrue(remoteFileDao.getObjects().isEmpty());
		// After removal, getObject must throw ObjectRetrievalFailureException. If it returns
		// normally, the code falls through to the AssertionError.
		try {
			remoteFileDao.getObject(remoteFile.getId());
		} catch (ObjectRetrievalFailureException expected) {
			return;
		}
		throw new AssertionError("a removed file was found");
	}
}
