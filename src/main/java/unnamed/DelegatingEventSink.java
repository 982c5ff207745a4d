/*
 * Wraps a LayersInteractionLogger and forwards most calls to it unchanged.
 * unregisterVisualElements and setSessionIdFor are the exceptions: neither reaches the delegate.
 * The three interaction-creating methods (startInteraction, createInteraction and
 * createInteractionWithContext) let the delegate create the element first. They then run
 * flushPending3, which calls createSink with pendingKey whenever a caller has set that public
 * field. Any LoggingSink produced that way is dropped; the creating method still returns the
 * delegate's element.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.List;
import java.util.function.Consumer;

public final class DelegatingEventSink implements LayersInteractionLogger {
	private final LayersInteractionLogger delegate;
	/**
	 * Only callers change this field after construction. While it is non-null, each interaction
	 * created through this sink triggers createSink with this key. It is never cleared here, so
	 * every later creation repeats the call with the same key.
	 */
	public VeContainer pendingKey;

	public DelegatingEventSink(LayersInteractionLogger delegate) {
		this.delegate = delegate;
		pendingKey = null;
	}

	/**
	 * Copies the field into a local so the null check and the call use the same key. The
	 * LoggingSink returned by createSink, which goes to the delegate, is discarded.
	 */
	private final void flushPending3() {
		VeContainer key = pendingKey;
		if (key != null) {
			createSink(key);
		}
	}

	@Override
	public final void onSessionStart(VeContainer key, SessionState state) {
		delegate.onSessionStart(key, state);
	}

	@Override
	public final void reset() {
		delegate.reset();
	}

	@Override
	public final void logInteraction(VisibilityState2 element) {
		delegate.logInteraction(element);
	}

	@Override
	public final VisibilityState2 startInteraction(VeType type, SurfaceMode mode, CommandProto metadata) {
		// The delegate creates the element before flushPending3 runs, so any createSink call for
		// pendingKey happens after the creation, not before.
		VisibilityState2 element = delegate.startInteraction(type, mode, metadata);
		flushPending3();
		return element;
	}

	@Override
	public final VisibilityState2 getCurrentInteraction() {
		return delegate.getCurrentInteraction();
	}

	@Override
	public final VisibilityState2 createInteraction(VeType type, CommandProto metadata, SessionState state) {
		VisibilityState2 element = delegate.createInteraction(type, metadata, state);
		flushPending3();
		return element;
	}

	@Override
	public final VisibilityState2 createInteractionWithContext(VeType type, SurfaceMode mode, CommandProto metadata, SessionState pendingState, SessionState context) {
		VisibilityState2 element = delegate.createInteractionWithContext(type, mode, metadata, pendingState, context);
		flushPending3();
		return element;
	}

	@Override
	public final LoggingSink createSink(VeContainer key) {
		return delegate.createSink(key);
	}

	@Override
	public final LoggingSink createSinkPair(VeContainer key1, VeContainer key2) {
		return delegate.createSinkPair(key1, key2);
	}

	@Override
	public final CommandProto decorate(CommandProto command) {
		return delegate.decorate(command);
	}

	@Override
	public final NestedSettingsMessage createVisualElement(Object clientVeId, VeType type) {
		return delegate.createVisualElement(clientVeId, type);
	}

	@Override
	public final NestedSettingsMessage createIndexedVisualElement(Object clientVeId, VeType type, int index) {
		return delegate.createIndexedVisualElement(clientVeId, type, index);
	}

	@Override
	public final String getSessionId() {
		return delegate.getSessionId();
	}

	@Override
	public final void bindVisualElement(Object clientVeId, VeType type, int index) {
		delegate.bindVisualElement(clientVeId, type, index);
	}

	@Override
	public final void registerVisualElements(List elementIds) {
		delegate.registerVisualElements(elementIds);
	}

	@Override
	public final void addVisualElementContainer(VeContainer container) {
		delegate.addVisualElementContainer(container);
	}

	@Override
	public final void replaceVisualElementContainer(VeContainer oldContainer, VeContainer newContainer) {
		delegate.replaceVisualElementContainer(oldContainer, newContainer);
	}

	/**
	 * Never forwarded to the delegate; the request goes to SpanUtils.unsupported instead.
	 */
	@Override
	public final void unregisterVisualElements(List elementIds) {
		SpanUtils.unsupported();
	}

	@Override
	public final void onEvent(InteractionLoggingGestureType gesture, VeContainer key, SessionState state) {
		delegate.onEvent(gesture, key, state);
	}

	@Override
	public final void onSessionEnd(VeContainer key, SessionState state) {
		delegate.onSessionEnd(key, state);
	}

	@Override
	public final void onActionEvent(VeContainer key, ActionEvent action, SessionState state) {
		delegate.onActionEvent(key, action, state);
	}

	@Override
	public final void setSessionId(String sessionId) {
		delegate.setSessionId(sessionId);
	}

	@Override
	public final void setSessionIdFor(VeContainer key, String str) {
		throw null;
	}

	@Override
	public final void flushPending() {
		// Forwards to the delegate's flushPending only. It does not read pendingKey, which is used
		// solely by flushPending3 after interaction creation.
		delegate.flushPending();
	}

	@Override
	public final void startTracking() {
		delegate.startTracking();
	}

	@Override
	public final void stopTracking() {
		delegate.stopTracking();
	}

	@Override
	public final void onSessionPause(VeContainer key, SessionState state) {
		delegate.onSessionPause(key, state);
	}

	@Override
	public final void onActionLog(VeContainer key, ActionLog logEvent, SessionState state) {
		delegate.onActionLog(key, logEvent, state);
	}

	@Override
	public final void logInteractionEvent(MessageLite event, EventEncoder encoder, SessionState state) {
		delegate.logInteractionEvent(event, encoder, state);
	}

	@Override
	public final void visitInteractions(Consumer visitor) {
		delegate.visitInteractions(visitor);
	}

}
