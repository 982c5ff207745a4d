package unnamed;

/**
 * The trace state a TraceHolder points at. No code reads its members yet.
 */
public final class TraceNode {
}
