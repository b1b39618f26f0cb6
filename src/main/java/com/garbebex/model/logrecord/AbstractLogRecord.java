/*
 * Base for log records that carry a phone number and a creation date as protected fields, so
 * subclasses read and set them directly. Only phone has a public getter here.
 */
package com.garbebex.model.logrecord;

import com.garbebex.model.AbstractBaseObject;

import java.util.Date;

public abstract class AbstractLogRecord extends AbstractBaseObject {
    /** 手机号码 */
    protected String phone;
    /** 创建日期 */
    protected Date createDate;

    public AbstractLogRecord(){}

    public AbstractLogRecord(String phone, Date createDate){
        this.phone = phone;
        this.createDate = createDate;
    }

    public String getPhone() {
        return phone;
    }
}
