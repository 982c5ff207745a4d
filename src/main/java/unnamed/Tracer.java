/*
 * Starts a trace scope; NOOP_TRACE is a shared do-nothing FutureListener.
 */
package unnamed;

public interface Tracer {
    FutureListener NOOP_TRACE = new NoOpFutureTracker();

    TraceScope startTrace();
}
