/*
 * Runs one command over every card in an ordered list of card groups, starting no earlier than
 * startTime and able to resume from a saved position. run() sleeps until the start time, moves
 * READY to RUNNING, then processCardInfo walks the groups from currentCardInfoGroupIndex and pages
 * cards through cardInfoGroupDao in batches of length, starting after lastProcessedId. After each
 * batch and each finished group it fires a RunningStateChangeEvent, and on both state transitions
 * a TaskStateChangeEvent, so listeners can persist progress. Thread interruption ends a run early
 * and leaves the state RUNNING, so a later run() continues from the saved position.
 */
package com.garbebex.model.task;

import com.garbebex.dao.CardInfoGroupDao;
import com.garbebex.model.CardInfo;
import com.garbebex.model.CardInfoGroup;
import com.garbebex.model.util.Assert;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.EventListenerList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Task {
    private static Log LOGGER = LogFactory.getLog(Task.class);

    // 是否等待执行
    private boolean waiting = false;

    // 执行多少个手机后等待
    private int numProcessedPerRun = 2000;

    // 执行等待时间，单位毫秒
    private long idleTime = 1000L;

    private Long id; // id of this task

    private Command command; // 该任务执行的命令

    private List<CardInfoGroup> cardInfoGroups; // 命令执行的电话号码所在分组

    private Date startTime; // 任务开始时间

    private String name; // 任务名称

    /**
     * Used as the listIterator start in processCardInfo. A value equal to the group count means
     * nothing is left, and a larger one makes listIterator throw IndexOutOfBoundsException.
     */
    private int currentCardInfoGroupIndex = 0; // 目前执行到手机号分组的index

    /**
     * Paging key: each fetch asks for cards from lastProcessedId + 1. After each batch it takes
     * the value from getNextId, so it briefly holds -1 after a group's last batch and is then
     * reset to 0 for the next group.
     */
    private int lastProcessedId = 0; // 最后执行的手机号在分组中的号码

    private TaskState state = TaskState.READY; // 任务状态

    /**
     * Page size passed to both getCardInfos and getNextId. Progress events fire and the pause
     * threshold is checked once per page of this size.
     */
    private int length = 200; // 一次读取手机号的数量，可根据执行程序的不同进行配置

    /**
     * Leaves name, startTime, command and cardInfoGroups null, while run() dereferences startTime
     * in READY and command and cardInfoGroups in RUNNING.
     */
    public Task() {
    }

    /**
     * Also links the command back to this task through setTask, so the two refer to each other.
     * The group list is kept by reference, not copied.
     */
    public Task(String name, Date startTime, Command command, List<CardInfoGroup> cardInfoGroups) {
        Assert.isNotNull(name, " name shouldn't be null");
        Assert.isNotNull(startTime, " startTime shouldn't be null");
        Assert.isNotNull(command, " command shouldn't be null");
        Assert.isNotNull(cardInfoGroups, " cardInfoGroups shouldn't be null");

        this.name = name;
        this.startTime = startTime;
        this.command = command;
        command.setTask(this);
        this.cardInfoGroups = cardInfoGroups;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Command getCommand() {
        return command;
    }

    public List<CardInfoGroup> getCardInfoGroups() {
        return cardInfoGroups;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getName() {
        return name;
    }

    public int getCurrentCardInfoGroupIndex() {
        return currentCardInfoGroupIndex;
    }

    public int getLastProcessedId() {
        return lastProcessedId;
    }

    public TaskState getState() {
        return state;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
    

    /**
     * @return the waiting
     */
    public boolean isWaiting() {
        return waiting;
    }

    /**
     * @param waiting the waiting to set
     */
    public void setWaiting(boolean waiting) {
        // Only when this is true are numProcessedPerRun and idleTime consulted during processing.
        this.waiting = waiting;
    }

    /**
     * @return the numProcessedPerRun
     */
    public int getNumProcessedPerRun() {
        return numProcessedPerRun;
    }

    /**
     * @param numProcessedPerRun the numProcessedPerRun to set
     */
    public void setNumProcessedPerRun(int numProcessedPerRun) {
        // Counted in cards, but the counter grows by whole batches, so the pause comes after the
        // first batch that reaches the threshold. With length 200, a value of 2000 pauses after
        // every 10 batches and 2100 after every 11 (2200 cards).
        this.numProcessedPerRun = numProcessedPerRun;
    }

    /**
     * @return the idleTime
     */
    public long getIdleTime() {
        return idleTime;
    }

    /**
     * @param idleTime the idleTime to set
     */
    public void setIdleTime(long idleTime) {
        // Pause length in milliseconds, passed to Thread.sleep.
        this.idleTime = idleTime;
    }
    
    /**
     * 运行任务
     */
    public void run() {

        // READY and RUNNING are handled by separate ifs, so a READY task falls straight through
        // into processing in the same call. A task already RUNNING skips the wait and resumes; a
        // FINISHED task does nothing.
        LOGGER.info("Task " + id + " enters run() method");
        if (state == TaskState.READY) {
            LOGGER.debug("Task " + id + " is ready. Start time =" + startTime.getTime());
            // 睡眠直到任务开始
            long millis = startTime.getTime() - System.currentTimeMillis();
            // A start time in the past gives a non-positive delay, so processing begins at once.
            if (millis > 0) {
                try {
                    Thread.sleep(millis);
                } catch (InterruptedException e) {
                    // Interruption while waiting returns with the state still READY and no event
                    // fired, so a later run() waits again for whatever time remains.
                    LOGGER.debug("Task " + id + " is waiting for running.But the thread is interrupted!");
                    return;
                }
            }
            // 任务开始执行
            state = TaskState.RUNNING;
            LOGGER.debug("Task " + id + "'s state changes from " + TaskState.READY + " to " + TaskState.RUNNING
                    + ".Before firing TaskStateChangeEvent");
            // Fired after the field is set, so listeners that save the task, such as
            // DefaultTaskStateChangeListener, store RUNNING.
            fireTaskStateChangeEvent(new TaskStateChangeEvent(this, TaskState.READY, TaskState.RUNNING));
            LOGGER.debug("Task " + id + "'s state changes from " + TaskState.READY + " to " + TaskState.RUNNING
                    + ".After firing TaskStateChangeEvent");
        }
        if (state == TaskState.RUNNING) {
            LOGGER.debug("Task " + id + " is running.");
            // 任务正在执行
            processCardInfo();
            // processCardInfo returns both when it completes and when it is interrupted, so the
            // flag is checked here. On interruption the task stays RUNNING at its last saved
            // position, and no FINISHED event is fired.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            // 任务执行结束
            state = TaskState.FINISHED;
            LOGGER.debug("Task " + id + "'s state changes from " + TaskState.RUNNING + " to " + TaskState.FINISHED
                    + ".Before firing TaskStateChangeEvent");
            fireTaskStateChangeEvent(new TaskStateChangeEvent(this, TaskState.RUNNING, TaskState.FINISHED));
            LOGGER.debug("Task " + id + "'s state changes from " + TaskState.RUNNING + " to " + TaskState.FINISHED
                    + ".After firing TaskStateChangeEvent");
        }

        LOGGER.info("Task " + id + " leaves run() method");
    }

    /**
     * 对手机号进行命令执行
     */
    private void processCardInfo() {
        LOGGER.debug("Task " + id + " enters processCardInfo() method. currentCardInfoGroupIndex="
                + currentCardInfoGroupIndex + ",lastProcessedId=" + lastProcessedId);
        // Counts cards since the last pause. It lives for one call only, so a resumed run starts
        // counting from zero.
        int numContinuingProcessPhone = 0;
        // Starts at the saved group index; groups before it are not visited again.
        Iterator<CardInfoGroup> it = cardInfoGroups.listIterator(currentCardInfoGroupIndex);
        while (it.hasNext()) {
            if (Thread.currentThread().isInterrupted()) {
                LOGGER.debug("Task " + id + " is running.But the thread is interrupted.");
                return;
            }

            CardInfoGroup cardInfoGroup = it.next();
            LOGGER.debug("Task " + id + " is processing cardInfoGroup " + 
                    cardInfoGroup.getId() + ". " + "lastProcessedId=" + lastProcessedId);
            
            // The first page of a group starts just after lastProcessedId, which is 0 for a fresh
            // group or the saved id when resuming mid-group. An empty page skips straight to the
            // group-finished step.
            List<CardInfo> cardInfos = cardInfoGroupDao.getCardInfos(cardInfoGroup.getId(), lastProcessedId + 1, length);
            
            while (!cardInfos.isEmpty()) {
                if (Thread.currentThread().isInterrupted()) {
                    LOGGER.debug("Task " + id + " is running.But the thread is interrupted.");
                    return;
                }

                LOGGER.debug("Task " + id + " currentCardInfoGroupIndex =" + currentCardInfoGroupIndex
                        + " lastProcessedId =" + lastProcessedId + " will process " + cardInfos.size());
                
                // 处理sim卡信息列表
                for (CardInfo cardInfo : cardInfos) {
                    LOGGER.debug("Task " + id + " will process cardInfo " + cardInfo.getPhoneNum());
                    // An exception thrown here leaves run() uncaught. Position is saved only at
                    // batch boundaries, so a rerun processes this whole batch again, including
                    // cards already handled.
                    command.process(id, cardInfo);
                    LOGGER.debug("Task " + id + " after processing cardInfo " + cardInfo.getPhoneNum());
                }
                

                // 满足配置暂停要求，则暂停一段时间
                if (waiting) {
                    numContinuingProcessPhone += cardInfos.size();
                    
                    if (numContinuingProcessPhone >= numProcessedPerRun) {
                        LOGGER.debug("Task " + id + " is waiting =" + idleTime);
                        try {
                            // If the pause is interrupted, the interrupt flag is restored. The
                            // rest of this batch's step, getNextId and its progress event, still
                            // runs, and the check at the top of the loop then stops the run. The
                            // counter resets either way.
                            Thread.sleep(idleTime);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        } finally {
                            numContinuingProcessPhone = 0;
                        }
                    }
                }
                
                // 获得下一次需要执行的手机号，如果没有，则将最后执行手机号重置为0，移动到下一个电话号码分组中
                LOGGER.debug("Task " + id + " currentCardInfoGroupIndex =" + currentCardInfoGroupIndex
                        + " finished processing one turn. Before firing RunningStateChangeEvent ");
                
                // Position advances only after the whole batch has been processed. A -1 from
                // getNextId marks the end of the group: the event is still fired with -1 as the
                // new id, and then the loop breaks.
                int nextId = cardInfoGroupDao.getNextId(cardInfoGroup.getId(), lastProcessedId + 1, length);
                int oldLastProcessedId = lastProcessedId;
                lastProcessedId = nextId;
                fireRunningStateChangeListener(new RunningStateChangeEvent(this, 
                        currentCardInfoGroupIndex, currentCardInfoGroupIndex, oldLastProcessedId, nextId, cardInfos.size()));
                
                LOGGER.debug("Task " + id + " currentCardInfoGroupIndex =" + currentCardInfoGroupIndex
                        + " finished processing one turn. After firing RunningStateChangeEvent. nextid=" + nextId);
                if (nextId == -1) {
                    break;
                }

                // Otherwise the next page starts just after the id getNextId returned.
                cardInfos = cardInfoGroupDao.getCardInfos(cardInfoGroup.getId(), lastProcessedId + 1, length);
            }
            
            LOGGER.debug("Task " + id + " finished processing cardInfoGroup " + 
                    cardInfoGroup.getId() + ".Before firing RunningStateChangeEvent");
            // 所有sim卡已经执行命令后，模拟一次电话号码变换事件。移动到下一个任务分组中
            lastProcessedId = 0;
            int processed = 0;
            // The group-finished event reports the index moving up by one with both ids and
            // processed at 0; for example, after group 2 it reports 2 to 3.
            currentCardInfoGroupIndex++;
            fireRunningStateChangeListener(new RunningStateChangeEvent(this, 
                    currentCardInfoGroupIndex-1, currentCardInfoGroupIndex, lastProcessedId, lastProcessedId, processed));
            LOGGER.debug("Task " + id + " finished processing cardInfoGroup " + 
                    cardInfoGroup.getId() + ".After firing RunningStateChangeEvent");
        }
        
        LOGGER.debug("Task " + id + " leaves processCardInfo() method. It finishes running");
    }

    /**
     * Holds both listener kinds keyed by class, and getListeners returns only those added under
     * the requested class. A DefaultTaskStateChangeListener must therefore be added through both
     * add methods to receive both event types.
     */
    private EventListenerList eventListenerList = new EventListenerList();
    /**
     * Must be set through setCardInfoGroupDao before run() reaches processCardInfo.
     */
    private CardInfoGroupDao cardInfoGroupDao;

    /**
     * 增加状态变化事件监听器
     * 
     * @param taskStateChangeListener
     *            状态变化事件监听器
     */
    public void addTaskStateChangeListener(TaskStateChangeListener taskStateChangeListener) {
        eventListenerList.add(TaskStateChangeListener.class, taskStateChangeListener);
    }

    /**
     * 触发状态变化事件
     * 
     * @param taskStateChangeEvent
     */
    private void fireTaskStateChangeEvent(TaskStateChangeEvent taskStateChangeEvent) {
        // Listeners run synchronously on the thread executing run(), so a slow listener delays
        // processing and one that throws aborts the run.
        TaskStateChangeListener[] listeners = eventListenerList.getListeners(TaskStateChangeListener.class);
        
        for (TaskStateChangeListener l : listeners) {
            l.taskStateChange(taskStateChangeEvent);
        }
    }

    /**
     * 增加运行状态变化事件监听器
     * 
     * @param runningStateChangeListener
     *            运行状态变化事件监听器
     */
    public void addRunningStateChangeListener(RunningStateChangeListener runningStateChangeListener) {
        eventListenerList.add(RunningStateChangeListener.class, runningStateChangeListener);
    }

    /**
     * 触发运行状态变化事件
     * 
     * @param runningStateChangeEvent
     *            事件
     */
    private void fireRunningStateChangeListener(RunningStateChangeEvent runningStateChangeEvent) {
        RunningStateChangeListener[] listeners = eventListenerList.getListeners(RunningStateChangeListener.class);
        
        for (RunningStateChangeListener l : listeners) {
            l.runningStateChange(runningStateChangeEvent);
        }
    }

    /**
     * @param cardInfoGroupDao
     *            the cardInfoGroupDao to set
     */
    public void setCardInfoGroupDao(CardInfoGroupDao cardInfoGroupDao) {
        this.cardInfoGroupDao = cardInfoGroupDao;
    }

    /**
     * @param state
     *            the state to set
     */
    public void setState(TaskState state) {
        // Sets the state without firing a TaskStateChangeEvent. Setting RUNNING makes run() skip
        // the start-time wait.
        this.state = state;
    }
}
