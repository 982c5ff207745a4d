/*
 * Implements LayersInteractionLogger by passing calls to a replaceable delegate, so code that
 * holds this object keeps one reference while the real logger behind it changes. The delegate
 * starts as LayersInteractionLogger.NO_OP and is a public field that other code reassigns:
 * PlaybackSessionController points it at a page context's client when a session opens and back to
 * NO_OP when the session is released. Most methods forward their arguments unchanged. A few first
 * check an argument or the result for null with getClass(), and the two chaining methods return
 * this instead of the delegate's result.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.List;
import java.util.function.Consumer;

public final class ForwardingHandler2 implements LayersInteractionLogger {
    /**
     * Volatile, so a reassignment on one thread is seen by calls on another; each forwarding
     * method reads it once, at the time of the call.
     */
    public volatile LayersInteractionLogger delegate = LayersInteractionLogger.NO_OP;

    @Override 
    public final VisibilityState2 getCurrentInteraction() {
        return this.delegate.getCurrentInteraction();
    }

    @Override 
    public final void setScreenId(String screenId) {
        this.delegate.setScreenId(screenId);
    }

    @Override
    public final InteractionLoggerChain withElement(ElementInfo NativeTree2) {
        this.delegate.withElement(NativeTree2);
        // Returns this rather than the delegate's result, so further chained calls still go
        // through the forwarder and follow any later change of delegate.
        return this;
    }

    @Override
    public final void bindVisualElement(Object targetView, VeType VeType2, int eventActionLogVeTypeCode) {
        this.delegate.bindVisualElement(targetView, VeType2, eventActionLogVeTypeCode);
    }

    @Override
    public final VisibilityState2 createInteraction(VeType VeType2, CommandProto onTapCommand, SessionState session) {
        // getClass() throws NullPointerException for a null VeType before the delegate sees it.
        VeType2.getClass();
        return this.delegate.createInteraction(VeType2, onTapCommand, session);
    }

    @Override 
    public final VisibilityState2 createInteractionWithContext(VeType VeType2, SurfaceMode surfaceMode, CommandProto onTapCommand, SessionState session, SessionState interactionContext) {
        return this.delegate.createInteractionWithContext(VeType2, surfaceMode, onTapCommand, session, interactionContext);
    }

    @Override
    public final CommandProto decorateCommand(CommandProto onTapCommand) {
        return this.delegate.decorateCommand(onTapCommand);
    }

    @Override 
    public final NestedSettingsMessage createVisualElement(Object targetView, VeType VeType2) {
        return this.delegate.createVisualElement(targetView, VeType2);
    }

    @Override 
    public final NestedSettingsMessage createIndexedVisualElement(Object targetView, VeType VeType2, int eventActionLogVeTypeCode) {
        return this.delegate.createIndexedVisualElement(targetView, VeType2, eventActionLogVeTypeCode);
    }

    @Override 
    public final String getEventNonce() {
        String eventNonce = this.delegate.getEventNonce();
        // The delegate's result is checked the same way, so a null nonce surfaces here as a
        // NullPointerException instead of reaching the caller.
        eventNonce.getClass();
        return eventNonce;
    }

    @Override 
    public final void visitInteractions(Consumer visitor) {
        this.delegate.visitInteractions(visitor);
    }

    @Override
    public final void logInteraction(VisibilityState2 windowId) {
        this.delegate.logInteraction(windowId);
    }

    @Override 
    public final VisibilityState2 startInteraction(VeType VeType2, SurfaceMode surfaceMode, CommandProto onTapCommand) {
        return this.delegate.startInteraction(VeType2, surfaceMode, onTapCommand);
    }

    @Override
    public final void onActionEvent(ElementInfo NativeTree2, ActionEvent actionEvent, SessionState session) {
        this.delegate.onActionEvent(NativeTree2, actionEvent, session);
    }

    @Override
    public final void onSessionStart(ElementInfo NativeTree2, SessionState session) {
        // onSessionStart, onEvent, onSessionPause and onSessionEnd all reject a null element in
        // this way before forwarding.
        NativeTree2.getClass();
        this.delegate.onSessionStart(NativeTree2, session);
    }

    @Override
    public final void onEvent(InteractionLoggingGestureType GestureType1, ElementInfo NativeTree2, SessionState session) {
        NativeTree2.getClass();
        this.delegate.onEvent(GestureType1, NativeTree2, session);
    }

    @Override
    public final InteractionLoggerChain withElements(ElementInfo resourceTree, ElementInfo logAttachedSubtrees) {
        this.delegate.withElements(resourceTree, logAttachedSubtrees);
        return this;
    }

    @Override
    public final void onSessionPause(ElementInfo NativeTree2, SessionState session) {
        NativeTree2.getClass();
        this.delegate.onSessionPause(NativeTree2, session);
    }

    @Override
    public final void onSessionEnd(ElementInfo NativeTree2, SessionState session) {
        NativeTree2.getClass();
        this.delegate.onSessionEnd(NativeTree2, session);
    }

    @Override 
    public final void annotateElement(ElementInfo NativeTree2, String sessionId) {
        // Always fails with a NullPointerException.
        throw null;
    }

    @Override
    public final void registerVisualElements(List u) {
        this.delegate.registerVisualElements(u);
    }

    @Override 
    public final void unregisterVisualElements(List u) {
        // This call does not reach the delegate; it goes to
        // InteractionLoggerSupport.onUnforwardedCall instead.
        InteractionLoggerSupport.onUnforwardedCall();
    }

    @Override 
    public final void onActionLog(ElementInfo NativeTree2, ActionLog actionLog, SessionState session) {
        this.delegate.onActionLog(NativeTree2, actionLog, session);
    }

    @Override 
    public final void logInteractionEvent(MessageLite logData, EventParams startZone, SessionState session) {
        this.delegate.logInteractionEvent(logData, startZone, session);
    }

    @Override
    public final void start() {
        // start, reset, stop and clear act on whichever delegate is current, so after a swap they
        // reach the new delegate only.
        this.delegate.start();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final void stop() {
        this.delegate.stop();
    }

    @Override
    public final void addVisualElementContainer(ElementInfo NativeTree2) {
        this.delegate.addVisualElementContainer(NativeTree2);
    }

    @Override
    public final void replaceVisualElementContainer(ElementInfo NativeTree2, ElementInfo NativeTree22) {
        this.delegate.replaceVisualElementContainer(NativeTree2, NativeTree22);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }
}
