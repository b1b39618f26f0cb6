package com.garbebex.stubs;

import com.garbebex.model.task.ICommandProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stand-in for the OTA platform's command processor, which sends the tasks' commands to the SIM
 * cards over the OTA channel and is not part of this code. It logs each command it is given, keeps
 * it in {@link #getCommands()}, and answers success.
 */
public class LoggingCommandProcessor implements ICommandProcessor {

	private static final Log LOG = LogFactory.getLog(LoggingCommandProcessor.class);

	private final List<String> commands = Collections.synchronizedList(new ArrayList<String>());

	public int installDeck(Long taskId, String phoneNum, String[] deckIds) {
		given("installDeck", taskId, phoneNum, Arrays.toString(deckIds));
		return 0;
	}

	public int unInstallDeck(Long taskId, String phoneNum, String[] deckIds) {
		given("unInstallDeck", taskId, phoneNum, Arrays.toString(deckIds));
		return 0;
	}

	public void pushDeck(Long taskId, String phoneNum, String[] deckIds, String appletType) {
		given("pushDeck", taskId, phoneNum, Arrays.toString(deckIds) + " appletType=" + appletType);
	}

	public void rfm(Long taskId, String phoneNum, String fileData) {
		given("rfm", taskId, phoneNum, fileData);
	}

	/**
	 * @return the commands given so far, one line each: what, task id, phone number, deck or data
	 */
	public List<String> getCommands() {
		return new ArrayList<String>(commands);
	}

	private void given(String what, Long taskId, String phoneNum, String data) {
		String command = what + " task=" + taskId + " phone=" + phoneNum + " " + data;
		LOG.info(command);
		commands.add(command);
	}
}
