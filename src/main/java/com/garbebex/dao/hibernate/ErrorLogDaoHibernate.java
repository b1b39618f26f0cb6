package com.garbebex.dao.hibernate;

import com.garbebex.dao.ErrorLogDao;
import com.garbebex.model.logrecord.ErrorLog;

/** 
 * 数据库操作类，错误日志报告表
 */
public class ErrorLogDaoHibernate extends AbstractLogRecordDaoHibernate<ErrorLog> implements ErrorLogDao {

}
