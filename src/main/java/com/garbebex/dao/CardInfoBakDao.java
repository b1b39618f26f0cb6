package com.garbebex.dao;

import com.garbebex.model.CardInfoBak;
import com.garbebex.model.ModelCriteria;

import java.util.List;

/**
 * Lookups return lists, so one phone or imsi may match several backup rows.
 */
public interface CardInfoBakDao extends Dao<CardInfoBak> {
	List<CardInfoBak> getCardInfoBakByImsi(String imsi);
	
	/**
	 * Keyed by phone numbers; deleteCardInfoBaks below is keyed by imsis.
	 */
	void deleteByBatch(String[] phoneNums);
	
	List<CardInfoBak> getCardInfoBakByPhone(String phone);
	
	/**
	 * 根据电话号码，状态，和imsi查询出CardInfoBak
	 * @param phone
	 * @param imsi
	 * @param status
	 * @return
	 */
	List<CardInfoBak> getCardInfoBakByPhoneAndIMSI(String phone, String imsi, String status);
	/**
	 * Same lookup without the status filter.
	 */
	List<CardInfoBak> getCardInfoBakByPhoneAndIMSI(String phone, String imsi);
	int getCountByCondition(ModelCriteria criteria);
	
	/**
	 * Paged form; the unpaged overload returns every match.
	 */
	List<CardInfoBak> findByCondition(ModelCriteria criteria, int offset, int maxResults);
	List<CardInfoBak> findByCondition(ModelCriteria criteria);
	void deleteCardInfoBaks(String[] imsis);
	/**
	 * Both updates share one parameter list; the method name alone picks imsi or msisdn as the
	 * key.
	 */
	public void updateCardInfoBakByImsi(String phone, String imsi, String payType);
	public void updateCardInfoBakByMsisdn(String phone, String imsi, String payType);
}
