package com.garbebex.dao;

import com.garbebex.model.CardInfo;
import com.garbebex.model.ModelCriteria;
import com.garbebex.model.statistic.StatisticCardMfrTotal;
import com.garbebex.model.statistic.StatisticCardSizeTotal;

import java.util.List;

public interface CardInfoDao extends Dao<CardInfo> {
	String[] getUserDecks(String phoneName) throws SATDaoException;
	
	void updateDeckList(String imsi, String deckList);
	
	void updateElementList(String imsi, String elementList);
	
	public void updateReceptionSize(String imsi, Long receptionSize);
	
	public void updateMaxDeckSize(String imsi, Long maxDeckSize);
	
	public void updateGateWay(String imsi, String aimGateWay);
	
	List<CardInfo> getCardInfoByPhoneNum(String phoneNum);
	
	CardInfo getCardInfoByImsi(String imsi);

	List<CardInfo> getCardInfoByPhoneRange(String leftRange, String rightRange);
	
	int getCountByCondition(ModelCriteria criteria);
	
	List<CardInfo> findByCondition(ModelCriteria criteria, int offset, int maxResults);
	List<CardInfo> findByCondition(ModelCriteria criteria);
	void deleteByBatch(String[] batch);
	
	String getPluginsByPhoneNum(String phoneNum);
	
	List<StatisticCardMfrTotal> findMfrTotal();
	
	List<StatisticCardSizeTotal> findSizeTotal();
	public long getAllCardInfo();
	public void updateCardInfoByImsi(String oldImsi, String newImsi, String newValue);
	public void updateCardInfoByMsisdn(String oldMsisdn, String newMsisdn, String newValue);

}
