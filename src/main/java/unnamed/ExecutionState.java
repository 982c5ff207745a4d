/*
 * Per-run record through which SequentialExecutor queues one reentrant task and its executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutionState {
	Thread thread;

	Executor queuedExecutor;

	ListenableTask queuedTask;
}
