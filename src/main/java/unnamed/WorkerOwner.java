package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Runs a worker's processing as a suspend call: DtwContinuation re-enters process with itself as
 * the continuation when the work resumes.
 */
public interface WorkerOwner {
    Object process(Object argument, Continuation continuation);
}
