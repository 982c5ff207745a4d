/*
 * State for a session that is allocated but has no running loop job; it wraps only the
 * AllocatedSession. Its accessors other than getSession delegate to ErrorCodes with this instance.
 * Equality and hashing depend on the wrapped session alone.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Paused implements NativeSessionState {
    public final AllocatedSession session;

    public Paused(final AllocatedSession session) {
        this.session = session;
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
        return this == o || (o instanceof Paused && Intrinsics.areEqual(session, ((Paused) o).session));
    }

    @Override
    public final Job getLoopJob() {
        return ErrorCodes.loopJobOf(this);
    }

    @Override
    public final int hashCode() {
        // session must be non-null here, even though equals accepts null through
        // Intrinsics.areEqual.
        return session.hashCode();
    }

    @Override
    public final String toString() {
        return "Paused(session=" + session + ")";
    }
}
