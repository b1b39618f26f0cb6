package com.garbebex.dao;

import com.garbebex.model.logrecord.BrowserResponseStatus;
import com.garbebex.model.logrecord.ServerCmdLog;

/**
 * Server command logs, with response updates keyed by a String object id.
 */
public interface ServerCmdLogDao extends AbstractCmdLogDao<ServerCmdLog>{
	
	/**
	 * Returns an int, unlike the void updates elsewhere.
	 */
	int update(String objectId, BrowserResponseStatus browserResponseStatus, String browserResponseInfo);
	
	long getAllServerLog();
}
