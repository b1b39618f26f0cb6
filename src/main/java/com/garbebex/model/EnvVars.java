/*
 * Holds one environment setting as an id, a description and a value, each defaulting to an empty
 * string. There is no no-argument constructor, so every instance is built with at least an id and
 * a description. Equality, hashing and the string form read all three fields.
 */
package com.garbebex.model;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <b><pre>
 * 环境配置
 * </pre></b><br>
 */
public class EnvVars extends BaseObject {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 3588304277668951057L;
	/**
	 * 环境变量ID
	 */
	private String envId = "";
	/**
	 * 环境变量描述
	 */
	private String envDesc = "";
	/**
	 * 环境变量值
	 */
	private String envValue = "";

	/**
	 * Leaves envValue at its empty-string default, so it is an empty string rather than null until
	 * a setter fills it.
	 */
	public EnvVars(String envId, String envDesc) {
		this.envId = envId;
		this.envDesc = envDesc;
	}

	public EnvVars(String envId, String envDesc, String envValue) {
		super();
		this.envId = envId;
		this.envDesc = envDesc;
		this.envValue = envValue;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof EnvVars)) {
			return false;
		}
		EnvVars envVars = (EnvVars) o;
		// Two settings with the same id but different values are unequal, because all three fields
		// are compared.
		return new EqualsBuilder().append(envId, envVars.getEnvId()).append(envDesc, envVars.getEnvDesc())
				.append(envValue, envVars.getEnvValue()).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getEnvId()).append(getEnvDesc()).append(getEnvValue()).toHashCode();
	}

	@Override
	public String toString() {
		// Prints id, description and value comma-separated without field names.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE).append(getEnvId()).append(getEnvDesc()).append(getEnvValue())
			.toString();
	}

	/**
	 * @return envId
	 */
	public String getEnvId() {
		return envId;
	}

	/**
	 * @param envId envId
	 */
	public void setEnvId(String envId) {
		this.envId = envId;
	}

	/**
	 * @return envDesc
	 */
	public String getEnvDesc() {
		return envDesc;
	}

	/**
	 * @param envDesc envDesc
	 */
	public void setEnvDesc(String envDesc) {
		this.envDesc = envDesc;
	}

	/**
	 * @return envValue
	 */
	public String getEnvValue() {
		return envValue;
	}

	/**
	 * @param envValue envValue
	 */
	public void setEnvValue(String envValue) {
		this.envValue = envValue;
	}
	
}
