package com.garbebex.dao;

import com.garbebex.model.PlugIn;

import java.util.List;

public interface PlugInDao extends Dao<PlugIn> {
	public List<PlugIn> getPlugInList();
	
	/**
	 * Filters by status; the no-argument overload returns all plug-ins.
	 */
	public List<PlugIn> getPlugInList(String status);
}
