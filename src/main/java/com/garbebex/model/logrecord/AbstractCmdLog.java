/*
 * Holds the fields shared by command log records: an id, the command tag, name and content, the
 * response description and date, and the operation type, on top of the phone and creation date
 * kept by the parent record. BrowserCmdLog and ServerCmdLog extend it, read these protected fields
 * directly in their toString() methods, and each adds its own response status type.
 */
package com.garbebex.model.logrecord;

import java.util.Date;

public abstract class AbstractCmdLog extends AbstractLogRecord {
    /**
     * Kept as a String here, while ErrorLog and WarningLog use Long ids.
     */
    protected String id;
    /** 命令标记 */
    protected CommandTag commandTag;
    /** 命令名称 */
    protected String commandName;
    /** 命令内容 */
    protected String commandContent;
    /** 响应/回执描述 */
    protected String responseDesc;
    /**响应/回执日期*/
    protected Date responseDate;
    /** 操作类型 */
    protected OptType optType;


    /**
     * Leaves every field null so the record can be filled through the setters.
     */
    public AbstractCmdLog(){}

    /**
     * Same as the nine-argument constructor except that responseDate stays null; both subclasses
     * call this one, so their response date is only set through setResponseDate.
     */
    public AbstractCmdLog(String id,String phone,CommandTag commandTag,String commandName,String commandContent,Date createDate,String responseDesc,OptType optType){
        // Phone and creation date go to the parent record, and the subclasses later read them as
        // the inherited phone and createDate fields.
        super(phone,createDate);
        this.id = id;
        this.commandTag = commandTag;
        this.commandName = commandName;
        this.commandContent = commandContent;
        this.responseDesc = responseDesc;
        this.optType = optType;
    }

    public AbstractCmdLog(String id,String phone,CommandTag commandTag,String commandName,String commandContent,Date createDate,String responseDesc,Date responseDate,OptType optType){
        super(phone,createDate);
        this.id = id;
        this.commandTag = commandTag;
        this.commandName = commandName;
        this.commandContent = commandContent;
        this.responseDesc = responseDesc;
        this.responseDate = responseDate;
        this.optType = optType;
    }

    public CommandTag getCommandTag() {
        return commandTag;
    }

    public void setCommandTag(CommandTag commandTag) {
        this.commandTag = commandTag;
    }

    public String getCommandName() {
        return commandName;
    }

    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }

    public String getCommandContent() {
        return commandContent;
    }

    public void setCommandContent(String commandContent) {
        this.commandContent = commandContent;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

    public OptType getOptType() {
        return optType;
    }

    public void setOptType(OptType optType) {
        this.optType = optType;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getId() {
        return id;
    }
    public Date getResponseDate() {
        return responseDate;
    }
    public void setResponseDate(Date responseDate) {
        this.responseDate = responseDate;
    }
}
