/*
 * Holds one operation log entry for a system user: the user, the client ip, an operation tag,
 * optional content and a creation date, plus a logId that no constructor sets. Equality, hashing
 * and the string form use logId, ip, operTag, operContent and createDate but leave out the
 * SysUsers reference.
 */
package com.garbebex.model;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <b><pre>
 * 系统用户操作日志的持久化对象.
 * </pre></b><br>
 */
public class SysuserOperLog extends BaseObject implements Serializable {

	private static final long serialVersionUID = 5178236300575383396L;

	private Long logId;
	private SysUsers sysUsers;
	private String ip;
	private String operTag;
	private String operContent;
	private Date createDate;

	public SysuserOperLog() {
		super();
	}

	/**
	 * Leaves operContent and logId null; the five-argument form is the one that records content.
	 */
	public SysuserOperLog(SysUsers sysUsers, String ip, String operTag, Date createDate) {
		super();
		this.sysUsers = sysUsers;
		this.ip = ip;
		this.operTag = operTag;
		this.createDate = createDate;
	}

	public SysuserOperLog(SysUsers sysUsers, String ip, String operTag, String operContent, Date createDate) {
		super();
		this.sysUsers = sysUsers;
		this.ip = ip;
		this.operTag = operTag;
		this.operContent = operContent;
		this.createDate = createDate;
	}

	public Long getLogId() {
		return logId;
	}

	public void setLogId(Long logId) {
		this.logId = logId;
	}

	public SysUsers getSysUsers() {
		return sysUsers;
	}

	public void setSysUsers(SysUsers sysUsers) {
		this.sysUsers = sysUsers;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getOperTag() {
		return operTag;
	}

	public void setOperTag(String operTag) {
		this.operTag = operTag;
	}

	public String getOperContent() {
		return operContent;
	}

	public void setOperContent(String operContent) {
		this.operContent = operContent;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SysuserOperLog)) {
			return false;
		}
		SysuserOperLog operLog = (SysuserOperLog) o;
		// sysUsers is not compared, so two entries that differ only in their user are equal, and
		// entries whose logId is still null match on the other four fields alone.
		return new EqualsBuilder().append(logId, operLog.getLogId()).append(ip, operLog.getIp())
				.append(operTag, operLog.getOperTag()).append(operContent, operLog.getOperContent())
				.append(createDate, operLog.getCreateDate()).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same five fields equals compares, so equal entries with different users still
		// share a hash code.
		return new HashCodeBuilder().append(logId).append(ip).append(operTag).append(operContent)
				.append(createDate).toHashCode();
	}

	@Override
	public String toString() {
		// The user is left out of the printed form, and with SIMPLE_STYLE the values appear
		// comma-separated without field names.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE).append(logId).append(ip).append(operTag)
				.append(operContent).append(createDate).toString();
	}
}
