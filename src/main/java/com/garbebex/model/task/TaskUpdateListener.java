package com.garbebex.model.task;

/**
 * 任务监听器
 */
public class TaskUpdateListener {
}
