/*
 * Records the response to a logged server command and counts all logged commands. update runs a
 * bulk HQL UPDATE inside a HibernateTemplate callback. getAllServerLog issues a count query and
 * converts its single result to long.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.ServerCmdLogDao;
import com.garbebex.model.logrecord.BrowserResponseStatus;
import com.garbebex.model.logrecord.ServerCmdLog;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * 数据库操作类，下发平台激活命令记录表ServerCmdLogDaoHibernate.java 
 * @className : ServerCmdLogDaoHibernate
 */
public class ServerCmdLogDaoHibernate extends AbstractCmdLogDaoHibernate<ServerCmdLog> implements ServerCmdLogDao {
    
	/**
	 * update:更新日志相关信息
	 * @param id 日志主键ID
	 * @param status 响应状态
	 * @param responseDesc 描述信息
	 * @return
	 * @see com.garbebex.dao.ServerCmdLogDao#update(java.lang.String, com.garbebex.model.logrecord.BrowserResponseStatus, java.lang.String)
	 */
	@Override
    public int update(final String id,final BrowserResponseStatus  status,final String responseDesc) {
        return (Integer) getHibernateTemplate().execute(new HibernateCallback() {
            public Object doInHibernate(Session session) throws HibernateException, SQLException {
                // A bulk HQL update writes straight to the database and bypasses the session.
                // ServerCmdLog instances already loaded in that session therefore keep their old
                // response fields.
                Query updateQuery=session.createQuery("UPDATE ServerCmdLog SET responseStatus= :responseStatus , responseDate =:responseDate,responseDesc=:responseDesc WHERE id = :id");
                updateQuery.setParameter("responseStatus", status);
                updateQuery.setString("responseDesc", responseDesc);
                // responseDate is always set to the time of this call, not to a value from the
                // caller.
                updateQuery.setTimestamp("responseDate", new Date());
                updateQuery.setParameter("id", id);
                // Returns how many rows were updated, 0 when the id matches none.
                return updateQuery.executeUpdate();
            }
        });
    }
    /**
     * getAllServerLog:获取ServerCmdLog记录总数
     * @return
     * @see com.garbebex.dao.ServerCmdLogDao#getAllServerLog()
     */
    @Override
    public long getAllServerLog(){
        long count = 0;
        List list = this.getHibernateTemplate().find("select count(s.id) from ServerCmdLog s");
        if(list!=null && list.size()>0){
            Object obj = list.get(0);
            // Parsing the string form accepts whatever numeric type the count arrives as, so a
            // result of 42 becomes 42L. A null or empty list leaves the count at 0.
            count = Long.parseLong(obj.toString());
            
        }
        return count;
    }
}
