/*
 * Implements the six LoggingSink callbacks, and each one throws a NullPointerException via throw
 * null instead of returning. Any call on an instance therefore ends in that exception.
 * LoggingSession.createSink returns a new instance on each call, so code that only holds the
 * reference without calling it sees no effect.
 */
package unnamed;

public final class StubLoggingSink implements LoggingSink {
    @Override // unnamed.LoggingSink
    public final void onSessionStart(ElementInfo elementInfo, SessionState sessionState) {
        throw null;
    }

    @Override // unnamed.LoggingSink
    public final void onEvent(InteractionLoggingGestureType gestureType, ElementInfo elementInfo, SessionState sessionState) {
        throw null;
    }

    @Override // unnamed.LoggingSink
    public final void onSessionEnd(ElementInfo elementInfo, SessionState sessionState) {
        throw null;
    }

    @Override // unnamed.LoggingSink
    public final void onActionEvent(ElementInfo elementInfo, ActionEvent actionEvent, SessionState sessionState) {
        throw null;
    }

    @Override // unnamed.LoggingSink
    public final void onSessionPause(ElementInfo elementInfo, SessionState sessionState) {
        throw null;
    }

    @Override // unnamed.LoggingSink
    public final void onActionLog(ElementInfo elementInfo, ActionLog actionLog, SessionState sessionState) {
        throw null;
    }
}
