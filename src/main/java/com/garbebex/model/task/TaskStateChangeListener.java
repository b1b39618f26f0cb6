/*
 * Called by Task on READY-to-RUNNING and RUNNING-to-FINISHED transitions.
 */
package com.garbebex.model.task;

import java.util.EventListener;

public interface TaskStateChangeListener extends EventListener {
    public void taskStateChange(TaskStateChangeEvent taskStateChangeEvent);
}
