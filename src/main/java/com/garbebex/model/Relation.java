package com.garbebex.model;

/**
 * <b>
 * <pre>
 *              标题 : Relation
 *              描述 : 关系运算符
 * </pre>
 * </b><br>
 */
public enum Relation {
	/**
	 * 等于
	 */
	EQ,
	/**
	 * 大于:great than
	 */
	GT,
	/**
	 * 小于:less than
	 */
	LT,
	/**
	 * 大于等于:great equal
	 */
	GE,
	/**
	 * 小于等于:less or equal
	 */
	LE
}
