/*
 * Declares the event and session logging operations: immediate and timed events, with or without a
 * name and tracking id, and sessions from creation to end with pause and resume. It also covers
 * listener and observer registration and a final close.
 */
package unnamed;

public interface SessionTracker extends LayersInteractionLogger {

    void logNamedEvent(VeType veType, SurfaceMode surfaceMode, NestedSettingsMessage context, String name, String trackingId, SessionState privacyLevel, SessionState eventType, LogEventSource eventSource);

    /**
     * The only event method that returns the VisibilityState2 of the started event; the named
     * timed variant returns nothing.
     */
    VisibilityState2 startTimedEvent(int veType, SurfaceMode surfaceMode, CommandProto context, SessionState privacyLevel, SessionState eventType, EventContext eventSource);

    void startNamedTimedEvent(int eventType, SurfaceMode surfaceMode, NestedSettingsMessage context, String name, String trackingId, SessionState privacyLevel, SessionState eventSource, EventContext eventDisposition);

    void logEvent(VeType veType, SurfaceMode surfaceMode, CommandProto context, SessionState privacyLevel, SessionState eventType, LogEventSource eventSource);

    EventContext createSession(LogEventSource source);

    EventContext createTimedSession(long timestamp, LogEventSource source);

    void startSession(LogEventSource session);

    void endSession(LogEventSource session);

    void pauseSession(LogEventSource session);
    void resumeSession(LogEventSource session);

    void addListener(EventContext observer);

    void removeListener(EventContext observer);

    void attachObserver(EventContext observer);

    void detachObserver(EventContext observer);

    void close();
}
