/*
 * Installs an app on a card. execute sends the task id, phone number and stored app id to the
 * handler's download call and returns its status, where zero means success.
 */
package com.garbebex.model.task.ram;

import com.garbebex.model.CardInfo;

/**
 * 指定应用安装到终端内
 */
public class RamDownloadCommand extends RamCommand {
	private static final String KIND = "RAM_DOWNLOAD";

    RamDownloadCommand() {
        this.setKind(KIND);
    }

    public RamDownloadCommand(String appId) {
        this.setKind(KIND);
        this.setInfo(appId);
    }
    
	@Override
	protected int execute(Long taskId, CardInfo cardInfo) {
		return commandHandler.ramDownload(taskId, cardInfo.getPhoneNum(), info);
	}

}
