package com.garbebex.dao;

import com.garbebex.model.CardInfo;
import com.garbebex.model.ModelCriteria;
import com.garbebex.model.statistic.StatisticCardMfrTotal;
import com.garbebex.model.statistic.StatisticCardSizeTotal;

import java.util.List;

/**
 * Card records keyed by phone number, with deck, element and gateway updates.
 */
public interface CardInfoDao extends Dao<CardInfo> {
	/**
	 * The only method here that declares the checked SATDaoException, so callers must handle it.
	 */
	String[] getUserDecks(String phoneNum) throws SATDaoException;
	
	void updateDeckList(String phoneNum, String deckList);
	
	void updateElementList(String phoneNum, String elementList);
	
	public void updateReceptionSize(String phoneNum, Long receptionSize);
	
	public void updateMaxDeckSize(String phoneNum, Long maxDeckSize);
	
	public void updateGateWay(String phoneNum, String aimGateWay);
	
	List<CardInfo> getCardInfoByPhoneNum(String phoneNum);
	
	/**
	 * Returns one record by imsi, while the phone lookup returns a list.
	 */
	CardInfo getCardInfoByImsi(String imsi);

	/**
	 * Range bounds are passed as strings, not numbers.
	 */
	List<CardInfo> getCardInfoByPhoneRange(String leftRange, String rightRange);
	
	int getCountByCondition(ModelCriteria criteria);
	
	/**
	 * Paged form; pair with getCountByCondition using the same criteria for totals.
	 */
	List<CardInfo> findByCondition(ModelCriteria criteria, int offset, int maxResults);
	List<CardInfo> findByCondition(ModelCriteria criteria);
	/**
	 * Keyed by phone numbers, not imsis.
	 */
	void deleteByBatch(String[] phoneNums);
	
	String getPluginsByPhoneNum(String phoneNum);
	
	List<StatisticCardMfrTotal> findMfrTotal();
	
	List<StatisticCardSizeTotal> findSizeTotal();
	/**
	 * Returns long, unlike getCountByCondition, which returns int.
	 */
	public long getAllCardInfo();
	/**
	 * Both updates share one parameter list; the method name alone picks imsi or msisdn as the
	 * key.
	 */
	public void updateCardInfoByImsi(String phone, String imsi, String payType);
	public void updateCardInfoByMsisdn(String phone, String imsi, String payType);

}
