/*
 * Base class for RAM operations sent to cards. process runs the subclass's execute once per card
 * and counts sends and failures in total and fail. On each running-state change, the DAO stores
 * the command id with the current counts.
 */
package com.garbebex.model.task.ram;

import com.garbebex.dao.RamCommandDao;
import com.garbebex.model.CardInfo;
import com.garbebex.model.task.Command;
import com.garbebex.model.task.RunningStateChangeEvent;
import com.garbebex.model.task.RunningStateChangeListener;

/**
 * RAM操作
 */
public abstract class RamCommand extends Command implements RunningStateChangeListener {

    private int total = 0; // 命令发送总数

    private int fail = 0; // 命令失败总数

    private RamCommandDao ramCommandDao;

    @Override
    public void process(Long taskId, CardInfo cardInfo) {
        // A nonzero result counts as a failure. For example, three cards returning 0, 2 and 0
        // leave total at 3 and fail at 1.
        int result = this.execute(taskId, cardInfo);
        this.total++;
        if (result != 0) { // 只要有一条命令失败,则终端失败
            this.fail++;
        }
    }

    /**
     * 执行发送命令
     * 
     * @param taskId
     * @param cardInfo
     * @return 发送失败返回非0；发送成功返回0
     */
    protected abstract int execute(Long taskId, CardInfo cardInfo);

    @Override
    public void runningStateChange(RunningStateChangeEvent runningStateChangeEvent) {
        // The DAO must be injected via setRamCommandDao before any state change, because it is
        // used here without a null check. The counts are written as they stand and are not reset
        // afterwards.
        ramCommandDao.update(this.getId(), this.total, this.fail);
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getFail() {
        return fail;
    }

    public void setFail(int fail) {
        this.fail = fail;
    }

    public RamCommandDao getRamCommandDao() {
        return ramCommandDao;
    }

    public void setRamCommandDao(RamCommandDao ramCommandDao) {
        this.ramCommandDao = ramCommandDao;
    }
}
