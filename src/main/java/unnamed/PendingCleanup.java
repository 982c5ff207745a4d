/*
 * Session state recorded once cleanup has begun, pairing the allocated session with the job doing
 * the cleanup. Accessors other than getSession delegate to ErrorCodes with this instance, so the
 * same helpers serve Active, Paused and this state.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Session state during cleanup. cleanupJob counts in equality and hashing, so one session with
 * different cleanup jobs gives distinct states. beginCleanup on it wraps it again through
 * ErrorCodes.
 */
public final class PendingCleanup implements NativeSessionState {
    public final AllocatedSession session;
    public final Job cleanupJob;

    /**
     * Neither argument is checked here, but hashCode later dereferences both.
     */
    public PendingCleanup(final AllocatedSession session, final Job cleanupJob) {
        this.session = session;
        this.cleanupJob = cleanupJob;
    }

    @Override
    public final RiveNativeSession getNativeSession() {
        return ErrorCodes.nativeSessionOf(this);
    }

    @Override
    public final AllocatedSession getSession() {
        return this.session;
    }

    @Override
    public final SessionKey getKey() {
        return ErrorCodes.keyOf(this);
    }

    @Override
    public final PendingCleanup beginCleanup(final Job cleanupJob) {
        return ErrorCodes.beginCleanup(this, cleanupJob);
    }

    @Override
    public final CoroutineScope scopeFor(final CoroutineContext command) {
        return ErrorCodes.scopeFor(this, command);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof PendingCleanup && Intrinsics.areEqual(session, ((PendingCleanup) o).session) && Intrinsics.areEqual(cleanupJob, ((PendingCleanup) o).cleanupJob));
    }

    @Override
    public final Job getLoopJob() {
        return ErrorCodes.loopJobOf(this);
    }

    @Override
    public final int hashCode() {
        // Combined as sessionHash*31 + jobHash. For example, hashes 2 and 5 give 67. Both fields
        // must be non-null.
        int result = session.hashCode();
        result = result * 31 + cleanupJob.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PendingCleanup(session=" + session + ", cleanupJob=" + cleanupJob + ")";
    }
}
