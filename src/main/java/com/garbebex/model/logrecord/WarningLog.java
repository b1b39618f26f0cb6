/*
 * Records a warning log entry with a type, content, mail address and state, and stores the warning
 * phone and date in the parent record's phone and createDate fields. The id is written through
 * setLogId and read through getId, and toString() joins the fields into one line.
 */
package com.garbebex.model.logrecord;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class WarningLog extends AbstractLogRecord {
    private static final long serialVersionUID = -9183643196731815004L;
    private Long id;
    private WarningType warningType;
    private String warningContent;
    private String warningMail;
    private String warningState;
    
    /**
     * Leaves every field unset so it can be filled through the setters.
     */
    public WarningLog(){}
    public WarningLog(Long id, WarningType warningType, String warningContent,
            String warningMail, String warningPhone, String warningState,
            Date warningDate) {
        // warningPhone and warningDate are handed to the parent as phone and createDate, and
        // toString() later reads them back under those names.
        super(warningPhone, warningDate);
        this.id = id;
        this.warningType = warningType;
        this.warningContent = warningContent;
        this.warningMail = warningMail;
        this.warningState = warningState;
    }
    /**
     * The sole setter for the private id field.
     */
    public void setLogId(Long logId) {
        this.id = logId;
    }
    public Long getId() {
        return id;
    }
    public WarningType getWarningType() {
        return warningType;
    }
    public void setWarningType(WarningType warningType) {
        this.warningType = warningType;
    }
    public String getWarningContent() {
        return warningContent;
    }
    public void setWarningContent(String warningContent) {
        this.warningContent = warningContent;
    }
    public String getWarningMail() {
        return warningMail;
    }
    public void setWarningMail(String warningMail) {
        this.warningMail = warningMail;
    }
    public String getWarningState() {
        return warningState;
    }
    public void setWarningState(String warningState) {
        this.warningState = warningState;
    }
    
    /**
     * SIMPLE_STYLE output in this order: id, type name, content, mail, phone, state, date. name()
     * is used because WarningType.toString() returns the hex code, and a null type prints as null.
     */
    public String toString(){
        return new ToStringBuilder(this,ToStringStyle.SIMPLE_STYLE).append(id)
                                                                   .append(warningType == null ? null : warningType.name())
                                                                   .append(warningContent)
                                                                   .append(warningMail)
                                                                   .append(phone)
                                                                   .append(warningState)
                                                                   .append(createDate).toString();
    }
}
