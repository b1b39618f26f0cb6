/*
 * Command of kind PUSH whose info is a deck id; each card's phone number and that id go to
 * commandHandler.pushDeck.
 */
package com.garbebex.model.task;

import com.garbebex.model.CardInfo;

public class PushCommand extends Command{
    private static final String KIND = "PUSH";
    
    PushCommand() {
    }
    
    public PushCommand(String deckId) {
        setKind(KIND);
        setInfo(deckId);
    }

    @Override
    public void process(Long taskId, CardInfo cardInfo) {
        commandHandler.pushDeck(taskId, cardInfo.getPhoneNum(), info);
    }
}
