/*
 * Measures request timing with the backend clock and reports it to the client's TimingObserver, or
 * to an empty observer when none is set. reportResponse measures from markStart and reportSuccess
 * from markEnd, so the matching mark must be set first.
 */
package unnamed;

import java.time.Duration;

public final class RequestTimer {
    private final TimingObserver listener;
    private final Clock5 clock;
    /**
     * -1 means the mark has not been set yet.
     */
    private long startMillis;
    private long endMillis;

    public RequestTimer(RequestBackend client) {
        TimingObserver observer = client.getTimingObserver();
        // Requires the client to be a CronetBackend, which supplies the clock.
        CronetBackend backend = (CronetBackend)client;
        if (observer == null) {
            observer = TimingObserver.EMPTY;
        }

        this.listener = observer;
        this.clock = backend.clock;
        this.startMillis = -1L;
        this.endMillis = -1L;
    }

    /**
     * A timestamp that was never set gives Duration.ZERO rather than a span measured from -1.
     * Example: with the mark at 1000 and the clock at 1250, the result is 250 ms.
     */
    private final Duration elapsedSince(long timestamp) {
        Duration timing;
        if (timestamp == -1L) {
            Duration zero = Duration.ZERO;
            zero.getClass();
            timing = zero;
        } else {
            Duration elapsed = Duration.ofMillis(this.clock.getMillis() - timestamp);
            elapsed.getClass();
            timing = elapsed;
        }

        return timing;
    }

    public final void markEnd() {
        this.endMillis = this.clock.getMillis();
    }

    public final void reportSuccess(RequestConfig2 request, Response response) {
        request.getClass();
        response.getClass();
        Duration elapsed = this.elapsedSince(this.endMillis);
        this.listener.onSuccess(request, response, elapsed);
    }

    public final void markStart() {
        this.startMillis = this.clock.getMillis();
    }

    public final void reportResponse(RequestConfig2 request, ExecutionOptions result) {
        request.getClass();
        result.getClass();
        Duration timing = this.elapsedSince(this.startMillis);
        this.listener.onFailure(request, result, timing);
    }

    public final void reportCancel(RequestConfig2 request) {
        request.getClass();
        this.listener.onCancel(request);
    }
}
