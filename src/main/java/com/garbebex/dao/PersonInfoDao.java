package com.garbebex.dao;

import com.garbebex.model.PersonInfo;

/**
 * Separate save and update sit beside the inherited saveObject.
 */
public interface PersonInfoDao extends Dao<PersonInfo> {
	void save(PersonInfo personInfo);

	void update(PersonInfo personInfo);
}
