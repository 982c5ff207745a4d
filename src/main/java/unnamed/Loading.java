package unnamed;

/**
 * State while a session loads. No native session exists yet, so getNativeSession is null and
 * loadJob serves as the loop job.
 */
public final class Loading implements LoopState {
    public final SessionKey key;
    public final RiveSource source;
    public final axae activeScope;
    public final axbo loadJob;
    public final awvv defaultsProvider;

    public Loading(final SessionKey key, final RiveSource source, final axae activeScope, final axbo loadJob, final awvv defaultsProvider) {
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
        return this == o || (o instanceof Loading && awws.c(key, ((Loading) o).key) && awws.c(source, ((Loading) o).source) && awws.c(activeScope, ((Loading) o).activeScope) && awws.c(loadJob, ((Loading) o).loadJob) && awws.c(defaultsProvider, ((Loading) o).defaultsProvider));
    }

    @Override
    public final axbo getLoopJob() {
        return this.loadJob;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences every field, so none may be null here.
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
