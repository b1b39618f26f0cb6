/*
 * Command of kind INSTALL that stores a deck id as its info and, for each card, passes the phone
 * number and that id to commandHandler.installDeck.
 */
package com.garbebex.model.task;

import com.garbebex.model.CardInfo;

public class InstallCommand extends Command{
    private static final String KIND = "INSTALL";
    
    InstallCommand() {
        setKind(KIND);
    }
    
    public InstallCommand(String deckId) {
        setKind(KIND);
        setInfo(deckId);
    }

    @Override
    public void process(Long taskId, CardInfo cardInfo) {
        commandHandler.installDeck(taskId, cardInfo.getPhoneNum(), info);
    }
}
