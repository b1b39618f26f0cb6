/*
 * Runs RAM command tasks over card groups and checks the totals and failure counts each command
 * records.
 */
package com.garbebex.model.task.ram;

import static com.garbebex.model.ModelCriterions.le;
import static org.junit.Assert.assertEquals;

import com.garbebex.dao.AbstractDaoTest;
import com.garbebex.dao.RamCommandDao;
import com.garbebex.model.task.Task;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class RamTaskTest extends AbstractDaoTest {

	@Autowired
	private RamCommandDao ramCommandDao;

	/**
	 * Saves a task for the command and gives the task's command the DAO. It registers that command
	 * for running-state changes, runs the task, then reads back the totals stored under the
	 * command's id.
	 */
	private RamCommandDao.Result run(RamCommand command, Long group) {
		Task task = savedTask(command, 2, group);
		RamCommand saved = (RamCommand) task.getCommand();
		saved.setRamCommandDao(ramCommandDao);
		task.addRunningStateChangeListener(saved);
		task.run();
		return ramCommandDao.get(saved.getId());
	}

	@Test
	public void downloadPutsTheAppletOnEachCard() {
		saveCards("13700000001", 3);
		Long group = cardInfoGroupDao.newCardInfoGroup(criteria(), "all", null);

		RamCommandDao.Result result = run(new RamDownloadCommand("A0000000871001"), group);
		assertEquals(3, result.total);
		assertEquals(0, result.fail);
	}

	@Test
	public void deleteCountsCardsWithoutTheAppletAsFailed() {
		saveCards("13700000011", 3);
		Long withApplet = cardInfoGroupDao.newCardInfoGroup(criteria(le("phoneNum", "13700000012")), "two", null);
		Long all = cardInfoGroupDao.newCardInfoGroup(criteria(), "all", null);
		run(new RamDownloadCommand("A0000000871002"), withApplet);

		// Only two of the three cards got the applet, so deleting it on all three fails once.
		RamCommandDao.Result result = run(new RamDelCommand("A0000000871002"), all);
		assertEquals(3, result.total);
		assertEquals(1, result.fail);
	}

	@Test
	public void lockAndUnlockChangeTheAppletsState() {
		saveCards("13700000021", 2);
		Long group = cardInfoGroupDao.newCardInfoGroup(criteria(), "all", null);
		run(new RamDownloadCommand("A0000000871003"), group);

		assertEquals(0, run(new RamLockCommand("A0000000871003"), group).fail);
		assertEquals(0, run(new RamUnlockCommand("A0000000871003"), group).fail);
		// The applet is already unlocked, so a second unlock fails on both cards.
		assertEquals(2, run(new RamUnlockCommand("A0000000871003"), group).fail);
	}
}
