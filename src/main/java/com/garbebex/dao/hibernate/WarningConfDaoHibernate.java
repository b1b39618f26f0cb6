/*
 * Reads warning configuration: whether any entry exists for an IP, and the distinct (ip, name)
 * pairs.
 */
package com.garbebex.dao.hibernate;

import com.garbebex.dao.WarningConfDao;
import com.garbebex.model.WarningConf;

import java.util.List;

public class WarningConfDaoHibernate extends BaseDaoHibernate<WarningConf> implements WarningConfDao {
	/**
	 * Returns true when at least one WarningConf has exactly this ip, and false otherwise.
	 */
	@SuppressWarnings("unchecked")
	public boolean getWarningConfByIP(String ip) {
		List<WarningConf> l = getHibernateTemplate().find("from WarningConf w where w.ip=?", ip);
		if(l.size()>0){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Each element is an Object[] of [ip, name], so an ip stored with two names appears twice.
	 */
	public List getIpAddress() {
		return (List) getHibernateTemplate().find("select distinct s.ip,s.name from WarningConf s");

	}

}
