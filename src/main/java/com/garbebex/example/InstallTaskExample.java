/*
 * Takes its beans from applicationContext-dao.xml and runs one install end to end in a fixed
 * order. The cards must exist before the group criteria can match them, and the group must exist
 * before its id can be loaded into the task. The command and the task are both built with new, so
 * the command's handler and the task's group DAO and listeners are set by hand. The task is saved
 * before it runs. Afterwards the state is read back from taskDao and the sent commands from the
 * logging processor bean.
 */
package com.garbebex.example;

import com.garbebex.dao.CardInfoDao;
import com.garbebex.dao.CardInfoGroupDao;
import com.garbebex.dao.TaskDao;
import com.garbebex.model.CardInfo;
import com.garbebex.model.ModelCriteria;
import com.garbebex.model.ModelCriterions;
import com.garbebex.model.task.CommandHandler;
import com.garbebex.model.task.DefaultTaskStateChangeListener;
import com.garbebex.model.task.InstallCommand;
import com.garbebex.model.task.Task;
import com.garbebex.stubs.LoggingCommandProcessor;

import java.util.Collections;
import java.util.Date;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Saves three cards, makes a group of two of them by a phone range, and installs a deck on the
 * group's cards with a task.
 */
public class InstallTaskExample {

	public static void main(String[] args) {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext-dao.xml");
		try {
			CardInfoDao cardInfoDao = context.getBean("cardInfoDao", CardInfoDao.class);
			for (int i = 1; i <= 3; i++) {
				CardInfo cardInfo = new CardInfo();
				// The loop values 1 to 3 give phone numbers 13800000001 to 13800000003 and IMSIs
				// ending in 1 to 3.
				cardInfo.setPhoneNum("1380000000" + i);
				cardInfo.setImsi("46000000000000" + i);
				cardInfoDao.saveObject(cardInfo);
			}

			CardInfoGroupDao cardInfoGroupDao = context.getBean("cardInfoGroupDao", CardInfoGroupDao.class);
			ModelCriteria phoneRange = new ModelCriteria();
			phoneRange.addCriterion(ModelCriterions.ge("phoneNum", "13800000001"));
			phoneRange.addCriterion(ModelCriterions.le("phoneNum", "13800000002"));
			// newCardInfoGroup turns the criteria into a stored group and returns its id, which
			// getObject uses below to load that group for the task.
			Long groupId = cardInfoGroupDao.newCardInfoGroup(phoneRange, "first two", "cards 1 and 2");

			InstallCommand command = new InstallCommand("deck-001");
			command.setCommandHandler(context.getBean("commandHandler", CommandHandler.class));
			Task task = new Task("install deck-001", new Date(), command,
					Collections.singletonList(cardInfoGroupDao.getObject(groupId)));
			task.setCardInfoGroupDao(cardInfoGroupDao);
			DefaultTaskStateChangeListener listener = context.getBean("taskStateChangeListener",
					DefaultTaskStateChangeListener.class);
			task.addTaskStateChangeListener(listener);
			task.addRunningStateChangeListener(listener);
			TaskDao taskDao = context.getBean("taskDao", TaskDao.class);
			// The state printed at the end comes from taskDao by id, not from the in-memory task
			// object.
			taskDao.saveObject(task);
			task.run();

			System.out.println("Task " + task.getId() + " is " + taskDao.getObject(task.getId()).getState());
			// getBean with a required type throws if the commandProcessor bean is not a
			// LoggingCommandProcessor.
			for (String given : context.getBean("commandProcessor", LoggingCommandProcessor.class).getCommands()) {
				System.out.println("The command processor was given: " + given);
			}
		} finally {
			// Closing in finally shuts the context down even when a step above throws.
			context.close();
		}
	}
}
