/*
 * Declares the interaction-logging contract for a surface layer: creating and starting
 * interactions, building visual element messages, registering or removing element containers,
 * flushing pending work and logging events. NO_OP holds one shared NoopVisibilityListener
 * instance.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;
import java.util.function.Consumer;

public interface LayersInteractionLogger extends LoggingSessionProvider, LoggingSink {
    LayersInteractionLogger NO_OP = new NoopVisibilityListener(0);

    VisibilityState2 createInteraction(VeType veType, CommandProto commandProto, SessionState sessionState);

    VisibilityState2 createInteractionWithContext(VeType veType, SurfaceMode surfaceMode, CommandProto commandProto, SessionState sessionState, SessionState sessionState2);

    NestedSettingsMessage createIndexedVisualElement(Object owner, VeType veType, int clientSequenceNumber);

    NestedSettingsMessage createVisualElement(Object obj, VeType veType);

    /**
     * DefaultLayersInteractionLogger answers from the tracker's slot for its own layer before
     * falling back to its superclass.
     */
    VisibilityState2 getCurrentInteraction();

    @Deprecated
    void logInteraction(VisibilityState2 element);

    void logInteractionEvent(MessageLite payload, ByteString secondaryPayload, SessionState clientEventFlavorStateSnapshot);

    /**
     * DefaultLayersInteractionLogger implements this as a no-op.
     */
    void reset();

    VisibilityState2 startInteraction(VeType veType, SurfaceMode surfaceMode, CommandProto commandProto);

    void bindVisualElement(Object owner, VeType veType, int clientSequenceNumber);

    void registerVisualElements(List elements);

    void addVisualElementContainer(ElementInfo element);

    void replaceVisualElementContainer(ElementInfo parent, ElementInfo child);

    void unregisterVisualElements(List elements);

    void clearPendingElements();

    void flushPending();

    void visitInteractions(Consumer consumer);

    /**
     * The SessionState may be null: DefaultLayersInteractionLogger passes null when an element
     * goes off screen.
     */
    void onEvent(InteractionLoggingGestureType gestureType, ElementInfo element, SessionState sessionState);

    // GatedInteractionLogger and DelegatingEventSink pass these on to their delegate.
    void startTracking();

    void stopTracking();
}
