/*
 * Starts the trace for loading a challenge by opening a named span with the fixed code 68.
 */
package unnamed;

public final class ChallengeTracer implements Tracer {
    private final TracerProvider tracer;

    public ChallengeTracer(TracerProvider tracer) {
        this.tracer = tracer;
    }

    @Override
    public final TraceScope startTrace() {
        return tracer.beginNamedSpan("RTAL.loadChallenge", 68);
    }
}
