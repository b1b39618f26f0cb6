/*
 * Holds one card's record as mutable properties, filled through two constructors or the setters,
 * and serializable through BaseObject. Two instances are equal when twenty-five of the fields
 * match by value through commons-lang EqualsBuilder. hashCode appends those same fields in the
 * same order, so equal objects always hash alike. payType, jvmVersion, gpVersion and ramFlag play
 * no part in equality or hashing. Because the hash follows mutable fields, changing a compared
 * field while the object sits in a hash-based collection leaves it unfindable there.
 */
package com.garbebex.model;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CardInfo extends BaseObject {
	/**
	 * Java serialization rejects a stream whose id differs from the loading class, so keep this
	 * value unchanged while stored or sent CardInfo objects must still be read.
	 */
	private static final long serialVersionUID = 4520371690673393053L;
	// Fields
	private String phoneNum;
	private String imsi;
	private String batch;
	private String keyFlag;
	private String userKicKey;
	private String userKidKey;
	private String browserProfile;
	/**
	 * Numeric fields are boxed Long and may be null; EqualsBuilder treats two nulls as equal and
	 * HashCodeBuilder hashes a null as zero.
	 */
	private Long receptionSize;
	private Long maxDeckSize;
	private String deckList;
	private String browserVersion;
	private String elementList;
	private String gateWay;
	private String simbrowserFlag;
	private String mfrId;
	private String brand;
	private String cntrFlag;
	private Long cntrA;
	private Long cntrB;
	private String memorySize;
	private String jvmVersion;
	private String gpVersion;
	private String ramFlag;
	private Long userFigure;
	/**
	 * Dates are stored by reference in the constructors and setters, so a caller who later mutates
	 * the passed Date also changes this object's equality and hash.
	 */
	private Date createDate;
	private Date activeDate;
	private String pluginList;
	private String menuItems;
	/**
	 * Neither constructor sets payType; only setPayType assigns it.
	 */
	private String payType;

	/**
	 * 获取右键菜单列表
	 */
	public String getMenuItems() {
		return menuItems;
	}

	/**
	 * 设置右键菜单列表
	 */
	public void setMenuItems(String menuItems) {
		this.menuItems = menuItems;
	}

	// Plug-in 相关信息
	public String getPluginList() {
		return pluginList;
	}

	public void setPluginList(String pluginList) {
		this.pluginList = pluginList;
	}

	// Constructors

	/** default constructor */
	public CardInfo() {
	}

	/** Minimal constructor */
	public CardInfo(String phoneNum, String keyFlag, String browserProfile,
			Long receptionSize, String simbrowserFlag, String cntrFlag,
			Long maxDeckSize, String memorySize, Date createDate) {
		// Sets only these nine fields; every other field, imsi and batch included, stays null
		// until a setter fills it.
		this.phoneNum = phoneNum;
		this.keyFlag = keyFlag;
		this.browserProfile = browserProfile;
		this.receptionSize = receptionSize;
		this.simbrowserFlag = simbrowserFlag;
		this.cntrFlag = cntrFlag;
		this.maxDeckSize = maxDeckSize;
		this.createDate = createDate;
		this.memorySize = memorySize;
	}

	/** full constructor */
	public CardInfo(String phoneNum, String imsi, String batch, String keyFlag,
			String userKicKey, String userKidKey, String browserProfile,
			Long receptionSize, Long maxDeckSize, String deckList,
			String browserVersion, String elementList, String gateWay,
			String simbrowserFlag, String mfrId, String brand, String cntrFlag,
			Long cntrA, Long cntrB, String memorySize, String jvmVersion,
			String gpVersion, String ramFlag, Long userFigure, Date createDate,
			Date activeDate, String pluginList, String menuItems) {
		// Copies each argument straight into its field without checks, so nulls pass through; many
		// neighbouring parameters are String, so the compiler cannot catch two swapped arguments.
		this.phoneNum = phoneNum;
		this.imsi = imsi;
		this.batch = batch;
		this.keyFlag = keyFlag;
		this.userKicKey = userKicKey;
		this.userKidKey = userKidKey;
		this.browserProfile = browserProfile;
		this.receptionSize = receptionSize;
		this.maxDeckSize = maxDeckSize;
		this.deckList = deckList;
		this.browserVersion = browserVersion;
		this.elementList = elementList;
		this.gateWay = gateWay;
		this.simbrowserFlag = simbrowserFlag;
		this.mfrId = mfrId;
		this.brand = brand;
		this.cntrFlag = cntrFlag;
		this.cntrA = cntrA;
		this.cntrB = cntrB;
		this.memorySize = memorySize;
		this.jvmVersion = jvmVersion;
		this.gpVersion = gpVersion;
		this.ramFlag = ramFlag;
		this.userFigure = userFigure;
		this.createDate = createDate;
		this.activeDate = activeDate;
		this.pluginList = pluginList;
		this.menuItems = menuItems;
	}

	// Property accessors

	public String getPhoneNum() {
		return this.phoneNum;
	}

	/**
	 * Setters assign the given value as is, with no validation, so null is accepted everywhere.
	 */
	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public String getBrowserProfile() {
		return this.browserProfile;
	}

	public void setBrowserProfile(String browserProfile) {
		this.browserProfile = browserProfile;
	}

	public String getImsi() {
		return this.imsi;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public String getBatch() {
		return this.batch;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}

	public String getKeyFlag() {
		return this.keyFlag;
	}

	public void setKeyFlag(String keyFlag) {
		this.keyFlag = keyFlag;
	}

	/**
	 * The key values are returned exactly as stored; equals and hashCode include them even though
	 * toString leaves them out.
	 */
	public String getUserKicKey() {
		return this.userKicKey;
	}

	public void setUserKicKey(String userKicKey) {
		this.userKicKey = userKicKey;
	}

	public String getUserKidKey() {
		return this.userKidKey;
	}

	public void setUserKidKey(String userKidKey) {
		this.userKidKey = userKidKey;
	}

	public Long getReceptionSize() {
		return this.receptionSize;
	}

	public void setReceptionSize(Long receptionSize) {
		this.receptionSize = receptionSize;
	}

	public Long getMaxDeckSize() {
		return this.maxDeckSize;
	}

	public void setMaxDeckSize(Long maxDeckSize) {
		this.maxDeckSize = maxDeckSize;
	}

	public String getDeckList() {
		return this.deckList;
	}

	public void setDeckList(String deckList) {
		this.deckList = deckList;
	}

	public String getBrowserVersion() {
		return this.browserVersion;
	}

	public void setBrowserVersion(String browserVersion) {
		this.browserVersion = browserVersion;
	}

	public String getElementList() {
		return this.elementList;
	}

	public void setElementList(String elementList) {
		this.elementList = elementList;
	}

	public String getSimbrowserFlag() {
		return this.simbrowserFlag;
	}

	public void setSimbrowserFlag(String simbrowserFlag) {
		this.simbrowserFlag = simbrowserFlag;
	}

	public String getMfrId() {
		return this.mfrId;
	}

	public void setMfrId(String mfrId) {
		this.mfrId = mfrId;
	}

	public String getBrand() {
		return this.brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getCntrFlag() {
		return this.cntrFlag;
	}

	public void setCntrFlag(String cntrFlag) {
		this.cntrFlag = cntrFlag;
	}

	public Long getCntrA() {
		return this.cntrA;
	}

	public void setCntrA(Long cntrA) {
		this.cntrA = cntrA;
	}

	public Long getCntrB() {
		return this.cntrB;
	}

	public void setCntrB(Long cntrB) {
		this.cntrB = cntrB;
	}

	public String getMemorySize() {
		return this.memorySize;
	}

	public void setMemorySize(String memorySize) {
		this.memorySize = memorySize;
	}

	public Long getUserFigure() {
		return this.userFigure;
	}

	public void setUserFigure(Long userFigure) {
		this.userFigure = userFigure;
	}

	public Date getCreateDate() {
		return this.createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getActiveDate() {
		return this.activeDate;
	}

	public void setActiveDate(Date activeDate) {
		this.activeDate = activeDate;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	@Override
	public boolean equals(Object rhs) {
		// The same instance is equal without comparing any field.
		if (this == rhs)
			return true;
		// instanceof is false for null, so null is never equal; subclasses of CardInfo are
		// accepted, but a CardInfoBak never matches since it does not extend this class.
		if (!(rhs instanceof CardInfo))
			return false;
		CardInfo castOther = (CardInfo) rhs;

		// Each append compares one field pair with equals after a null check, so null matches only
		// null, a Long matches by numeric value and a Date by its millisecond time; once a pair
		// differs the result stays false. The other side is read through its getters.
		return new EqualsBuilder().append(this.activeDate, castOther.getActiveDate())
				.append(this.batch, castOther.getBatch())
				.append(this.browserProfile, castOther.getBrowserProfile())
				.append(this.browserVersion, castOther.getBrowserVersion())
				.append(this.cntrA, castOther.getCntrA())
				.append(this.cntrB, castOther.getCntrB())
				.append(this.cntrFlag, castOther.getCntrFlag())
				.append(this.createDate, castOther.getCreateDate())
				.append(this.deckList, castOther.getDeckList())
				.append(this.elementList, castOther.getElementList())
				.append(this.gateWay, castOther.getGateWay())
				.append(this.imsi, castOther.getImsi())
				.append(this.keyFlag, castOther.getKeyFlag())
				.append(this.maxDeckSize, castOther.getMaxDeckSize())
				.append(this.mfrId, castOther.getMfrId())
				.append(this.brand, castOther.getBrand())
				.append(this.phoneNum, castOther.getPhoneNum())
				.append(this.receptionSize, castOther.getReceptionSize())
				.append(this.simbrowserFlag, castOther.getSimbrowserFlag())
				.append(this.memorySize, castOther.getMemorySize())
				.append(this.userFigure, castOther.getUserFigure())
				.append(this.userKicKey, castOther.getUserKicKey())
				.append(this.userKidKey, castOther.getUserKidKey())
				.append(this.pluginList, castOther.getPluginList())
				.append(this.menuItems, castOther.getMenuItems()).isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and, for each append, multiplies the total by 37 and adds
		// the field's hashCode, or zero for null, with int overflow wrapping; the field set here
		// must stay the same as in equals or equal objects could hash apart.
		return new HashCodeBuilder().append(this.activeDate).append(this.batch)
				.append(this.browserProfile)
				.append(this.browserVersion)
				.append(this.cntrA)
				.append(this.cntrB)
				.append(this.cntrFlag)
				.append(this.createDate)
				.append(this.deckList)
				.append(this.elementList)
				.append(this.gateWay)
				.append(this.imsi)
				.append(this.keyFlag)
				.append(this.maxDeckSize)
				.append(this.mfrId)
				.append(this.brand)
				.append(this.phoneNum)
				.append(this.receptionSize)
				.append(this.simbrowserFlag)
				.append(this.memorySize)
				.append(this.userFigure)
				.append(this.userKicKey)
				.append(this.userKidKey)
				.append(this.pluginList)
				.append(this.menuItems).toHashCode();
	}

	@Override
	public String toString() {
		// SIMPLE_STYLE prints only the values, comma separated, with no class name or field names,
		// and a null field appears as <null>; the output follows the order of the appends.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
				.append(this.activeDate).append(this.batch)
				.append(this.browserProfile)
				.append(this.browserVersion)
				.append(this.cntrA)
				.append(this.cntrB)
				.append(this.cntrFlag)
				.append(this.createDate)
				.append(this.deckList)
				.append(this.elementList)
				.append(this.gateWay)
				.append(this.imsi)
				.append(this.keyFlag)
				.append(this.maxDeckSize)
				.append(this.mfrId)
				.append(this.brand)
				.append(this.phoneNum)
				.append(this.receptionSize)
				.append(this.simbrowserFlag)
				.append(this.memorySize)
				.append(this.userFigure)
				.append(this.pluginList)
				.append(this.menuItems).toString();
	}

	/**
	 * gateWay is one of the compared fields, so setting it changes both equality and the hash of
	 * this instance.
	 */
	public String getGateWay() {
		return gateWay;
	}

	public void setGateWay(String gateWay) {
		this.gateWay = gateWay;
	}

}
