/*
 * Unlocks an app on a card by sending the task id, phone number and stored app id to the handler's
 * unlock call. Its return code feeds the failure count.
 */
package com.garbebex.model.task.ram;

import com.garbebex.model.CardInfo;

/**
 * RAM解锁（卡内应用解锁）
 */
public class RamUnlockCommand extends RamCommand {
	private static final String KIND = "RAM_UNLOCK";
	
    RamUnlockCommand() {
        this.setKind(KIND);
    }

    public RamUnlockCommand(String appId) {
        this.setKind(KIND);
        this.setInfo(appId);
    }
	
	@Override
	protected int execute(Long taskId, CardInfo cardInfo) {
		return commandHandler.ramUnlock(taskId, cardInfo.getPhoneNum(), info);
	}

}
