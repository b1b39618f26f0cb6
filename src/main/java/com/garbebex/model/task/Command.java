/*
 * Base for task commands. Each holds an id, a kind, an info payload, the handler that carries it
 * out and the task it belongs to. Subclasses implement process to apply the command to one card
 * under a given task id, and they can use the protected info and commandHandler fields. kind and
 * task have only setters here.
 */
package com.garbebex.model.task;

import com.garbebex.model.CardInfo;

/**
 * 任务命令
 */
public abstract class Command {
    private Long id;

    private String kind; // 命令种类

    protected String info; // 命令内容：应用ID或文件数据

    protected CommandHandler commandHandler;

    /**
     * Set through setTask, this links a command to its owning task.
     */
    private Task task;

    public Long getId() {
        return id;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    /**
     * @param commandHandler 执行命令的处理函数，命令从数据库读出后须重新设置
     */
    public void setCommandHandler(CommandHandler commandHandler) {
        this.commandHandler = commandHandler;
    }

    /**
     * 对一张sim卡执行命令
     * 
     * @param taskId 任务ID
     * @param cardInfo sim卡信息
     */
    public abstract void process(Long taskId, CardInfo cardInfo);
}
