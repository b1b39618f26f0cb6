/*
 * Locks an app on a card. The public constructor stores the app id as info, while the
 * package-private constructor sets only the kind. execute forwards the task id, phone number and
 * info to the handler's lock call.
 */
package com.garbebex.model.task.ram;

import com.garbebex.model.CardInfo;

/**
 *RAM锁定(卡内应用锁定)
 */
public class RamLockCommand extends RamCommand {
	private static final String KIND = "RAM_LOCK";

    RamLockCommand() {
        this.setKind(KIND);
    }

    public RamLockCommand(String appId) {
        this.setKind(KIND);
        this.setInfo(appId);
    }
    
    /* (non-Javadoc)
     * @see com.garbebex.model.task.ram.RamCommand#execute(java.lang.Long, com.garbebex.model.CardInfo)
     */
    @Override
    protected int execute(Long taskId, CardInfo cardInfo) {
        return commandHandler.ramLock(taskId, cardInfo.getPhoneNum(), info);
    }

}
