/*
 * Saves browser command log records and counts them through the Hibernate template inherited from
 * the base DAO. Saving hands the list straight to the template, while counting runs an HQL
 * aggregate and converts its single result to a long.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.BrowserCmdLogDao;
import com.garbebex.model.logrecord.BrowserCmdLog;

import java.util.List;

/**
 * 数据库操作类，终端浏览器上行命令记录表BrowserCmdLogDaoHibernate.java 
 * @className : BrowserCmdLogDaoHibernate
 */
public class BrowserCmdLogDaoHibernate extends AbstractCmdLogDaoHibernate<BrowserCmdLog> implements BrowserCmdLogDao {

    /**
     * saveObjects:批量保存日志
     * @param entities 日志列表
     * @see com.garbebex.dao.BrowserCmdLogDao#saveObjects(java.util.List)
     */
    @Override
    public void saveObjects(List<BrowserCmdLog> entities) {
        // Each entity goes through saveOrUpdate, so one list may mix new records and records that
        // are already stored.
        getHibernateTemplate().saveOrUpdateAll(entities);
    }

    /**
     * getAllBrowserLog:获取BrowserCmdLog记录总数
     * @return
     * @see com.garbebex.dao.BrowserCmdLogDao#getAllBrowserLog()
     */
    @Override
    public long getAllBrowserLog(){
        long count = 0;
        List list = this.getHibernateTemplate().find("select count(s.id) from BrowserCmdLog s");
        // A null or empty result leaves the count at 0. Parsing toString accepts whatever numeric
        // type the count comes back as, so a result of 42 becomes 42L.
        if(list!=null && list.size()>0){
            Object obj = list.get(0);
            count = Long.parseLong(obj.toString());
        }
        return count;
    }
}
