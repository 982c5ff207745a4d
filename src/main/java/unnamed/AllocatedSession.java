/*
 * Immutable record of a loaded session: its key, source, native session, the scope it runs in, a
 * defaults provider and an optional job. copy uses a bit mask where a set bit keeps the existing
 * field and a clear bit takes the argument or null. activate uses copy to rebind scope and job
 * before wrapping the result in Active.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;

public final class AllocatedSession {
    public final SessionKey key;
    private final RiveSource source;
    public final RiveNativeSession nativeSession;
    public final CoroutineScope activeScope;
    private final Function1 defaultsProvider;
    public final Job activeJob;

    public AllocatedSession(final SessionKey key, final RiveSource source,
                            final RiveNativeSession nativeSession, final CoroutineScope activeScope,
                            final Function1 defaultsProvider, final Job activeJob) {
        // Only nativeSession is checked here. The other fields may be null at construction, but
        // hashCode dereferences all of them except activeJob.
        if (nativeSession == null) throw new NullPointerException("nativeSession");
        this.key = key;
        this.source = source;
        this.nativeSession = nativeSession;
        this.activeScope = activeScope;
        this.defaultsProvider = defaultsProvider;
        this.activeJob = activeJob;
    }

    /**
     * Mask bits per field: 1 key, 2 source, 4 native session, 8 scope, 16 defaults provider, 32
     * job. Key, source and native session have no argument, so clearing bit 1, 2 or 4 yields null
     * and the checks below throw NullPointerException.
     */
    public static AllocatedSession copy(AllocatedSession allocatedSession, CoroutineScope activeScope, Function1 defaultsProvider, Job activeJob, int i) {
        SessionKey key = (i & 1) != 0 ? allocatedSession.key : null;
        RiveSource source = (i & 2) != 0 ? allocatedSession.source : null;
        RiveNativeSession nativeSession = (i & 4) != 0 ? allocatedSession.nativeSession : null;
        CoroutineScope coroutineScope = (i & 8) != 0 ? allocatedSession.activeScope : activeScope;
        Function1 defaultsProvider2 = (i & 16) != 0 ? allocatedSession.defaultsProvider : defaultsProvider;
        Job job = (i & 32) != 0 ? allocatedSession.activeJob : activeJob;
        // getClass acts as a null check on the five required fields; only activeJob may end up
        // null.
        key.getClass();
        source.getClass();
        nativeSession.getClass();
        coroutineScope.getClass();
        defaultsProvider2.getClass();
        return new AllocatedSession(key, source, nativeSession, coroutineScope, defaultsProvider2, job);
    }

    public final Active activate(CoroutineScope activeScope, Job loopJob) {
        // Mask 23 is 1+2+4+16, so key, source, native session and defaults provider are kept. The
        // scope becomes activeScope, and the job becomes the Job from activeScope's context, which
        // may be null. loopJob is stored only in the Active wrapper.
        return new Active(copy(this, activeScope, null, (Job) activeScope.getCoroutineContext().get(Job.Key), 23), activeScope, loopJob);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof AllocatedSession && Intrinsics.areEqual(key, ((AllocatedSession) o).key) && Intrinsics.areEqual(source, ((AllocatedSession) o).source) && Intrinsics.areEqual(nativeSession, ((AllocatedSession) o).nativeSession) && Intrinsics.areEqual(activeScope, ((AllocatedSession) o).activeScope) && Intrinsics.areEqual(defaultsProvider, ((AllocatedSession) o).defaultsProvider) && Intrinsics.areEqual(activeJob, ((AllocatedSession) o).activeJob));
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode();
        result = result * 31 + source.hashCode();
        result = result * 31 + nativeSession.hashCode();
        result = result * 31 + activeScope.hashCode();
        result = result * 31 + defaultsProvider.hashCode();
        result = result * 31 + (activeJob == null ? 0 : activeJob.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "AllocatedSession(key=" + key + ", source=" + source + ", nativeSession=" + nativeSession + ", activeScope=" + activeScope + ", defaultsProvider=" + defaultsProvider + ", activeJob=" + activeJob + ")";
    }
}
