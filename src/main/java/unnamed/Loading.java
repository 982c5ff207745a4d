/*
 * State held while a session is being loaded: the key and source being loaded, the scope the load
 * runs in, the load job and the defaults provider. No native session exists yet, so
 * getNativeSession returns null. The abandon path compares activeScope by identity to tell whether
 * this load is still the current one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Loading implements LoopState {
    public final SessionKey key;
    public final RiveSource source;
    public final CoroutineScope activeScope;
    public final Job loadJob;
    public final Function1 defaultsProvider;

    public Loading(final SessionKey key, final RiveSource source, final CoroutineScope activeScope, final Job loadJob, final Function1 defaultsProvider) {
        this.key = key;
        this.source = source;
        this.activeScope = activeScope;
        this.loadJob = loadJob;
        this.defaultsProvider = defaultsProvider;
    }

    @Override
    public final RiveNativeSession getNativeSession() {
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof Loading && Intrinsics.areEqual(key, ((Loading) o).key) && Intrinsics.areEqual(source, ((Loading) o).source) && Intrinsics.areEqual(activeScope, ((Loading) o).activeScope) && Intrinsics.areEqual(loadJob, ((Loading) o).loadJob) && Intrinsics.areEqual(defaultsProvider, ((Loading) o).defaultsProvider));
    }

    /**
     * Returns the load job, so getLoopJob also yields the job doing the work in this state.
     */
    @Override
    public final Job getLoopJob() {
        return this.loadJob;
    }

    /**
     * Every field is dereferenced, so all five must be non-null for hashing.
     */
    @Override
    public final int hashCode() {
        int result = key.hashCode();
        result = result * 31 + source.hashCode();
        result = result * 31 + activeScope.hashCode();
        result = result * 31 + loadJob.hashCode();
        result = result * 31 + defaultsProvider.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Loading(key=" + key + ", source=" + source + ", activeScope=" + activeScope + ", loadJob=" + loadJob + ", defaultsProvider=" + defaultsProvider + ")";
    }
}
