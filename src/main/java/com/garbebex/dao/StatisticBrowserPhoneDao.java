package com.garbebex.dao;

import com.garbebex.model.statistic.StatisticBrowserPhone;
import com.garbebex.model.statistic.StatisticBrowserPhoneTotal;

import java.util.Date;
import java.util.List;

public interface StatisticBrowserPhoneDao extends Dao<StatisticBrowserPhone>{
	/**
	 * Summed number, as long; the int count below is the row total for paging.
	 */
	public long getNumByCondition(String startPhone, String endPhone, Date startDate, Date endDate);
	
	public int getCountByCondition(String startPhone, String endPhone, Date startDate, Date endDate);
	
	public List<StatisticBrowserPhoneTotal> findByCondition(String startPhone, String endPhone, Date startDate, Date endDate, int offset, int maxResults);

}
