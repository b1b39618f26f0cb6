/*
 * Static shortcuts that build a ModelCriterion for each Relation constant; for example
 * ge("deckSpace", 1024L) yields a criterion with property deckSpace, value 1024L and relation GE.
 */
package com.garbebex.model;

/**
 * <b><pre>
 * 用于查询的通用条件构造工具类
 * </pre></b><br>
 */
public class ModelCriterions {
	/**
	 * Every factory goes through the ModelCriterion constructor and its not-null checks.
	 */
	public static ModelCriterion lt(String propertyName, Object value) {
		return new ModelCriterion(propertyName, value, Relation.LT);
	}

	public static ModelCriterion gt(String propertyName, Object value) {
		return new ModelCriterion(propertyName, value, Relation.GT);
	}

	public static ModelCriterion le(String propertyName, Object value) {
		return new ModelCriterion(propertyName, value, Relation.LE);
	}

	public static ModelCriterion ge(String propertyName, Object value) {
		return new ModelCriterion(propertyName, value, Relation.GE);
	}

	public static ModelCriterion eq(String propertyName, Object value) {
		return new ModelCriterion(propertyName, value, Relation.EQ);
	}
}
