package com.garbebex.dao;

import com.garbebex.model.statistic.StatisticBrowserUrl;
import com.garbebex.model.statistic.StatisticBrowserUrlTotal;

import java.util.Date;
import java.util.List;

public interface StatisticBrowserUrlDao extends Dao<StatisticBrowserUrl> {
	public long getNumByCondition(String createBy, Date startDate, Date endDate, String Url);
	
	public int getCountByCondition(String createBy, Date startDate, Date endDate, String url);
	
	public List<StatisticBrowserUrlTotal> findByCondition(String createBy, Date startDate, Date endDate, int offset, int maxResults, String url);
}
