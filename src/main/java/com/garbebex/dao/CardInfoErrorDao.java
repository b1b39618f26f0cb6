package com.garbebex.dao;

import com.garbebex.model.CardInfoError;
import com.garbebex.model.ModelCriteria;

import java.util.List;

/**
 * Error ids are Long, unlike the String keys of the other card DAOs.
 */
public interface CardInfoErrorDao extends Dao<CardInfoError> {
	void deleteCardInfoErrors(Long[] errorIds);

	int getCountByCondition(ModelCriteria modelCriteria);
	
	/**
	 * Clears every error row, unlike deleteCardInfoErrors, which takes selected ids.
	 */
	void deleteAllCardInfoError();

	List<CardInfoError> findByCondition(ModelCriteria modelCriteria, int offset, int maxResults);

	List<CardInfoError> getAllCardInfoError();
}
