package com.garbebex.model.logrecord;

/**
 * @Description 命令标记
 */
public enum CommandTagUsed {

    /** 安装小应用 */
    InstDeckTag(0x51),UninstDeckTag(0x52),
    /** 远程管理 */
    RFMTag(0x00),
    /** PUSH消息 */
    PushTag(0x42);

    /**
     * 构造方法
     * @param tag 命令标记
     */
    private CommandTagUsed(int tag) {
        // These tag values repeat those of the same-named CommandTag constants, so keep the two in
        // step.
        this.tag = tag;
    }

    private int tag;

    public int getTag(){return tag;}

}
