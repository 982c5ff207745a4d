package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Checks a video's stream progress as a suspend call: FetchCoroutine calls checkStreamProgress, and
 * RetryContinuation re-enters it with itself as the continuation when the check resumes.
 */
public interface StreamRepository {
    Object checkStreamProgress(String videoId, boolean forceRefresh, boolean allowCache, Continuation continuation);
}
