package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Finishes a notification-library step as a suspend call: CompleteContinuation re-enters complete
 * with itself as the continuation when the step resumes.
 */
public interface ChimeCompletion {
    Object complete(Object argument, Continuation continuation);
}
