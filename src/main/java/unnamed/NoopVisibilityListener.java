/*
 * Implements three logging and tracking interfaces with almost no behavior. Most methods do
 * nothing, return null, return an empty session id, or hand back their input or this object. The
 * exceptions are the session lifecycle calls and the two event-logging calls, which delegate to
 * SpanUtils and pass this listener along with the arguments. createSession and createTimedSession
 * build a real EventContext with zeroed times and an empty identity, so callers get an object
 * rather than null.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;

import java.util.List;
import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;

public final class NoopVisibilityListener implements LayersInteractionLogger, VisibilityListener5, SessionTracker {
    public NoopVisibilityListener() {
    }

    @Override
    public final VisibilityState2 startTimedEvent(int netRequestType, SurfaceMode key, CommandProto sessionKey, SessionState parent, SessionState name, EventContext uniqueId) {
        // No timed event is started; callers receive null instead of a state.
        return null;
    }

    @Override
    public final LoggingSink createSink(ElementInfo loggingContext) {
        // The listener itself serves as the sink, so no separate object is created for each
        // context.
        return this;
    }

    @Override
    public final LoggingSink createSinkPair(ElementInfo logRequestBuilder0, ElementInfo attrType) {
        // Both contexts are ignored, and the same listener is returned as the sink.
        return this;
    }

    @Override
    public final CommandProto decorate(CommandProto scroll) {
        // Passes the command through unchanged.
        return scroll;
    }

    @Override
    public final NestedSettingsMessage createVisualElement(Object parent, VeType keyValuePairType) {
        // No visual element is built; both element factory methods return null.
        return null;
    }

    @Override
    public final NestedSettingsMessage createIndexedVisualElement(Object message, VeType interactionProto, int veElement) {
        return null;
    }

    @Override
    public final String getSessionId() {
        // Always empty, since setSessionId stores nothing.
        return "";
    }

    @Override
    public final void bindVisualElement(Object obj, VeType veType, int impressionId) {
    }

    @Override
    public final void registerVisualElements(List directChildren) {
    }

    @Override
    public final void addVisualElementContainer(ElementInfo container) {
    }

    @Override
    public final void replaceVisualElementContainer(ElementInfo oldContainer, ElementInfo newContainer) {
    }

    @Override
    public final void unregisterVisualElements(List veElements) {
        // Unlike the other no-op methods, removal goes to SpanUtils.unsupported rather than being
        // ignored.
        SpanUtils.unsupported();
    }

    @Override
    public final void clearPendingElements() {
    }

    @Override
    public final void onEvent(InteractionLoggingGestureType type, ElementInfo parameter, SessionState parentVeElement) {
    }

    @Override
    public final void onSessionStart(ElementInfo parent, SessionState name) {
    }

    @Override
    public final void onSessionEnd(ElementInfo parent, SessionState name) {
    }

    @Override
    public final void onActionEvent(ElementInfo element, ActionEvent action, SessionState ve) {
    }

    @Override
    public final void onVisibilityChanged(InteractionLoggingGestureType type, ElementInfo veElement, boolean attachedToParent) {
    }

    @Override
    public final void setSessionId(String sessionId) {
    }

    @Override
    public final void setSessionIdFor(ElementInfo element, String sessionId) {
    }

    @Override
    public final VisibilityState2 getCurrentInteraction() {
        // No interaction is ever current here; the create and start methods below also return
        // null.
        return null;
    }

    @Override
    public final VisibilityState2 createInteraction(VeType eventType, CommandProto initTypeOverride, SessionState sessionType) {
        return null;
    }

    @Override
    public final VisibilityState2 createInteractionWithContext(VeType parentView, SurfaceMode attributionContext, CommandProto parentImpressionId, SessionState clientParams, SessionState parentVeType) {
        return null;
    }

    @Override
    public final VisibilityState2 startInteraction(VeType veType, SurfaceMode surfaceMode, CommandProto proto) {
        return null;
    }

    @Override
    public final void startNamedTimedEvent(int eventType, SurfaceMode surfaceMode, NestedSettingsMessage originalSource, String extensionId, String name, SessionState context, SessionState messageLite, EventContext sessionObject) {
    }

    @Override
    public final void logInteraction(VisibilityState2 params) {
    }

    /**
     * flushPending, reset, startTracking, stopTracking and close keep no state, so the order in
     * which they are called does not matter.
     */
    @Override
    public final void flushPending() {
    }

    @Override
    public final void startSession(LogEventSource sessionType) {
        // The four session lifecycle methods pass this listener and the source to the matching
        // SpanUtils helper instead of acting themselves.
        SpanUtils.startSession(this, sessionType);
    }

    @Override
    public final void endSession(LogEventSource veInteractionType) {
        SpanUtils.endSession(this, veInteractionType);
    }

    @Override
    public final void pauseSession(LogEventSource messageLite) {
        SpanUtils.pauseSession(this, messageLite);
    }

    @Override
    public final void resumeSession(LogEventSource messageLite) {
        SpanUtils.resumeSession(this, messageLite);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void startTracking() {
    }

    @Override
    public final void stopTracking() {
    }

    @Override
    public final void onSessionPause(ElementInfo parent, SessionState name) {
    }

    @Override
    public final void onActionLog(ElementInfo parent, VisibilityCriteria name, SessionState messageLite) {
    }

    @Override
    public final void logInteractionEvent(MessageLite extension, ByteString message, SessionState proto) {
    }

    @Override
    public final void logEvent(VeType uniqueId, SurfaceMode surfaceMode, CommandProto proto, SessionState source, SessionState veElement, LogEventSource attachedToParent) {
        // Forwards every argument plus this listener to SpanUtils.logEvent; logNamedEvent below
        // does the same with its own helper.
        SpanUtils.logEvent(this, uniqueId, surfaceMode, proto, source, veElement, attachedToParent);
    }

    @Override
    public final void addListener(EventContext context) {
    }

    @Override
    public final void removeListener(EventContext context) {
    }

    @Override
    public final void attachObserver(EventContext context) {
    }

    @Override
    public final void detachObserver(EventContext context) {
    }

    @Override
    public final void close() {
    }

    @Override
    public final EventContext createSession(LogEventSource sessionType) {
        EventContextBuilder builder = EventContext.newBuilder();
        // Timestamp and last-activity are fixed at 0 and identityId at the empty string, so every
        // session from this method looks the same.
        builder.setTimestamp(0L);
        builder.setLastActivityMs(0L);
        builder.identityId = "";
        return builder.build();
    }

    @Override
    public final EventContext createTimedSession(long startTime, LogEventSource eventSource) {
        EventContextBuilder builder = EventContext.newBuilder();
        // Same as createSession except that the timestamp is the caller's startTime; the event
        // source is ignored.
        builder.setTimestamp(startTime);
        builder.setLastActivityMs(0L);
        builder.identityId = "";
        return builder.build();
    }

    @Override
    public final void logNamedEvent(VeType uniqueId, SurfaceMode surfaceMode, NestedSettingsMessage parent, String extensionId, String ve, SessionState proto, SessionState logEventSource, LogEventSource name) {
        SpanUtils.logNamedEvent(this, uniqueId, surfaceMode, parent, extensionId, ve, proto, logEventSource, name);
    }

    @Override
    public final void visitInteractions(Consumer consumer) {
    }

    /**
     * The int argument is ignored; this builds the same object as the no-argument constructor.
     */
    public NoopVisibilityListener(int i) {
    }
}
