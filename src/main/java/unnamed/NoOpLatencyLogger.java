/*
 * Logger that accepts every latency call and records nothing, for places that need an
 * ActionLoggerInstance or InteractionLogger4. Each method body is empty and getCount reports 1.
 */
package unnamed;

public class NoOpLatencyLogger implements ActionLoggerInstance, InteractionLogger4 {
    public NoOpLatencyLogger() {
    }

    /**
     * The int argument is ignored; it builds the same empty logger as the no-argument constructor.
     */
    public NoOpLatencyLogger(int unused) {
    }

    @Override
    public final void logEvent(ClientConfig2 event, LogEventSource source) {
    }

    @Override
    public final void setAutomatedLogEventSource(LogEventSource source) {

    }

    @Override
    public final void logDelayed(long delayMillis, LogEventSource source) {

    }

    @Override
    public final void logWithId(String requestId, LogEventSource source) {

    }

    @Override
    public final void logWithBuilder(PerformanceEvent event, LogEventSource source) {

    }

    @Override
    public final void onEvent(PerformanceEvent event) {

    }

    @Override
    public final void onEventWithDelay(PerformanceEvent event, long delay) {

    }

    @Override
    public final void applyConfig(ClientConfig2 event) {

    }

    @Override
    public final void reset() {

    }

    @Override
    public final void setLabel(String newLabel) {

    }

    @Override
    public final void setLegacyLabel(String newLabel) {

    }

    @Override
    public final void setLegacyCounter(String id, long time) {

    }

    @Override
    public final void setLegacyFlag(String id, long time, boolean initial) {

    }

    @Override
    public final void setTimeoutMillis(long timeoutMillis) {

    }

    /**
     * Fixed at 1 here; NoOpReelWatchLogger returns 42 instead, the action type
     * ThreadLatencyActionLogger checks for reel watch.
     */
    @Override
    public int getCount() { return 1; }
}
