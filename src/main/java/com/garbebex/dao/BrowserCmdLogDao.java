package com.garbebex.dao;

import com.garbebex.model.logrecord.BrowserCmdLog;

import java.util.List;

/**
 * Browser command logs, with batch saving and a total count.
 */
public interface BrowserCmdLogDao extends AbstractCmdLogDao<BrowserCmdLog>{
	/**
	 * Batch form of the inherited single-entity saveObject.
	 */
	public void saveObjects(List<BrowserCmdLog> entities);
	/**
	 * Returns long, unlike the int counts of the criteria methods.
	 */
	public long getAllBrowserLog();
}
