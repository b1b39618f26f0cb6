/*
 * Records a command log whose response status is a BrowserResponseStatus and which can be linked
 * to a task id, on top of the fields of AbstractCmdLog. The short constructor delegates to the
 * full one with a default task id, and toString() joins the fields into one line.
 */
package com.garbebex.model.logrecord;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ServerCmdLog extends AbstractCmdLog {

    private static final long serialVersionUID = 6247972610445288026L;
    /** 终端响应状态 */
    private BrowserResponseStatus responseStatus;
   
    /**
     * A Long, so it is null after the no-argument constructor and -1 after the short one.
     */
    private Long taskId;
    
    public ServerCmdLog(){}

    public ServerCmdLog(String id, String phone, CommandTag commandTag, String commandName, String commandContent,
            Date requestTime, BrowserResponseStatus responseStatus,String responseDesc,OptType optType){
        // Without a task, the task id defaults to -1 rather than null.
        this(id, phone, commandTag, commandName, commandContent, requestTime, responseStatus, responseDesc, optType, -1L);
    }

    public ServerCmdLog(String id, String phone, CommandTag commandTag, String commandName, String commandContent,
            Date requestTime, BrowserResponseStatus responseStatus,String responseDesc,OptType optType,Long taskId){
        // requestTime becomes the inherited createDate; responseDate stays null until
        // setResponseDate is called.
        super(id,phone,commandTag, commandName, commandContent, requestTime, responseDesc, optType);
        this.responseStatus = responseStatus;
        this.taskId = taskId;
    }
        
    public BrowserResponseStatus getResponseStatus() {
        return responseStatus;
    }
    
    public void setResponseStatus(BrowserResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    /**
     * Comma-separated in SIMPLE_STYLE in this fixed order, with taskId last; enums are written by
     * name() because their toString() returns codes, and the null checks keep unset enums from
     * throwing.
     */
    public String toString(){
        return new ToStringBuilder(this,ToStringStyle.SIMPLE_STYLE).append(id)
                                                                   .append(phone)
                                                                   .append(commandTag == null ? null : commandTag.name())
                                                                   .append(commandName)
                                                                   .append(commandContent)
                                                                   .append(createDate)
                                                                   .append(responseStatus == null ? null : responseStatus.name())
                                                                   .append(responseDesc)
                                                                   .append(optType == null ? null : optType.name())
                                                                   .append(taskId)
                                                                   .toString();
    }
}
