package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * A LoopState that carries an AllocatedSession and can start cleanup.
 */
public interface NativeSessionState extends LoopState {
    RiveNativeSession getNativeSession();

    AllocatedSession getSession();

    SessionKey getKey();

    PendingCleanup beginCleanup(Job cleanupJob);

    CoroutineScope scopeFor(CoroutineContext command);
}
