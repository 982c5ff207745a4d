/*
 * Callbacks for startup progress: start, stop, config events, video progress, timestamps and named
 * long values.
 */
package unnamed;

public interface StartupObserver {
    void onStart();
    void onStop();
    void onEvent(ClientConfig2 event);
    void onVideoEvent(ProgressInfo videoEvent);
    void onTimestamp(long timestamp);
    void onNamedValue(String name, long value);
}
