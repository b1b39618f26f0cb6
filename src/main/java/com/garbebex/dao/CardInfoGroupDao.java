package com.garbebex.dao;

import com.garbebex.model.CardInfo;
import com.garbebex.model.CardInfoGroup;
import com.garbebex.model.ModelCriteria;

import java.util.List;

/**
 * Groups of cards, addressed by Long id, with name checks and member add and remove.
 */
public interface CardInfoGroupDao extends Dao<CardInfoGroup> {
	boolean isPhoneExist (Long groupId, String phoneNum) ;
	
	/**
	 * 新建一个群组
	 * @param criteria
	 * @param groupName
	 * @param remark
	 * @return
	 */
	Long newCardInfoGroup(ModelCriteria criteria, String groupName, String remark);
	
	/**
	 * 根据群组id，获取手机号码
	 * @return 手机号码 + imsi
	 */
	List<CardInfo>  getCardInfos(Long groupId, int startId, int maxResults);

	/**
	 * 获取一个群组中存在的下一个phoneNum
	 * @param groupId
	 * @param startId
	 * @param maxResults
	 * @return
	 */
	int getNextId(Long groupId, int startId, int maxResults);
	
	/**
	 * 根据群组id，获取群组中包含的手机号总数
	 * @param groupId
	 * @return
	 */
	int getCardInfosCount(Long groupId);
	
	/**
	 * 根据群组id，获取群组中包含的手机号
	 * @param groupId
	 * @return
	 */
	List<String> getCardInfoGroupPhones(Long groupId, int offset, int maxResults);
	
	/**
	 * 根据群组id，将手机号码增加到群组
	 * @param groupId
	 * @param cardInfos
	 * @return
	 */
	int addCardInfos(Long groupId, List<CardInfo> cardInfos);
	
	/**
	 * 根据群组id，将手机号码从群组中移除
	 * @param groupId
	 * @param cardInfos
	 * @return
	 */
	int removeCardInfos(Long groupId, List<CardInfo> cardInfos);

	/**
	 * 获取所有群组总数
	 * @return
	 */
	int getAllCardInfoGroupsCount();
	
	/**
	 * 获取所有群组列表
	 * @param offset 
	 * @param maxResults 
	 * @return
	 */
	List<CardInfoGroup> getCardInfoGroups(int offset, int maxResults);
	
	/**
	 * Check before creating or renaming a group if names must stay distinct.
	 */
	boolean isGroupNameExists(String groupName);

	/**
	 * Looks up a group id by name; returns Long, so it can be null.
	 */
	Long getIdForName(String groupName);
	
	void update(Long groupId, String newGroupName, String remark);

	/**
	 * Reports the outcome as a boolean instead of throwing.
	 */
	boolean removeCardInfoGroup(Long id);
	
	
}
