/*
 * Persists the event's source task through taskDao on every state change and every
 * running-position change, so the stored task keeps its latest state, group index and last
 * processed id.
 */
package com.garbebex.model.task;

import com.garbebex.dao.TaskDao;

public class DefaultTaskStateChangeListener implements TaskStateChangeListener, RunningStateChangeListener {
    private TaskDao taskDao;

    public TaskDao getTaskDao() {
        return taskDao;
    }

    public void setTaskDao(TaskDao taskDao) {
        this.taskDao = taskDao;
    }

    @Override
    public void taskStateChange(TaskStateChangeEvent event) {
        Task task = (Task)event.getSource();
        taskDao.saveObject(task);
    }

    @Override
    public void runningStateChange(RunningStateChangeEvent event) {
        Task task = (Task)event.getSource();
        taskDao.saveObject(task);
    }
}
