package com.garbebex.dao;

import com.garbebex.model.statistic.StatisticServerUrl;
import com.garbebex.model.statistic.StatisticServerUrlTotal;

import java.util.Date;
import java.util.List;

public interface StatisticServerUrlDao extends Dao<StatisticServerUrl> {
	/**
	 * Here type is the last argument; in findByCondition it follows maxResults.
	 */
	public long getNumByCondition(String commandContent, String commandTag, Date startDate, Date endDate, String type);
	
	public int getCountByCondition(String commandContent, String commandTag, Date startDate, Date endDate, String type);
	
	/**
	 * Keep filters equal to getCountByCondition so the page total matches.
	 */
	public List<StatisticServerUrlTotal> findByCondition(String commandContent, String commandTag, Date startDate, Date endDate, int offset, int maxResults, String type);
}
