package com.garbebex.dao;

import com.garbebex.model.statistic.StatisticBrowserFail;
import com.garbebex.model.statistic.StatisticBrowserFailTotal;

import java.util.Date;
import java.util.List;

public interface StatisticBrowserFailDao extends Dao<StatisticBrowserFail>{
	
	/**
	 * Returns several totals as an array, unlike the single long of the other statistic DAOs.
	 */
	long[] getNumByCondition(String startPhone, String endPhone, Date startDate, Date endDate);
	/**
	 * Same filters as findByCondition, so the count matches its pages.
	 */
	int getCountByCondition(String startPhone, String endPhone, Date startDate, Date endDate);
	List<StatisticBrowserFailTotal> findByCondition(String startPhone, String endPhone, Date startDate, Date endDate, int offset, int maxResults);
}
