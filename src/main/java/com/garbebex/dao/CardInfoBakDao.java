package com.garbebex.dao;

import com.garbebex.model.CardInfoBak;
import com.garbebex.model.ModelCriteria;

import java.util.List;

public interface CardInfoBakDao extends Dao<CardInfoBak> {
	List<CardInfoBak> getCardInfoBakByImsi(String imsi);
	
	void deleteByBatch(String[] batch);
	
	List<CardInfoBak> getCardInfoBakByPhone(String phone);
	
	/**
	 * 根据电话号码，群组名称，和imsi查询出CardInfoBak
	 * @param phone
	 * @param imsi
	 * @param groupName
	 * @return
	 */
	List<CardInfoBak> getCardInfoBakByPhoneAndIMSI(String phone, String imsi, String groupName);
	List<CardInfoBak> getCardInfoBakByPhoneAndIMSI(String phone, String imsi);
	int getCountByCondition(ModelCriteria criteria);
	
	List<CardInfoBak> findByCondition(ModelCriteria criteria, int offset, int maxResults);
	List<CardInfoBak> findByCondition(ModelCriteria criteria);
	void deleteCardInfoBaks(String[] infos);
	public void updateCardInfoBakByImsi(String oldImsi, String newImsi, String newValue);
	public void updateCardInfoBakByMsisdn(String oldMsisdn, String newMsisdn, String newValue);
}
