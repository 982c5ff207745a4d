package unnamed;

/**
 * Captures the caller's current trace span, so that work handed to an executor or a callback can
 * run under it later.
 */
public final class ClockFactory {

    private ClockFactory() {
    }

    /**
     * The calling thread's current span as {@link TraceManager} keeps it (the sections that
     * {@link Tracing} keeps are scopes, not spans), or null, the value a wrapper is given when no
     * span was current. The flag is not read.
     */
    public static Clock2 create(boolean z) {
        return TraceManager.current();
    }
}
