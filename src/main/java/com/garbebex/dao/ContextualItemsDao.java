package com.garbebex.dao;

import com.garbebex.model.ContextualItems;

import java.util.List;

public interface ContextualItemsDao extends Dao<ContextualItems> {
	public List<ContextualItems> getAllItems();
	
	public List<ContextualItems> getItemsByMenuId(String id, String data);
	
	public List<ContextualItems> getItemsByMenuId(String id);
	
	public List<ContextualItems>getItemsByMenuId(String id, int pageNo, int pageSize);
	
	public ContextualItems getItemById(int id);
	
	public List<ContextualItems> getPageItems(int pageNo, int pageSize);

	public List<ContextualItems> getItemsByCondition(String menuId);
}
