/*
 * Immutable state record for a session whose loop job is running, holding the allocated session,
 * the scope it is active in and that job. withLoopJob copies it with a different job while keeping
 * session and scope. Equality and hashing cover all three fields, so two records that differ only
 * by job are distinct.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Session state with a running loop job. Every accessor except getSession goes through
 * ErrorCodes.
 */
public final class Active implements NativeSessionState {
    public final AllocatedSession session;
    public final CoroutineScope activeScope;
    public final Job loopJob;

    public Active(final AllocatedSession session, final CoroutineScope activeScope, final Job loopJob) {
        this.session = session;
        this.activeScope = activeScope;
        this.loopJob = loopJob;
    }

    /**
     * The active argument must be non-null because its fields are read directly.
     */
    public static Active withLoopJob(final Active active, final Job loopJob) {
        return new Active(active.session, active.activeScope, loopJob);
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
        return this == o || (o instanceof Active && Intrinsics.areEqual(session, ((Active) o).session) && Intrinsics.areEqual(activeScope, ((Active) o).activeScope) && Intrinsics.areEqual(loopJob, ((Active) o).loopJob));
    }

    @Override
    public final Job getLoopJob() {
        return ErrorCodes.loopJobOf(this);
    }

    /**
     * hashCode is called on every field without null checks, so a null session, scope or job
     * throws here, while equals accepts nulls through Intrinsics.areEqual.
     */
    @Override
    public final int hashCode() {
        int result = session.hashCode();
        result = result * 31 + activeScope.hashCode();
        result = result * 31 + loopJob.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Active(session=" + session + ", activeScope=" + activeScope + ", loopJob=" + loopJob + ")";
    }
}
