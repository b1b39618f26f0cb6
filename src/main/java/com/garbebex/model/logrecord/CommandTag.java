/*
 * Enumerates command tags as numeric codes, and toString() gives each code in hex.
 */
package com.garbebex.model.logrecord;

/**
 * 
 * 命令标记
 */
public enum CommandTag {

    /** 安装小应用 */
    InstDeckTag(0x51),UninstDeckTag(0x52),SPSAllocTag(0x53),AllocPermVarTag(0x54),SetPermVarTag(0x55),GetPermVarTag(0x56),
    AdmSetEnvTag(0x57),AdmGetEnvTag(0x58),AdmManageContextualMenuItemTag(0x59),AdmManagePluginsTag(0x61),
    /** 远程管理 */
    RFMTag(0x00),
    /** PUSH消息 */
    PushTag(0x42),PushAckTag(0x43),RequestTag(0x40),BookmarkTag(0x41);
    
    private CommandTag(int tag)
    {
        this.tag = tag;
        // Unlike the status enums, the hex is neither padded nor upper-cased: 0x51 gives "51" and
        // RFMTag's 0x00 gives "0".
        hexCode = Integer.toHexString(tag);
    }
    
    private int tag;
    private String hexCode;
    
    @Override
    public String toString() {
        return hexCode;
    }
    
    public int getTag(){return tag;}

}
