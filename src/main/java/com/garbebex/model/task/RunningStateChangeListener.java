/*
 * Called by Task after every card batch and every finished group.
 */
package com.garbebex.model.task;

import java.util.EventListener;

public interface RunningStateChangeListener extends EventListener {
    public void runningStateChange(RunningStateChangeEvent runningStateChangeEvent);
}
