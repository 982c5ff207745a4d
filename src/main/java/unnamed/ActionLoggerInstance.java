/*
 * Declares a recorder that also accepts performance events, optionally delayed.
 */
package unnamed;

public interface ActionLoggerInstance extends Recorder {
    void onEvent(PerformanceEvent performanceEvent);

    void onEventWithDelay(PerformanceEvent performanceEvent, long j);
}
