package com.garbebex.dao;

import com.garbebex.model.statistic.StatisticBrowserUrl;
import com.garbebex.model.statistic.StatisticBrowserUrlTotal;

import java.util.Date;
import java.util.List;

public interface StatisticBrowserUrlDao extends Dao<StatisticBrowserUrl> {
	/**
	 * Here type is the last argument; in findByCondition it follows maxResults.
	 */
	public long getNumByCondition(String commandContent, Date startDate, Date endDate, String type);
	
	public int getCountByCondition(String commandContent, Date startDate, Date endDate, String type);
	
	/**
	 * Keep filters equal to getCountByCondition so the page total matches.
	 */
	public List<StatisticBrowserUrlTotal> findByCondition(String commandContent, Date startDate, Date endDate, int offset, int maxResults, String type);
}
