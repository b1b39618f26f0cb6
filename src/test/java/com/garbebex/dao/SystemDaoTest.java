/*
 * Checks the system DAOs for users, roles, menus, settings and operation logs. Before each test
 * two roles and three users are saved. Each test then adds its own rows and compares query
 * results, counts and order with what those rows imply.
 */
package com.garbebex.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garbebex.model.SysConf;
import com.garbebex.model.SysMenus;
import com.garbebex.model.SysRoles;
import com.garbebex.model.SysUsers;
import com.garbebex.model.SysuserOperLog;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SystemDaoTest extends AbstractDaoTest {

	/**
	 * Fixed instants one minute apart, so the inclusive time bounds in the log queries hit exact
	 * rows.
	 */
	private static final Date TIME1 = new Date(1700000000000L);
	private static final Date TIME2 = new Date(TIME1.getTime() + 60000L);
	private static final Date TIME3 = new Date(TIME2.getTime() + 60000L);

	@Autowired
	private SysUsersDao sysUsersDao;

	@Autowired
	private SysRolesDao sysRolesDao;

	@Autowired
	private SysMenusDao sysMenusDao;

	@Autowired
	private SysConfDao sysConfDao;

	@Autowired
	private SysuserOperLogDao sysuserOperLogDao;

	/**
	 * Kept as fields so tests can compare query results with them and read the ids that saveUsers
	 * gave them.
	 */
	private SysRoles admin = new SysRoles("admin");

	private SysRoles operator = new SysRoles("operator");

	private SysUsers alice = new SysUsers("alice", "secret", admin);

	private SysUsers bob = new SysUsers("bob", "password", operator);

	@Before
	public void saveUsers() {
		sysRolesDao.saveObject(admin);
		sysRolesDao.saveObject(operator);
		sysUsersDao.saveObject(alice);
		sysUsersDao.saveObject(bob);
		sysUsersDao.saveObject(new SysUsers("carol", "password", operator));
	}

	@Test
	public void checksLoginsAndFindsUsersAndRoles() {
		assertEquals(alice, sysUsersDao.findByNamePass("alice", "secret").get(0));
		assertTrue(sysUsersDao.findByNamePass("alice", "password").isEmpty());
		// Bob and carol both hold the operator role, so two users match.
		assertEquals(2, sysUsersDao.findByRoleId(operator.getRoleId()).size());
		assertEquals(bob, sysUsersDao.findByUserName("bob").get(0));
		// Carol was saved last, so she heads the descending listing.
		assertEquals("carol", sysUsersDao.findAllDesc(0, 2).get(0).getUserName());
		assertEquals(3, sysUsersDao.getCountByCondition());

		assertEquals(operator, sysRolesDao.findByRoleIdNot(admin.getRoleId()).get(0));
		// With two roles the descending order is operator, admin; starting at 1 leaves admin
		// first.
		assertEquals(admin, sysRolesDao.findAllDesc(1, 5).get(0));
		assertEquals(2, sysRolesDao.getCountByCondition());
	}

	@Test
	public void findsMenusAndSettings() {
		SysMenus system = new SysMenus("System", null, 1);
		sysMenusDao.saveObject(system);
		sysMenusDao.saveObject(new SysMenus("Cards", null, 1));
		// Children take the parent's id, which relies on saveObject having filled it in.
		sysMenusDao.saveObject(new SysMenus("Roles", system.getMenuId(), 2));
		sysMenusDao.saveObject(new SysMenus("Users", system.getMenuId(), 2));
		sysConfDao.saveObject(new SysConf("MANUFACTURER", "MFR_NAME", "M1", "Maker One"));
		sysConfDao.saveObject(new SysConf("MANUFACTURER", "MFR_NAME", "M2", "Maker Two"));

		assertEquals("System", sysMenusDao.findParentMenus().get(0).getMenuName());
		assertEquals(2, sysMenusDao.findParentMenus().size());
		// Users is the second child saved under System, so it sits at index 1.
		assertEquals("Users", sysMenusDao.findChildMenusByParentId(system.getMenuId()).get(1).getMenuName());
		// Both settings share the same two keys. The lookup gives the first one, M1, and gives
		// null where no row matches, while findList returns both.
		assertEquals("M1", sysConfDao.getValueByTNameColumn("MANUFACTURER", "MFR_NAME").getValue());
		assertNull(sysConfDao.getValueByTNameColumn("MANUFACTURER", "MFR_CODE"));
		assertEquals(2, sysConfDao.findList("MANUFACTURER", "MFR_NAME").size());
	}

	@Test
	public void findsOperationLogsByUserTagAndTime() {
		sysuserOperLogDao.saveObject(new SysuserOperLog(alice, "127.0.0.1", "login", "log in", TIME1));
		sysuserOperLogDao.saveObject(new SysuserOperLog(alice, "127.0.0.1", "edit", "edit card", TIME2));
		sysuserOperLogDao.saveObject(new SysuserOperLog(bob, "127.0.0.1", "login", "log in", TIME3));

		assertEquals(2, sysuserOperLogDao.findByUserId(alice.getUserId()).size());
		assertEquals(2, sysuserOperLogDao.getCountByCondition(alice.getUserId(), null, null, null));
		assertEquals(2, sysuserOperLogDao.getCountByCondition(null, "login", null, null));
		// Both bounds are inclusive: TIME2 to TIME2 counts one row, TIME2 onward counts two, and
		// up to TIME1 counts one.
		assertEquals(1, sysuserOperLogDao.getCountByCondition(null, null, TIME2, TIME2));
		assertEquals(2, sysuserOperLogDao.getCountByCondition(null, null, TIME2, null));
		assertEquals(1, sysuserOperLogDao.getCountByCondition(null, null, null, TIME1));
		List<SysuserOperLog> page = sysuserOperLogDao.findByCondition(null, "login", null, null, 0, 1);
		// Of the two login entries, the one at TIME3 comes first, so results run newest first.
		assertEquals(TIME3, page.get(0).getCreateDate());
		// The tags login and edit give two distinct values, and bob has a single entry.
		assertEquals(2, sysuserOperLogDao.findDistinctOperTag().size());
		assertEquals(1, sysuserOperLogDao.findDistinctByUserId(bob.getUserId()).size());
	}
}
