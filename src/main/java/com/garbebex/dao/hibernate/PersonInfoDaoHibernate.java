/*
 * Writes PersonInfo entities through HibernateTemplate: save for new rows, update for existing
 * ones.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.PersonInfoDao;
import com.garbebex.model.PersonInfo;

/** 
 * 数据库操作类，用户表
 */
public class PersonInfoDaoHibernate extends BaseDaoHibernate<PersonInfo> implements PersonInfoDao {
	/**
	 * save:保存用户信息
	 * @param personInfo 用户实体
	 * @see com.garbebex.dao.PersonInfoDao#save(com.garbebex.model.PersonInfo)
	 */
	@Override
	public void save(PersonInfo personInfo) {
		getHibernateTemplate().save(personInfo);
		
	}
	
	/**
	 * update reattaches an instance that already has an identifier and does not insert, so a new
	 * PersonInfo must go through save first.
	 */
	@Override
	public void update(PersonInfo personInfo) {
		getHibernateTemplate().update(personInfo);
	}
}
