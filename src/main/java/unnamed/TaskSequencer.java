package unnamed;

/**
 * The sequencer that SequentialExecutor reports to: value is the ExecutionState of the run loop
 * that the latest task started. It starts as an empty state, so a first submission finds no running
 * thread and hands its task to the delegate executor.
 */
public final class TaskSequencer {
	ExecutionState value = new ExecutionState();
}
