package com.garbebex.dao;

import com.garbebex.model.CardInfo;
import com.garbebex.model.CardInfoGroup;
import com.garbebex.model.ModelCriteria;
import com.garbebex.model.ModelCriterion;
import com.garbebex.model.task.Command;
import com.garbebex.model.task.CommandHandler;
import com.garbebex.model.task.Task;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.annotation.DirtiesContext.ClassMode;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Runs each test on the library's Spring context, on a database of its own: the context is built
 * again after each test, and the schema with it.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext-dao.xml")
@DirtiesContext(classMode = ClassMode.AFTER_EACH_TEST_METHOD)
public abstract class AbstractDaoTest {

	@Autowired
	protected CardInfoDao cardInfoDao;

	@Autowired
	protected CardInfoGroupDao cardInfoGroupDao;

	@Autowired
	protected TaskDao taskDao;

	@Autowired
	private CommandHandler commandHandler;

	/**
	 * Builds an unsaved card with only the phone number and IMSI set.
	 */
	protected static CardInfo card(String phoneNum, String imsi) {
		CardInfo cardInfo = new CardInfo();
		cardInfo.setPhoneNum(phoneNum);
		cardInfo.setImsi(imsi);
		return cardInfo;
	}

	/**
	 * Phone numbers are counted up as longs, so firstPhoneNum must be all digits and fit in a
	 * long. From "13800000001" with count 3 this saves 13800000001 to 13800000003, with IMSIs
	 * "4600013800000001" and so on.
	 */
	protected void saveCards(String firstPhoneNum, int count) {
		for (int i = 0; i < count; i++) {
			String phoneNum = Long.toString(Long.parseLong(firstPhoneNum) + i);
			cardInfoDao.saveObject(card(phoneNum, "46000" + phoneNum));
		}
	}

	protected static ModelCriteria criteria(ModelCriterion... criterions) {
		ModelCriteria criteria = new ModelCriteria();
		for (ModelCriterion criterion : criterions) {
			criteria.addCriterion(criterion);
		}
		return criteria;
	}

	/**
	 * Saves a task of the command over the groups, starting now, and loads it back ready to run.
	 */
	protected Task savedTask(Command command, int length, Long... groupIds) {
		List<CardInfoGroup> groups = new ArrayList<CardInfoGroup>();
		for (Long groupId : groupIds) {
			groups.add(cardInfoGroupDao.getObject(groupId));
		}
		// The task takes the command's simple class name as its name.
		Task task = new Task(command.getClass().getSimpleName(), new Date(), command, groups);
		task.setLength(length);
		taskDao.saveObject(task);
		// The task is read back through the DAO instead of handing out the instance just saved, so
		// tests run what loading gives.
		return loadedTask(task.getId());
	}

	/**
	 * Loads a saved task ready to run, as the platform hands it on: with the card group DAO and the
	 * command handler.
	 */
	protected Task loadedTask(Long id) {
		Task saved = taskDao.getObject(id);
		saved.setCardInfoGroupDao(cardInfoGroupDao);
		saved.getCommand().setCommandHandler(commandHandler);
		return saved;
	}
}
