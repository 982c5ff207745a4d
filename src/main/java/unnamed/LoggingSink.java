/*
 * Receiver for a logged element's lifecycle: session start, pause and end, gestures, action events
 * and action logs. Each call carries the element and the current SessionState.
 */
package unnamed;

public interface LoggingSink {
    void onSessionStart(ElementInfo elementInfo, SessionState sessionState);

    void onEvent(InteractionLoggingGestureType gestureType, ElementInfo elementInfo, SessionState sessionState);

    void onSessionEnd(ElementInfo elementInfo, SessionState sessionState);

    void onActionEvent(ElementInfo elementInfo, ActionEvent actionEvent, SessionState sessionState);

    void onSessionPause(ElementInfo elementInfo, SessionState sessionState);

    void onActionLog(ElementInfo elementInfo, ActionLog actionLog, SessionState sessionState);
}
