/*
 * Reads ContextualItems records through HibernateTemplate: all of them, one by item id, a page
 * ordered by id, those of one menu, or those matching an HQL condition supplied by the caller.
 * Menu lookups given a null argument return null rather than an empty list.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.ContextualItemsDao;
import com.garbebex.model.ContextualItems;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

public class ContextualItemsDaoHibernate extends
        BaseDaoHibernate<ContextualItems> implements ContextualItemsDao
{

    /**
     * @see com.garbebex.dao.ContextualItemsDao#getAllItems()
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ContextualItems> getAllItems()
    {
        return getHibernateTemplate().find("from ContextualItems");
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ContextualItems> getItemsByMenuId(String menuId, String status)
    {
        // Returns null when either argument is null. menuId is bound as a parameter, while status
        // is joined into the query text, so it must be a valid HQL value such as a number.
        if (menuId != null && status != null)
        {
            return getHibernateTemplate().find(
                "from ContextualItems s where s.menu.menuId=?"
                    + " and s.itemStatus="+status, menuId);
        }
        return null;
    }

    @Override
    public ContextualItems getItemById(int itemId)
    {

        // Returns the first match for the id, or null when none exists.
        ContextualItems item = null;
        @SuppressWarnings("unchecked")
        List<ContextualItems> menuList =
            getHibernateTemplate().find("from ContextualItems s where s.itemId=?", Integer.valueOf(itemId));
        if (menuList != null && menuList.size() > 0)
        {
            item = menuList.get(0);
        }
        return item;

    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ContextualItems> getPageItems(final int start, final int length)
    {
        return (List<ContextualItems>) this.getHibernateTemplate().execute(new HibernateCallback()
        {
            @Override
            public Object doInHibernate(Session session)
            {
                // Orders by itemId descending, so start 0 with length 10 gives the ten highest
                // ids.
                Query q = session.createQuery("from ContextualItems order by itemId desc");
                q.setFirstResult(start);
                q.setMaxResults(length);
                return q.list();
            }
        });
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public List<ContextualItems> getItemsByMenuId(String menuId){
    	if (menuId != null)
        {
            return getHibernateTemplate().find(
                "from ContextualItems  where menu.menuId=?", menuId);
        }
        return null;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public List<ContextualItems> getItemsByMenuId(final String menuId,
    		final int start, final int length)
    {
        return (List<ContextualItems>) this.getHibernateTemplate().execute(new HibernateCallback()
        {
            @Override
            public Object doInHibernate(Session session)
            {
                // menuId is bound to positional parameter 0. start and length page the result with
                // no ordering set.
                Query q = session.createQuery("from ContextualItems s where s.menu.menuId=?");
                q.setString(0, menuId);
                q.setFirstResult(start);
                q.setMaxResults(length);
                return q.list();
            }
        });
    }

	
    @SuppressWarnings("unchecked")
    @Override
    public List<ContextualItems> getItemsByCondition(String condition){
    	// The condition is appended after where as HQL over ContextualItems properties, for
    	// example itemStatus = 1. A null or empty condition returns every item.
    	if (condition != null && !condition.equals("")) {
			return getHibernateTemplate().find("from ContextualItems  where "+condition);
		}
	    else{
	    	return getHibernateTemplate().find("from ContextualItems");
	    }
    }
}
