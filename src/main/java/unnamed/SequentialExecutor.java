/*
 * Single-use Executor that passes one ListenableTask to a delegate executor and can be cancelled
 * through tryCancel before that. The AtomicReference value holds a RunningState. A shared
 * TaskSequencer carries an ExecutionState, so a task submitted from inside a running task on the
 * same thread is queued and run after it rather than nested.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class SequentialExecutor extends AtomicReference implements Executor, Runnable {
	ListenableTask pendingTask;
	Thread runnerThread;
	Executor delegateExecutor;
	TaskSequencer stateHolder;

	public SequentialExecutor(Executor delegate, TaskSequencer stateHolder) {
		super(RunningState.NOT_RUN);
		this.delegateExecutor = delegate;
		this.stateHolder = stateHolder;
	}

	public final boolean tryCancel() {
		// Succeeds only from NOT_RUN; afterwards execute drops its references without running
		// anything.
		return compareAndSet(RunningState.NOT_RUN, RunningState.WILL_NOT_RUN);
	}

	@Override
	public final void execute(Runnable command) {
		if (get() == RunningState.WILL_NOT_RUN) {
			this.delegateExecutor = null;
			this.stateHolder = null;
		} else {
			// Recorded so run() can tell whether the delegate ran it inline on this thread.
			this.runnerThread = Thread.currentThread();
			final ListenableTask task = (ListenableTask) command;
			try {
				final TaskSequencer stateHolder = this.stateHolder;
				final ExecutionState state = (ExecutionState) stateHolder.value;
				// A loop is already active on this thread, so the task is parked for that loop to
				// run after its current task.
				if (state.thread == this.runnerThread) {
					// Submitted from inside a running task: queue it for the running loop
					this.stateHolder = null;
					// Only one parked task is allowed at a time.
					if (state.queuedTask != null) {
						throw new IllegalStateException();
					}
					state.queuedTask = task;
					state.queuedExecutor = this.delegateExecutor;
					this.delegateExecutor = null;
				} else {
					final Executor delegateExecutor = this.delegateExecutor;
					this.delegateExecutor = null;
					this.pendingTask = task;
					try {
						delegateExecutor.execute(this);
					} catch (RejectedExecutionException ex) {
						// On rejection the state becomes WILL_NOT_RUN and the task fails with the
						// rejection.
						tryCancel();
						task.setException(ex);
					}
				}
			} finally {
				this.runnerThread = null;
			}
		}
	}

	@Override
	public final void run() {
		final Thread currentThread = Thread.currentThread();
		// Another thread means the delegate ran this asynchronously, so the task runs directly
		// with no loop.
		if (currentThread != runnerThread) {
			final Runnable pendingTask = this.pendingTask;
			this.pendingTask = null;
			pendingTask.run();
		} else {
			// Same thread as execute: the delegate ran this inline, so an ExecutionState is
			// published and tasks queued during the run are drained afterwards.
			final ExecutionState state = new ExecutionState();
			state.thread = currentThread;
			this.stateHolder.value = state;
			this.stateHolder = null;
			try {
				final Runnable pendingTask = this.pendingTask;
				this.pendingTask = null;
				pendingTask.run();
				while (true) {
					final ListenableTask queuedTask = state.queuedTask;
					if (queuedTask == null) {
						break;
					}
					final Executor executor = state.queuedExecutor;
					if (executor == null) {
						break;
					}
					state.queuedTask = null;
					state.queuedExecutor = null;
					try {
						executor.execute(queuedTask);
					} catch (RejectedExecutionException cause) {
						queuedTask.setException(cause);
					}
				}
			} finally {
				// Clearing thread ends queueing, so later submissions from this thread go through
				// the delegate again.
				state.thread = null;
			}
		}
	}
}
