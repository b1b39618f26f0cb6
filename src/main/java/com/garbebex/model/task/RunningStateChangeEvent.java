/*
 * Immutable record of one progress step of a task: the group index and last processed id before
 * and after, plus how many cards the step handled. Task fires it after each processed batch, with
 * both group indexes equal, and again when a group ends, with the index raised by one and both ids
 * and the count at zero. Equality and hashing go by the source task's id and these five numbers,
 * not by the Task object itself.
 */
package com.garbebex.model.task;

import java.util.EventObject;

public class RunningStateChangeEvent extends EventObject {
    private final int oldCurrentCardInfoGroupIndex;
    private final int newCurrentCardInfoGroupIndex;
    private final int oldLastProcessedIndex;
    private final int newLastProcessedIndex;
    /**
     * Cards handled in this step; it is 0 for group-change events and for events built with the
     * five-argument constructor.
     */
    private final int processed;
    
    public RunningStateChangeEvent(Task source, int oldCurrentCardInfoGroupIndex,
            int newCurrentCardInfoGroupIndex, int oldLastProcessedIndex,
            int newLastProcessedIndex, int processed) {
        super(source);
        this.oldCurrentCardInfoGroupIndex = oldCurrentCardInfoGroupIndex;
        this.newCurrentCardInfoGroupIndex = newCurrentCardInfoGroupIndex;
        this.oldLastProcessedIndex = oldLastProcessedIndex;
        this.newLastProcessedIndex = newLastProcessedIndex;
        this.processed = processed;
    }
    
    public RunningStateChangeEvent(Task source, int oldCurrentCardInfoGroupIndex,
            int newCurrentCardInfoGroupIndex, int oldLastProcessedIndex, int newLastProcessedIndex) {
        this(source, oldCurrentCardInfoGroupIndex, newCurrentCardInfoGroupIndex, 
                oldLastProcessedIndex, newLastProcessedIndex, 0);
    }

    public int getOldCurrentCardInfoGroupIndex() {
        return oldCurrentCardInfoGroupIndex;
    }

    public int getNewCurrentCardInfoGroupIndex() {
        return newCurrentCardInfoGroupIndex;
    }

    public int getOldLastProcessedIndex() {
        return oldLastProcessedIndex;
    }

    public int getNewLastProcessedIndex() {
        return newLastProcessedIndex;
    }

    public int getProcessed() {
        return processed;
    }

    @Override
    public boolean equals(Object runningStateChangeEvent) {
        if (runningStateChangeEvent == null) {
            return false;
        }
        if (!(runningStateChangeEvent instanceof RunningStateChangeEvent)) {
            return false;
        }
        
        RunningStateChangeEvent event = (RunningStateChangeEvent)runningStateChangeEvent;
        
        // Both source tasks need a non-null id, because getId() is dereferenced. Two events from
        // different Task objects that share an id and all five numbers are equal.
        return ((Task)event.getSource()).getId().equals(((Task)getSource()).getId())
                && oldCurrentCardInfoGroupIndex == event.oldCurrentCardInfoGroupIndex
                && newCurrentCardInfoGroupIndex == event.newCurrentCardInfoGroupIndex
                && oldLastProcessedIndex == event.oldLastProcessedIndex
                && newLastProcessedIndex == event.newLastProcessedIndex
                && processed == event.processed;
    }
    
    @Override
    public int hashCode() {
        // A weighted sum of exactly the fields equals compares, so equal events hash alike.
        // Example: task id 4, group 0 to 1, ids 0 and 0, processed 0 gives 4*7 + 1*5 = 33.
        // intValue() truncates ids beyond int range.
        return ((Task)getSource()).getId().intValue() * 7 + 
                oldCurrentCardInfoGroupIndex * 3 +
                newCurrentCardInfoGroupIndex * 5 +
                oldLastProcessedIndex * 11 + 
                newLastProcessedIndex * 13 + 
                processed * 17;
    }
}
