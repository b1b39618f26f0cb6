/*
 * Deletes the app whose id is held in info from a card. It passes the task id, the card's phone
 * number and that id to the handler's delete call and returns its status.
 */
package com.garbebex.model.task.ram;

import com.garbebex.model.CardInfo;

/**
 *将指定应用从终端删除
 */
public class RamDelCommand extends RamCommand {
	private static final String KIND = "RAM_DEL";

    RamDelCommand() {
        this.setKind(KIND);
    }

    public RamDelCommand(String appId) {
        this.setKind(KIND);
        this.setInfo(appId);
    }
    
	/* (non-Javadoc)
	 * @see com.garbebex.model.task.ram.RamCommand#execute(java.lang.Long, com.garbebex.model.CardInfo)
	 */
	@Override
	protected int execute(Long taskId, CardInfo cardInfo) {
		return commandHandler.ramDel(taskId, cardInfo.getPhoneNum(), info);
	}
}
