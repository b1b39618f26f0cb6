/*
 * Reads and writes the TOTAL_NUM and FAIL_NUM counters of one TASK_COMMANDS row, keyed by
 * COMMAND_ID. Both methods run native SQL inside HibernateTemplate callbacks and address the table
 * by table and column names rather than entity names.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.RamCommandDao;

import java.math.BigDecimal;
import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class RamCommandDaoHibernate extends HibernateDaoSupport implements RamCommandDao {
    
    @Override
    public int update(final Long id, final int total, final int fail) {
        return (Integer) getHibernateTemplate().execute(new HibernateCallback() {
            public Object doInHibernate(Session s) throws HibernateException, SQLException {
                // Named parameters make binding order irrelevant. executeUpdate returns the number
                // of rows changed, which is 0 when no command has that id.
                Query query = s.createSQLQuery("update TASK_COMMANDS set TOTAL_NUM =:total,FAIL_NUM=:fail where COMMAND_ID = :id");
                query.setInteger("total", total);
                query.setInteger("fail", fail);
                query.setLong("id", id);
                return query.executeUpdate();
            }
        });
    }

    @Override
    public Result get(final Long id) {
        return (Result) getHibernateTemplate().execute(new HibernateCallback() {
            public Object doInHibernate(Session s) throws HibernateException, SQLException {
                Query query = s.createSQLQuery("SELECT TOTAL_NUM,FAIL_NUM FROM  TASK_COMMANDS where COMMAND_ID = :id");
                query.setLong("id", id);
                // uniqueResult returns the one row as an Object[] in SELECT order, TOTAL_NUM then
                // FAIL_NUM, and throws if several rows share the id.
                Object[] result = (Object[]) query.uniqueResult();
                Result r = new Result();
                // The casts expect the driver to return these numeric columns as BigDecimal;
                // intValue keeps only the int part.
                r.total = ((BigDecimal) result[0]).intValue();
                r.fail = ((BigDecimal) result[1]).intValue();
                return r;
            }
        });
    }

}
