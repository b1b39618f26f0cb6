package com.garbebex.model.task;

import com.garbebex.nfcota.business.ram.RamProcess;

/** 
 * 任务命令处理函数
 */
public class CommandHandler {
    /**
     * Used only by installDeck, uninstallDeck, pushDeck and rfm, and must be set before any of
     * them is called. The ram methods do not touch it.
     */
    private ICommandProcessor commandProcessor;
    
    public void setCommandProcessor(ICommandProcessor commandProcessor) {
        this.commandProcessor = commandProcessor;
    }

    /**
     * 实现安装应用的业务处理
     * <p>
     * <b>{installDeck}:</b><br>
     * @param taskid 任务Id
     * @param phoneNum 手机号码 
     * @param installDeck 安装语句
     */
    public void installDeck(Long taskid, String phoneNum, String installDeck) {
        // The single statement is wrapped in a one-element array to fit the processor's signature.
        // The int it returns is dropped.
        commandProcessor.installDeck(taskid, phoneNum, new String[] {installDeck});
    }
    
    /**
     * 实现卸载应用的业务处理
     * <p>
     * <b>{uninstallDeck}:</b><br>
     * @param taskid 任务Id
     * @param phoneNum 手机号码 
     * @param uninstallDeck 卸载语句
     */
    public void uninstallDeck(Long taskid, String phoneNum, String uninstallDeck) {
        commandProcessor.unInstallDeck(taskid, phoneNum, new String[] {uninstallDeck});
    }
    
    /**
     * 实现下发applet的业务处理
     * <p>
     * <b>{pushDeck}:</b><br>
     * @param taskid 任务Id
     * @param phoneNum 手机号码 
     * @param pushDeck 下发语句
     */
    public void pushDeck(Long taskid, String phoneNum, String pushDeck) {
        // The applet type is always "1" here.
        commandProcessor.pushDeck(taskid, phoneNum, new String[] {pushDeck}, "1");   
    }

    /**
     * SD卡表文RFM的业务处理。
     * <p>
     * <b>{rfm}:</b><br>
     * @param taskId
     * @param phoneNum
     * @param fileData
     */
    public void rfm(Long taskId, String phoneNum, String fileData) {
        commandProcessor.rfm(taskId, phoneNum, fileData);
    }
    
    /**
     * 内嵌自动化流程
     * <p>
     * <b>{ramDownload}:</b><br>
     * @param taskId 任务Id
     * @param phoneNum 手机号码
     * @param appAID 应用AID
     * @return 内嵌应用标识
     */
    public int ramDownload(Long taskId, String phoneNum, String appAID) {
        // Each call makes a new RamProcess, so no state carries over from one ram call to the
        // next.
        RamProcess ramProcess = new RamProcess();
        
        try {
            // taskId is accepted but not passed on; only the phone number, operation code and AID
            // reach businessProcess.
            return ramProcess.businessProcess(phoneNum, RamCommandType.RAM_DOWNLOAD, appAID);
        } catch (Exception e) {
            // Checked exceptions are rethrown unchecked with the cause kept, so callers need no
            // throws clause.
            throw new RuntimeException(e);
        }
    }
    
    /**
     * 删除内嵌自动化流程
     * <p>
     * <b>{ramDel}:</b><br>
     * @param taskId 任务Id
     * @param phoneNum 手机号码
     * @param appAID 应用AID
     * @return 内嵌应用标识
     */
    public int ramDel(Long taskId, String phoneNum, String appAID) {
        RamProcess ramProcess = new RamProcess();
        
        try {
            return ramProcess.businessProcess(phoneNum, RamCommandType.RAM_DELETE, appAID);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * 锁定内嵌自动化流程
     * <p>
     * <b>{ramLock}:</b><br>
     * @param taskId 任务Id
     * @param phoneNum 手机号码
     * @param appAID 应用AID
     * @return 内嵌应用标识
     */
    public int ramLock(Long taskId, String phoneNum, String appAID) {
        RamProcess ramProcess = new RamProcess();
        
        try {
            return ramProcess.businessProcess(phoneNum, RamCommandType.RAM_LOCK, appAID);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * 解锁内嵌自动化流程
     * <p>
     * <b>{ramUnlock}:</b><br>
     * @param taskId 任务Id
     * @param phoneNum 手机号码
     * @param appAID 应用AID
     * @return 内嵌应用标识
     */
    public int ramUnlock(Long taskId, String phoneNum, String appAID) {
        RamProcess ramProcess = new RamProcess();
        
        try {
            return ramProcess.businessProcess(phoneNum, RamCommandType.RAM_UNLOCK, appAID);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Operation codes given to RamProcess.businessProcess to pick the ram operation.
     */
    private static class RamCommandType {
        public static final String RAM_DOWNLOAD = "01";
        public static final String RAM_DELETE = "02";
        public static final String RAM_LOCK = "07";
        public static final String RAM_UNLOCK = "08";
    }
    
}
