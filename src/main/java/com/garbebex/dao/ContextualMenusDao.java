package com.garbebex.dao;

import com.garbebex.model.ContextualMenus;

import java.util.List;

/**
 * Menus only; their items are read through ContextualItemsDao.
 */
public interface ContextualMenusDao extends Dao<ContextualMenus> {
	
	public List<ContextualMenus> getAllMenus();
	
	public ContextualMenus getContextualMenusById(String id);

}
