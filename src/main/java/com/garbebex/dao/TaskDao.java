package com.garbebex.dao;

import com.garbebex.model.task.Task;
import com.garbebex.model.task.TaskState;

import java.util.List;

public interface TaskDao extends Dao<Task> {
	/**
	 * Filters by state; the offset/limit overload pages over all tasks.
	 */
	List<Task> getTasks(TaskState state);

	List<Task> getTasks(int offset, int limit);

	/**
	 * Total over all tasks, for use with the paged overload.
	 */
	int getTaskCount();
}
