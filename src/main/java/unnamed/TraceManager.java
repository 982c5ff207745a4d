package unnamed;

/**
 * Keeps each thread's current trace span. A thread starts with none.
 */
public final class TraceManager {
    public static final ThreadLocal<TraceThreadState> threadState =
            ThreadLocal.withInitial(TraceThreadState::new);

    private TraceManager() {
    }

    /** The calling thread's current span, or null. */
    public static Clock2 current() {
        return threadState.get().current;
    }

    /** Makes the given span (null for none) current on this thread and returns the one it replaces. */
    public static Clock2 set(Clock2 span) {
        TraceThreadState state = threadState.get();
        Clock2 old = state.current;
        state.current = span;
        return old;
    }
}
