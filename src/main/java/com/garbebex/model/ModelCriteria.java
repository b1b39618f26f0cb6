/*
 * Accumulates query criteria in the order they are added.
 */
package com.garbebex.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <b><pre>
 * 用于查询的通用条件封装类
 * </pre></b><br>
 */
public class ModelCriteria {

	private final List<ModelCriterion> criterions = new ArrayList<ModelCriterion>();

	public void addCriterion(ModelCriterion criterion) {
		criterions.add(criterion);
	}

	public List<ModelCriterion> getCriterions() {
		// A read-only view: callers cannot modify it, yet later addCriterion calls still show
		// through it.
		return Collections.unmodifiableList(criterions);
	}
}
