/*
 * Holds one query condition as a property name, a comparison value and a Relation, all final so a
 * condition cannot change once built.
 */
package com.garbebex.model;

import com.garbebex.model.util.Assert;

/**
 * <b><pre>
 * 用于查询的通用条件描述类
 * </pre></b><br>
 */
public class ModelCriterion {
	private final String propertyName;
	private final Object value;
	private final Relation relation;

	public ModelCriterion(String propertyName, Object value, Relation relation) {
		// Each argument goes through Assert.isNotNull before any field is set.
		Assert.isNotNull(propertyName);
		Assert.isNotNull(value);
		Assert.isNotNull(relation);
		this.propertyName = propertyName;
		this.value = value;
		this.relation = relation;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public Object getValue() {
		return value;
	}

	public Relation getRelation() {
		return relation;
	}
}
