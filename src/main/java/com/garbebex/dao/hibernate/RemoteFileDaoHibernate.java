package com.garbebex.dao.hibernate;

import com.garbebex.dao.RemoteFileDao;
import com.garbebex.model.RemoteFile;

/**
 * 数据库操作类，按需下载文件列表
 * @className : RemoteFileDaoHibernate.java 
 */
public class RemoteFileDaoHibernate extends BaseDaoHibernate<RemoteFile> implements RemoteFileDao {

}
