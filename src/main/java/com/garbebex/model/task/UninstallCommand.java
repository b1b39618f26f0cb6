/*
 * Command of kind UNINSTALL whose info is a deck id; each card's phone number and that id go to
 * commandHandler.uninstallDeck.
 */
package com.garbebex.model.task;

import com.garbebex.model.CardInfo;

public class UninstallCommand extends Command {
    private static final String KIND = "UNINSTALL";
    
    UninstallCommand() {
    }
    
    public UninstallCommand(String deckId) {
        setKind(KIND);
        setInfo(deckId);
    }

    @Override
    public void process(Long taskId, CardInfo cardInfo) {
        commandHandler.uninstallDeck(taskId, cardInfo.getPhoneNum(), info);
    }
}
