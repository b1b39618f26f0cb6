/*
 * Records a command log whose response status is a ServerResponseStatus, and adds the response
 * content to the fields inherited from AbstractCmdLog. Its toString() joins the fields into one
 * line.
 */
package com.garbebex.model.logrecord;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BrowserCmdLog extends AbstractCmdLog {

    private static final long serialVersionUID = 8248582727303245032L;

    /** 响应内容 */
    private String responeContent;
    /** 服务端响应状态 */
    private ServerResponseStatus responseStatus;
    
    public BrowserCmdLog(){}
    
    /**
     * requestTime becomes the inherited createDate, and responseDate stays null because the
     * eight-argument parent constructor is used.
     */
    public BrowserCmdLog(String id,String phone,CommandTag commandTag,String commandName,String commandContent,Date requestTime,ServerResponseStatus responseStatus,String responeContent,String responseDesc,OptType optType){
        super(id,phone,commandTag, commandName, commandContent, requestTime, responseDesc, optType);
        this.responseStatus = responseStatus;
        this.responeContent = responeContent;
    }
    
    public String getResponeContent() {
        return responeContent;
    }
    public void setResponeContent(String responeContent) {
        this.responeContent = responeContent;
    }
    public ServerResponseStatus getResponseStatus() {
        return responseStatus;
    }
    public void setResponseStatus(ServerResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }
    
    /**
     * Commons Lang SIMPLE_STYLE writes the values comma-separated, without class or field names,
     * in this fixed order; responseDate is not included.
     */
    public String toString(){
        return new ToStringBuilder(this,ToStringStyle.SIMPLE_STYLE).append(id)
                                                                   .append(phone)
                                                                   .append(commandTag == null ? null : commandTag.name())
                                                                   .append(commandName)
                                                                   .append(commandContent)
                                                                   .append(createDate)
                                                                   .append(responeContent)
                                                                   .append(responseStatus == null ? null : responseStatus.name())
                                                                   .append(responseDesc)
                                                                   .append(optType == null ? null : optType.name())
                                                                   .toString();
    }
}
