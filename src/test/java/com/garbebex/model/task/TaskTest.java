/*
 * Runs tasks over card groups on the test thread and checks which commands reach which phones and
 * how the task's stored state moves. Each test saves cards, builds groups from phone-number
 * criteria and saves a task over them. After the run, it reads the logged processor calls and the
 * task DAO.
 */
package com.garbebex.model.task;

import static com.garbebex.model.ModelCriterions.ge;
import static com.garbebex.model.ModelCriterions.le;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garbebex.dao.AbstractDaoTest;
import com.garbebex.stubs.LoggingCommandProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TaskTest extends AbstractDaoTest {

	@Autowired
	private DefaultTaskStateChangeListener taskStateChangeListener;

	@Autowired
	private LoggingCommandProcessor commandProcessor;

	@Test
	public void installTaskReachesEachCardOfItsGroupsOnce() {
		saveCards("13800000001", 5);
		// The five cards run from 13800000001 to 13800000005. The first group takes numbers up to
		// 13800000003 and the second from 13800000004, so the groups are disjoint and cover all
		// five.
		Long first = cardInfoGroupDao.newCardInfoGroup(criteria(le("phoneNum", "13800000003")), "first", null);
		Long second = cardInfoGroupDao.newCardInfoGroup(criteria(ge("phoneNum", "13800000004")), "second", null);
		final Task task = savedTask(new InstallCommand("deck1"), 2, first, second);
		// The list starts with the state before run, READY, and the listener appends each later
		// one.
		final List<TaskState> states = new ArrayList<TaskState>(Arrays.asList(task.getState()));
		task.addTaskStateChangeListener(new TaskStateChangeListener() {
			public void taskStateChange(TaskStateChangeEvent event) {
				// Reads the stored task, not this object, so the expected list also requires each
				// new state to be saved by the time this listener is told.
				states.add(taskDao.getObject(task.getId()).getState());
			}
		});
		task.addTaskStateChangeListener(taskStateChangeListener);
		task.addRunningStateChangeListener(taskStateChangeListener);
		task.run();

		assertEquals(Arrays.asList(TaskState.READY, TaskState.RUNNING, TaskState.FINISHED), states);
		List<String> commands = commandProcessor.getCommands();
		assertEquals(5, commands.size());
		for (int i = 1; i <= 5; i++) {
			assertTrue(commands.contains("installDeck task=" + task.getId() + " phone=1380000000" + i + " [deck1]"));
		}
		Task saved = taskDao.getTasks(TaskState.FINISHED).get(0);
		// After the last of two groups the index stands at 2.
		assertEquals(2, saved.getCurrentCardInfoGroupIndex());
		assertTrue(taskDao.getTasks(TaskState.READY).isEmpty());
		assertEquals(1, taskDao.getTaskCount());
		assertEquals(task.getId(), taskDao.getTasks(0, 5).get(0).getId());
	}

	@Test
	public void taskStoppedAfterAGroupResumesWithTheNextGroup() {
		saveCards("13800000001", 3);
		Long first = cardInfoGroupDao.newCardInfoGroup(criteria(le("phoneNum", "13800000002")), "first", null);
		Long second = cardInfoGroupDao.newCardInfoGroup(criteria(ge("phoneNum", "13800000003")), "second", null);
		Long id = savedTask(new InstallCommand("deck1"), 200, first, second).getId();
		// Each pass reloads the task and runs it again until it is FINISHED, for at most five
		// passes.
		for (int run = 0; run < 5 && taskDao.getObject(id).getState() != TaskState.FINISHED; run++) {
			Task task = loadedTask(id);
			task.addRunningStateChangeListener(new RunningStateChangeListener() {
				public void runningStateChange(RunningStateChangeEvent event) {
					// The interrupt is set once the task moves from one group to the next.
					if (event.getNewCurrentCardInfoGroupIndex() != event.getOldCurrentCardInfoGroupIndex()) {
						Thread.currentThread().interrupt();
					}
				}
			});
			task.addTaskStateChangeListener(taskStateChangeListener);
			task.addRunningStateChangeListener(taskStateChangeListener);
			task.run();
			// Clears the interrupt flag so it does not carry into the next pass or later code on
			// this thread.
			Thread.interrupted();
		}

		assertEquals(TaskState.FINISHED, taskDao.getObject(id).getState());
		// There are three cards in all, so three commands means no card got a command twice across
		// the resumed runs.
		assertEquals(3, commandProcessor.getCommands().size());
	}

	@Test
	public void otherCommandsReachTheirOwnProcessorCalls() {
		saveCards("13800000001", 1);
		Long group = cardInfoGroupDao.newCardInfoGroup(criteria(), "one", null);
		savedTask(new UninstallCommand("deck1"), 200, group).run();
		savedTask(new PushCommand("deck2"), 200, group).run();
		savedTask(new RfmCommand("file data"), 200, group).run();

		List<String> commands = commandProcessor.getCommands();
		assertEquals(3, commands.size());
		// Task ids come from the database, so the patterns accept any number. The order of the
		// commands follows the order of the runs.
		assertTrue(commands.get(0), commands.get(0).matches("unInstallDeck task=\\d+ phone=13800000001 \\[deck1\\]"));
		assertTrue(commands.get(1), commands.get(1).matches("pushDeck task=\\d+ phone=13800000001 \\[deck2\\] appletType=1"));
		assertTrue(commands.get(2), commands.get(2).matches("rfm task=\\d+ phone=13800000001 file data"));
	}
}
