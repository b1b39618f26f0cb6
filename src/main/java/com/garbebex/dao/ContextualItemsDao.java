package com.garbebex.dao;

import com.garbebex.model.ContextualItems;

import java.util.List;

/**
 * Menu items, looked up by menu id, item id, page or condition.
 */
public interface ContextualItemsDao extends Dao<ContextualItems> {
	public List<ContextualItems> getAllItems();
	
	/**
	 * Adds a status filter to the menu-id lookup.
	 */
	public List<ContextualItems> getItemsByMenuId(String menuId, String status);
	
	public List<ContextualItems> getItemsByMenuId(String menuId);
	
	public List<ContextualItems>getItemsByMenuId(String menuId, int start, int length);
	
	/**
	 * Item ids are int here, while ContextualMenusDao uses String ids.
	 */
	public ContextualItems getItemById(int id);
	
	public List<ContextualItems> getPageItems(int start, int length);

	/**
	 * The condition is passed as one string.
	 */
	public List<ContextualItems> getItemsByCondition(String condition);
}
