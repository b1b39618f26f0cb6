/*
 * Holds one plugin record: a numeric id, a container value, a variable value, a description and a
 * status. Fields have no initializers, so pluginId starts at 0 and the Strings start null. The
 * four-argument constructor builds a record without an id, which equality then treats as id 0,
 * since equals, hashCode and toString all include pluginId alongside the four Strings.
 */
package com.garbebex.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <b><pre>
 * 插件表(PlugIn)
 * </pre></b><br>
 */
public class PlugIn extends BaseObject implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * ID唯一标识
	 */
	private int pluginId;

	/**
	 * 插件值
	 */
	private String containerValue;
	
	/**
	 * 存储插件变量的值
	 */
	private String varValue;
	
	/**
	 * 插件描述 
	 */
	private String pluginDes;
	
	/**
	 * 插件状态 
	 */
	private String status;
	
	/**
	 * 插件状态
	 * @return status
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public PlugIn() {
	}

	public PlugIn(int pluginId, String containerValue, String varValue,
			String pluginDes, String status) {
		super();
		this.pluginId = pluginId;
		this.containerValue = containerValue;
		this.varValue = varValue;
		this.pluginDes = pluginDes;
		this.status = status;
	}

	/**
	 * Leaves pluginId at 0; two plugins built this way with the same Strings compare equal until
	 * an id is set on either.
	 */
	public PlugIn(String containerValue, String varValue, String pluginDes,
			String status) {
		super();
		this.containerValue = containerValue;
		this.varValue = varValue;
		this.pluginDes = pluginDes;
		this.status = status;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PlugIn)) {
			return false;
		}
		PlugIn plugIn = (PlugIn) o;
		// The int pluginId is compared by value; the Strings are compared with equals, with two
		// nulls counting as equal.
		return new EqualsBuilder().append(pluginId, plugIn.getPluginId())
				.append(getContainerValue(), plugIn.getContainerValue())
				.append(varValue, plugIn.getVarValue())
				.append(pluginDes, plugIn.getPluginDes())
				.append(status, plugIn.getStatus())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Every field here can be changed by a setter, so an instance whose id or strings change
		// while it sits in a hash-based set or map will hash to a different bucket than the one it
		// was stored in.
		return new HashCodeBuilder().append(pluginId)
				.append(containerValue).append(varValue)
				.append(pluginDes).append(status).toHashCode();
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
				.append(pluginId)
				.append(containerValue).append(varValue)
				.append(pluginDes).append(status).toString();
	}
	
	public int getPluginId() {
		return pluginId;
	}

	public void setPluginId(int pluginId) {
		this.pluginId = pluginId;
	}

	/**
	 * 插件值
	 * @return containerValue
	 */
	public String getContainerValue() {
		return containerValue;
	}

	/**
	 * 插件值
	 * @param containerValue containerValue
	 */
	public void setContainerValue(String containerValue) {
		this.containerValue = containerValue;
	}
	
	/**
	 * 获取变量值
	 * @return varValue
	 */
	public String getVarValue() {
		return varValue;
	}

	/**
	 * 存储变量值
	 * @param varValue varValue
	 */
	public void setVarValue(String varValue) {
		this.varValue = varValue;
	}

	/**
	 * 插件描述
	 * @return pluginDes
	 */
	public String getPluginDes() {
		return pluginDes;
	}

	/**
	 * 插件描述
	 * @param pluginDes pluginDes
	 */
	public void setPluginDes(String pluginDes) {
		this.pluginDes = pluginDes;
	}


}
