/*
 * Keeps the name of a file together with an id that has only a getter. equals, hashCode and
 * toString all use id and fileName.
 */
package com.garbebex.model;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <b><pre>
 * 按需下载文件
 * </pre></b><br>
 */
public class RemoteFile extends BaseObject {

	private static final long serialVersionUID = 5809736219460178252L;
	private Long id;
	private String fileName;

	public RemoteFile() {
	}

	/**
	 * The id stays null, because the class has no setter for it.
	 */
	public RemoteFile(String fileName) {
		this.fileName = fileName;
	}

	public Long getId() {
		return id;
	}

	public String getFileName() {
		return fileName;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RemoteFile)) {
			return false;
		}
		RemoteFile other = (RemoteFile) o;
		// EqualsBuilder treats two null ids as equal, so two unsaved files with the same name
		// match, while a saved copy with an id does not.
		return new EqualsBuilder().append(id, other.getId()).append(fileName, other.getFileName()).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(id).append(fileName).toHashCode();
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE).append(id).append(fileName).toString();
	}
}
