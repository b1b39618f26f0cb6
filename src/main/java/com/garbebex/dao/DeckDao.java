package com.garbebex.dao;

import com.garbebex.model.Deck;

import java.util.List;

/**
 * Install and push deck lists come in full and offset/limit forms.
 */
public interface DeckDao extends Dao<Deck> {

	List<Deck> getAllInstallDeck();
	List<Deck> getAllInstallDeck(int offset, int limit);

	/**
	 * Returns a single deck for the address.
	 */
	Deck getDeck(String deckAddress);

	List<Deck> getAllPushDeck();
	List<Deck> getAllPushDeck(int offset, int limit);

	public int getDeckSizeByIssueState(String issueState);
	/**
	 * Two-state overloads take each state as a separate argument.
	 */
	public int getDeckSizeByIssueState(String issueState1, String issueState2);
	
	public List<Deck> getDeckByIssueState(String issueState, int offset, int limit);
	List<Deck> getDeckByIssueState(String issueState1, String issueState2, int offset, int limit);

	/**
	 * Returns a list, so one address may match several decks.
	 */
	public List<Deck> getDecksByAddressAndState(String address, String issueState1, String issueState2);
}
