package unnamed;

/**
 * The injected tracer: it opens numbered trace sections on the calling thread through
 * {@link Tracing}, which records no timing, so each section lasts until it is closed.
 */
public final class TracerProvider {

    public TracerProvider() {
    }

    /** Opens a numbered section. */
    public final FutureListener beginSpan(int id, String name) {
        return Tracing.beginSpan(id, name);
    }

    /** Opens a numbered section that starts a new trace and carries the given extras. */
    public final FutureListener beginRootTrace(int id, String name, Extras extras) {
        return Tracing.beginSpanWithExtras(id, name, extras, true);
    }

    /** Opens a numbered section; the name comes first here. */
    public final FutureListener beginNamedSpan(String name, int id) {
        return Tracing.beginSpan(id, name);
    }

    /** Opens a numbered section for a unit of work; the caller closes it when the work ends. */
    public final FutureListener startTrace(String name, int id) {
        return Tracing.beginSpan(id, name);
    }
}
