package unnamed;

/**
 * A thread's trace state: the span current on it, and the one saved while work is handed on
 * under it.
 */
public final class TraceThreadState {
    public Clock2 current;
    public Clock2 previous;
}
