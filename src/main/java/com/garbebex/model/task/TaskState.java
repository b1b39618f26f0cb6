package com.garbebex.model.task;

/**
 * 任务状态枚举
 */
public enum TaskState {
    // 准备状态
    READY,
    // 正在执行
    RUNNING,
    // 结束状态
    FINISHED
}
