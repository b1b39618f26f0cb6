package com.garbebex.dao;

import com.garbebex.model.Deck;

import java.util.List;

public interface DeckDao extends Dao<Deck> {

	List<Deck> getAllInstallDeck();
	List<Deck> getAllInstallDeck(int offset, int limit);

	Deck getDeck(String deckId);

	List<Deck> getAllPushDeck();
	List<Deck> getAllPushDeck(int offset, int limit);

	public int getDeckSizeByIssueState(String issueState);
	public int getDeckSizeByIssueState(String issueState, String imsi);
	
	public List<Deck> getDeckByIssueState(String issueState, int offset, int limit);
	List<Deck> getDeckByIssueState(String issueState, String imsi, int offset, int limit);

	public List<Deck> getDecksByAddressAndState(String imsi, String installDeck, String installOk);
}
