/*
 * Records an error log entry with an id, an error type and content, on top of the phone and
 * creation date kept by the parent record. It provides getters, setters and a one-line toString().
 */
package com.garbebex.model.logrecord;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ErrorLog extends AbstractLogRecord {
    private static final long serialVersionUID = 7392641813613311315L;
    private Long id;
    /** 错误类型 */
    private String errorType;
    /** 错误内容 */
    private String errorContent;

    public ErrorLog() {
        super();
    }

    /**
     * Calls the parent's no-argument constructor and assigns createDate directly, so phone and
     * errorContent stay unset.
     */
    public ErrorLog(Long id, String errorType, Date createDate) {
        super();
        this.id = id;
        this.errorType = errorType;
        this.createDate = createDate;
    }

    public ErrorLog(Long id, String errorType, String errorContent,
            String phone, Date createDate) {
        super(phone, createDate);
        this.id = id;
        this.errorType = errorType;
        this.errorContent = errorContent;
    }

    /**
     * Leaves id null; setId can supply it afterwards.
     */
    public ErrorLog(String errorType, String errorContent, String phone,
            Date createDate) {
        super(phone, createDate);
        this.errorType = errorType;
        this.errorContent = errorContent;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public String getErrorContent() {
        return errorContent;
    }

    public void setErrorContent(String errorContent) {
        this.errorContent = errorContent;
    }

    /**
     * Read and write the createDate field inherited from the parent record.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * Writes id, type, content, phone and creation date comma-separated in SIMPLE_STYLE, and takes
     * the phone through getPhone() rather than the field.
     */
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
                .append(id).append(errorType).append(errorContent)
                .append(getPhone()).append(createDate).toString();
    }
}
