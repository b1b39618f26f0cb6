package com.garbebex.model.task;

/**
 * Back end that runs card commands for one phone number of a task. CommandHandler always passes
 * deckIds as a one-element array.
 */
public interface ICommandProcessor {
    /**
     * 安装应用
     *
     * @param taskId 任务ID
     * @param phoneNum 手机号码
     * @param deckIds 应用ID
     * @return 应用标识
     */
    public int installDeck(Long taskId, String phoneNum, String[] deckIds);
    /**
     * 卸载应用
     *
     * @param taskId 任务Id
     * @param phoneNum 手机号码
     * @param deckIds 应用Id
     * @return 应用标识
     */
    public int unInstallDeck(Long taskId, String phoneNum, String[] deckIds);
    /**
     * 下发Applet 
     *
     * @param taskId 任务Id
     * @param phoneNum 手机号码
     * @param deckIds 应用Id
     * @param appletType Applet类型
     */
    public void pushDeck(Long taskId, String phoneNum, String[] deckIds, String appletType);
    
    /**
     * 修改SD卡应用中的数据（仅限表文模式）。
     * <p>
     * <b>{rfm}:</b><br>
     * @param taskId 任务ID
     * @param phoneNum 手机号码
     * @param fileData 文件数据 
     */
    public void rfm(Long taskId, String phoneNum, String fileData);
}
