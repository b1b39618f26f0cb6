/*
 * Carries an environment variable for a phone number: the variable id and its value as a list of
 * byte arrays. toString() writes only the phone number and the variable id, comma-separated, so
 * the byte values never appear in it.
 */
package com.garbebex.model.logrecord;

import com.garbebex.model.AbstractBaseObject;

import java.util.List;

/**
 * 类描述:环境变量实体类
 */
public class EnvInfo extends AbstractBaseObject {
	private static final long serialVersionUID = 1L;
	private String    phoneNum;
	private String varId;
	private List<byte[]> envValue;

	public List<byte[]> getEnvValue() {
		return envValue;
	}

	public void setEnvValue(List<byte[]> envValue) {
		this.envValue = envValue;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public String getVarId() {
		return varId;
	}

	public void setVarId(String varId) {
		this.varId = varId;
	}
	public String toString(){
        return phoneNum+","+varId;
    }
}
