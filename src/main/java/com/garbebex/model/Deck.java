/*
 * Holds one deck template record as a mutable bean: its address, XML name and content, Bcdeck name
 * and content, store flag, size, issue state and get type. Every String field starts as an empty
 * string and deckSpace starts at 0L, so a Deck from the no-argument constructor has no null fields
 * until a setter or constructor passes null in. Equality, hashing and the string form all read the
 * same nine fields, so two Decks are equal only when every one of them matches.
 */
package com.garbebex.model;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <b><pre>
 * 卡片模板表(Deck)
 * </pre></b><br>
 */
public class Deck extends BaseObject {
	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 4520371690673393053L;
	/**
	 * 模板地址 ID唯一标识 
	 */
	private String deckAddress = "";
	/**
	 * 模板名称  
	 */
	private String deckXmlName = "";
	/**
	 * 模板XML文件内容  
	 */
	private String deckXmlContent = "";
	/**
	 * Bcdeck文件  
	 */
	private String deckBcContent = "";
	/**
	 * Bcdeck文件名称  
	 */
	private String deckName = "";
	/**
	 * 存储标记
	 */
	private String storeFlag = "";
	/**
	 * 模板大小
	 */
	private Long deckSpace = 0L;
	/**
	 * 模板发行状态
	 */
	private String issueState = "";
	/**
	 * 取得类型（空表示正常取得 非空表示取得状态）
	 */
	private String getType = "";
	
	/**
	 * Leaves every field at its initializer default: empty strings and a size of 0L.
	 */
	public Deck() {
	}
	
	/**
	 * Sets only address, store flag, issue state and size; XML name and content, Bcdeck name and
	 * content, and get type keep their empty-string defaults. Arguments are stored as given, so a
	 * null here replaces the default.
	 */
	public Deck(String deckAddress, String storeFlag, String issueState, Long deckSpace) {
		super();
		this.deckAddress = deckAddress;
		this.storeFlag = storeFlag;
		this.issueState = issueState;
		this.deckSpace = deckSpace;
	}

	/**
	 * Sets all nine fields in declaration order; the leading five parameters are all Strings, so a
	 * swapped argument still compiles.
	 */
	public Deck(String deckAddress, String deckXmlName, String deckXmlContent, String deckBcContent, String deckName,
			String storeFlag, Long deckSpace, String issueState, String getType) {
		super();
		this.deckAddress = deckAddress;
		this.deckXmlName = deckXmlName;
		this.deckXmlContent = deckXmlContent;
		this.deckBcContent = deckBcContent;
		this.deckName = deckName;
		this.storeFlag = storeFlag;
		this.deckSpace = deckSpace;
		this.issueState = issueState;
		this.getType = getType;
	}

	/**
	 * @return deckAddress
	 */
	public String getDeckAddress() {
		return deckAddress;
	}

	/**
	 * @param deckAddress deckAddress
	 */
	public void setDeckAddress(String deckAddress) {
		this.deckAddress = deckAddress;
	}

	/**
	 * @return deckXmlName
	 */
	public String getDeckXmlName() {
		return deckXmlName;
	}

	/**
	 * @param deckXmlName deckXmlName
	 */
	public void setDeckXmlName(String deckXmlName) {
		this.deckXmlName = deckXmlName;
	}

	/**
	 * @return deckXmlContent
	 */
	public String getDeckXmlContent() {
		return deckXmlContent;
	}

	/**
	 * @param deckXmlContent deckXmlContent
	 */
	public void setDeckXmlContent(String deckXmlContent) {
		this.deckXmlContent = deckXmlContent;
	}

	/**
	 * @return deckBcContent
	 */
	public String getDeckBcContent() {
		return deckBcContent;
	}

	/**
	 * @param deckBcContent deckBcContent
	 */
	public void setDeckBcContent(String deckBcContent) {
		this.deckBcContent = deckBcContent;
	}

	/**
	 * @return deckName
	 */
	public String getDeckName() {
		return deckName;
	}

	/**
	 * @param deckName deckName
	 */
	public void setDeckName(String deckName) {
		this.deckName = deckName;
	}

	/**
	 * @return storeFlag
	 */
	public String getStoreFlag() {
		return storeFlag;
	}

	/**
	 * @param storeFlag storeFlag
	 */
	public void setStoreFlag(String storeFlag) {
		this.storeFlag = storeFlag;
	}

	/**
	 * @return deckSpace
	 */
	public Long getDeckSpace() {
		return deckSpace;
	}

	/**
	 * @param deckSpace deckSpace
	 */
	public void setDeckSpace(Long deckSpace) {
		this.deckSpace = deckSpace;
	}

	/**
	 * @return issueState
	 */
	public String getIssueState() {
		return issueState;
	}

	/**
	 * @param issueState issueState
	 */
	public void setIssueState(String issueState) {
		this.issueState = issueState;
	}

	/**
	 * @return getType
	 */
	public String getGetType() {
		return getType;
	}

	/**
	 * @param getType getType
	 */
	public void setGetType(String getType) {
		this.getType = getType;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Deck)) {
			return false;
		}
		Deck deck = (Deck) o;
		// EqualsBuilder treats two nulls as equal, and deckSpace is a Long compared with equals,
		// not by reference.
		return new EqualsBuilder().append(deckAddress, deck.getDeckAddress()).append(deckBcContent, deck.getDeckBcContent())
				.append(deckName, deck.getDeckName()).append(deckSpace, deck.getDeckSpace())
				.append(deckXmlContent, deck.getDeckXmlContent()).append(deckXmlName, deck.getDeckXmlName())
				.append(issueState, deck.getIssueState()).append(storeFlag, deck.getStoreFlag())
				.append(getType, deck.getGetType()).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same nine fields that equals compares, which keeps equal Decks on equal hash
		// codes; a field added to equals must be added here too.
		return new HashCodeBuilder().append(getDeckAddress()).append(getDeckBcContent()).append(getDeckName())
				.append(getDeckSpace()).append(getDeckXmlContent()).append(getDeckXmlName()).append(getIssueState())
				.append(getStoreFlag()).append(getGetType()).toHashCode();
	}

	@Override
	public String toString() {
		// SIMPLE_STYLE prints the values comma-separated without field names, in the order
		// appended here, and includes the full XML and Bcdeck contents, so the output grows with
		// them.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE).append(getDeckAddress())
				.append(getDeckBcContent()).append(getDeckName()).append(getDeckSpace()).append(getDeckXmlContent())
				.append(getDeckXmlName()).append(getIssueState()).append(getStoreFlag()).append(getGetType())
				.toString();
	}

}
