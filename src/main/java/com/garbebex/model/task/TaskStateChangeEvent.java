/*
 * Immutable record of a task moving from one TaskState to another, with all three constructor
 * arguments asserted non-null. Equality compares the source tasks' ids and both states.
 */
package com.garbebex.model.task;

import com.garbebex.model.util.Assert;

import java.util.EventObject;

public class TaskStateChangeEvent extends EventObject {
    private final TaskState oldState;
    private final TaskState newState;

    public TaskStateChangeEvent(Task source, TaskState oldState, TaskState newState) {
        super(source);
        Assert.isNotNull(source, "source should't be null");
        Assert.isNotNull(oldState, "oldState should't be null");
        Assert.isNotNull(newState, "newState should't be null");

        this.oldState = oldState;
        this.newState = newState;
    }

    public TaskState getOldState() {
        return oldState;
    }

    public TaskState getNewState() {
        return newState;
    }

    @Override
    public boolean equals(Object taskStateChangeEvent) {
        if (taskStateChangeEvent == null) {
            return false;
        }
        if (!(taskStateChangeEvent instanceof TaskStateChangeEvent)) {
            return false;
        }

        TaskStateChangeEvent event = (TaskStateChangeEvent)taskStateChangeEvent;

        return ((Task)event.getSource()).getId().equals(((Task)getSource()).getId()) && 
                event.oldState == this.oldState && event.newState == this.newState;
    }

    @Override
    public int hashCode() {
        // Enum hashCode is identity-based, so this value can change between JVM runs, though
        // within one run it stays consistent with equals. A task with a null id throws here.
        return ((Task)getSource()).getId().intValue() * 7 + oldState.hashCode() * 13
                + newState.hashCode() * 3;
    }
}
