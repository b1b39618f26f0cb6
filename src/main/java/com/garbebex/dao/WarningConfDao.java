package com.garbebex.dao;

import com.garbebex.model.WarningConf;

import java.util.List;

public interface WarningConfDao extends Dao<WarningConf> {

	/**
	 * Returns a boolean rather than the config object.
	 */
	boolean getWarningConfByIP(String ip);

	/**
	 * Returns a raw List; elements are not typed here.
	 */
	List getIpAddress();

}
