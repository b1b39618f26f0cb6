package com.garbebex.stubs;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Stand-in part of the Oracle database: the stored procedures add_card_info_group_by_phone and
 * add_card_info_group_by_imsi, registered in H2 with CREATE ALIAS (see cards.hbm.xml).
 * Each puts every card whose phone number, or IMSI, lies between start and end (compared as
 * numbers) into the group, with ids from SATSEQ_CIGCI.
 */
public class OracleProcedures {

	public static void addCardInfoGroupByPhone(Connection connection, long groupId, String start, String end)
			throws SQLException {
		addCardInfoGroup(connection, "PHONE_NUM", groupId, start, end);
	}

	public static void addCardInfoGroupByImsi(Connection connection, long groupId, String start, String end)
			throws SQLException {
		addCardInfoGroup(connection, "IMSI", groupId, start, end);
	}

	private static void addCardInfoGroup(Connection connection, String column, long groupId, String start,
			String end) throws SQLException {
		PreparedStatement statement = connection.prepareStatement("INSERT INTO CARD_INFO_GROUP_CARD_INFO "
				+ "(CARD_INFO_GROUP_CARD_INFO_ID,CARD_INFO_GROUP_ID,PHONE_NUM) "
				+ "SELECT SATSEQ_CIGCI.NEXTVAL, ?, PHONE_NUM FROM CARD_INFO WHERE CAST(" + column
				+ " AS DECIMAL(20)) BETWEEN ? AND ?");
		try {
			statement.setLong(1, groupId);
			statement.setBigDecimal(2, new BigDecimal(start));
			statement.setBigDecimal(3, new BigDecimal(end));
			statement.executeUpdate();
		} finally {
			statement.close();
		}
	}
}
