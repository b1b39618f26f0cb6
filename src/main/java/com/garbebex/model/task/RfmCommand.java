/*
 * Command of kind RFM that carries file data as its info; processing a card passes the task id,
 * phone number and that data to commandHandler.rfm.
 */
package com.garbebex.model.task;

import com.garbebex.model.CardInfo;

/**
 * 触发SD卡数据修改中心处理的任务命令。
 */
public class RfmCommand extends Command {
    private static final String KIND = "RFM";

    RfmCommand() {
        setKind(KIND);
    }

    public RfmCommand(String fileData) {
        setKind(KIND);
        setInfo(fileData);
    }

    @Override
    public void process(Long taskId, CardInfo cardInfo) {
        commandHandler.rfm(taskId, cardInfo.getPhoneNum(), info);
    }
}
