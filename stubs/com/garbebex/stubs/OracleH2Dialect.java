package com.garbebex.stubs;

import java.sql.Types;

import org.hibernate.dialect.Oracle10gDialect;

/**
 * Stand-in part of the Oracle database: the dialect for H2 in Oracle mode.
 * Oracle hands every number of a native query back as NUMBER, which the DAOs cast to BigDecimal;
 * H2 hands counts back as BIGINT, so BIGINT and INTEGER results are read as big_decimal here too.
 */
public class OracleH2Dialect extends Oracle10gDialect {

	public OracleH2Dialect() {
		registerHibernateType(Types.BIGINT, "big_decimal");
		registerHibernateType(Types.INTEGER, "big_decimal");
	}
}
