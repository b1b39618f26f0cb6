package com.garbebex.dao;

import com.garbebex.model.statistic.StatisticServerPhone;
import com.garbebex.model.statistic.StatisticServerPhoneTotal;

import java.util.Date;
import java.util.List;

public interface StatisticServerPhoneDao extends Dao<StatisticServerPhone>{
	/**
	 * Adds a commandTag filter to the phone range and dates.
	 */
	public long getNumByCondition(String startPhone, String endPhone, String commandTag, Date startDate, Date endDate);
	
	public int getCountByCondition(String startPhone, String endPhone, String commandTag, Date startDate, Date endDate);
	
	/**
	 * Keep filters equal to getCountByCondition so the page total matches.
	 */
	public List<StatisticServerPhoneTotal> findByCondition(String startPhone, String endPhone, String commandTag, Date startDate, Date endDate, int offset, int maxResults);

}
