/*
 * Reads ContextualMenus records through HibernateTemplate, either all of them or a single menu
 * looked up by menuId.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.ContextualMenusDao;
import com.garbebex.model.ContextualMenus;

import java.util.List;

public class ContextualMenusDaoHibernate extends BaseDaoHibernate<ContextualMenus>
        implements
            ContextualMenusDao
{

    /**
     * @see com.garbebex.dao.ContextualMenusDao#getAllMenus()
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ContextualMenus> getAllMenus()
    {
        return getHibernateTemplate().find("from ContextualMenus");
    }
    
    @Override
    public ContextualMenus getContextualMenusById(String menuId){
    	// Returns the first menu with this menuId, or null when none matches.
    	ContextualMenus menu = null;
		@SuppressWarnings("unchecked")
		List<ContextualMenus> menuList=getHibernateTemplate().find(
				"from ContextualMenus s where s.menuId=?", menuId);
		if (menuList != null && menuList.size() > 0) {
			menu=menuList.get(0);
		}
		return menu;
    }

}
