package com.garbebex.dao;

import com.garbebex.model.statistic.StatisticServerUrl;
import com.garbebex.model.statistic.StatisticServerUrlTotal;

import java.util.Date;
import java.util.List;

public interface StatisticServerUrlDao extends Dao<StatisticServerUrl> {
	public long getNumByCondition(String createBy, String keyword, Date startDate, Date endDate, String url);
	
	public int getCountByCondition(String createBy, String keyword, Date startDate, Date endDate, String url);
	
	public List<StatisticServerUrlTotal> findByCondition(String createBy, String keyword, Date startDate, Date endDate, int offset, int maxResults, String url);
}
