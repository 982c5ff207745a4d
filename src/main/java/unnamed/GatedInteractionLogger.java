/*
 * Wraps another interaction logger and defers the work that registers containers, creates sinks
 * and records session and interaction events. On the main thread each such call appends a task to
 * one of two lists and then flushes. A flush runs both lists, container and sink work first, but
 * only while the gate reports the stored session open; otherwise the tasks wait for a later flush.
 * Off the main thread the task is wrapped and handed to the executor instead of touching the
 * lists, while queries, decorate, session id access and tracking calls go straight to the
 * delegate.
 */
package unnamed;

import android.util.Log;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * A {@link LayersInteractionLogger} that only runs queued logging work while its gate is open for
 * the session.
 */
public final class GatedInteractionLogger implements LayersInteractionLogger {
    private static final String TAG = "abga";
    public final LayersInteractionLogger delegate;
    private final Executor executor;
    private final SessionGate gate;
    /**
     * Key passed to the gate on each flush; since it is public and not final, changing it changes
     * which session the gate checks from the next flush on.
     */
    public Object session;
    /**
     * Non-interaction tasks (container, sink and registration work), appended only from the main
     * thread in this class and run before pendingFlushTasks in a flush.
     */
    public final List pendingTasks;
    /**
     * Interaction tasks (session start, pause and end, events, action logs and visits), run after
     * pendingTasks in a flush.
     */
    public final List pendingFlushTasks;

    public GatedInteractionLogger(LayersInteractionLogger delegate,
                                  Executor executor,
                                  SessionGate gate,
                                  Object session) {
        this.delegate = delegate;
        this.executor = executor;
        this.gate = gate;
        this.session = session;

        this.pendingTasks = new ArrayList();
        this.pendingFlushTasks = new ArrayList();
    }

    /**
     * Queues a non-interaction task when on the main thread, otherwise hands it to the executor.
     *
     * @param task The task to run.
     */
    private final void postTask(Runnable task) {
        // The lists are plain ArrayLists with no locking, so only the main thread appends here;
        // any other thread wraps the task in a DispatchRunnable for the executor.
        if (SharedHelpers.isOnMainThread()) {
            this.pendingTasks.add(task);
        } else {
            this.executor.execute(new DispatchRunnable(this, task, 13, null));
        }
    }

    /**
     * Queues an interaction task when on the main thread, otherwise hands it to the executor.
     *
     * @param task The task to run.
     */
    private final void postInteractionTask(Runnable task) {
        // Same thread split as postTask, but into the interaction list, so these tasks run after
        // any queued container and sink work.
        if (SharedHelpers.isOnMainThread()) {
            this.pendingFlushTasks.add(task);
        } else {
            this.executor.execute(new DispatchRunnable(this, task, 15, null));
        }
    }

    /**
     * Drains the queues right away on the main thread; from another thread it logs an error and
     * hands a MultiTaskRunnable to the executor instead of draining the lists there.
     */
    public final void flush() {
        if (SharedHelpers.isOnMainThread()) {
            runPendingTasks();
        } else {
            Log.e(TAG, "Tried to perform interaction logging outside of application's main thread");
            this.executor.execute(new MultiTaskRunnable(this, 10));
        }
    }

    public final void runPendingTasks() {
        // A closed gate leaves both lists untouched, so queued tasks wait until a later flush
        // finds the gate open for the session.
        if (this.gate.isOpen(this.session)) {
            Iterator pendingTaskIterator = this.pendingTasks.iterator();
            while (pendingTaskIterator.hasNext()) {
                ((Runnable) pendingTaskIterator.next()).run();
            }
            // Cleared only after the loop finishes; if a task throws, the clear is not reached and
            // the whole list stays queued.
            this.pendingTasks.clear();
            // Running interaction tasks second means that when both wait on a closed gate, an
            // onSessionStart queued before addVisualElementContainer still runs after the
            // container is added.
            Iterator pendingFlushTaskIterator = this.pendingFlushTasks.iterator();
            while (pendingFlushTaskIterator.hasNext()) {
                ((Runnable) pendingFlushTaskIterator.next()).run();
            }
            this.pendingFlushTasks.clear();
        }
    }

    /**
     * These calls skip the queue and the gate, so they reach the delegate even while queued tasks
     * are waiting.
     */
    @Override
    public final VisibilityState2 getCurrentInteraction() {
        return this.delegate.getCurrentInteraction();
    }

    @Override
    public final VisibilityState2 startInteraction(
            VeType veType, SurfaceMode surfaceMode, CommandProto command) {
        return this.delegate.startInteraction(veType, surfaceMode, command);
    }

    @Override
    public final VisibilityState2 createInteraction(
            VeType veType, CommandProto commandProto, SessionState sessionState) {
        return this.delegate.createInteraction(veType, commandProto, sessionState);
    }

    @Override
    public final VisibilityState2 createInteractionWithContext(VeType veType,
                                                               SurfaceMode surfaceMode,
                                                               CommandProto commandProto,
                                                               SessionState sessionState1,
                                                               SessionState sessionState2) {
        return this.delegate.createInteractionWithContext(
                veType, surfaceMode, commandProto, sessionState1, sessionState2);
    }

    @Override
    public final CommandProto decorate(CommandProto commandProto) {
        return this.delegate.decorate(commandProto);
    }

    @Override
    public final NestedSettingsMessage createVisualElement(Object attached, VeType legacyType) {
        return this.delegate.createVisualElement(attached, legacyType);
    }

    @Override
    public final NestedSettingsMessage createIndexedVisualElement(Object attached, VeType legacyType, int count) {
        return this.delegate.createIndexedVisualElement(attached, legacyType, count);
    }

    @Override
    public final String getSessionId() {
        return this.delegate.getSessionId();
    }

    @Override
    public final void setSessionId(String sessionId) {
        this.delegate.setSessionId(sessionId);
    }

    @Override
    public final void setSessionIdFor(ElementInfo veType, String sessionId) {
        throw null;
    }

    @Override
    public final void startTracking() {
        this.delegate.startTracking();
    }

    @Override
    public final void stopTracking() {
        this.delegate.stopTracking();
    }

    @Override
    public final void reset() {
        // On the main thread drops every queued task without running it and resets the delegate;
        // from another thread a MultiTaskRunnable goes to the executor.
        if (SharedHelpers.isOnMainThread()) {
            resetBuffers();
        } else {
            this.executor.execute(new MultiTaskRunnable(this, 11));
        }
    }

    public final void resetBuffers() {
        this.pendingTasks.clear();
        this.pendingFlushTasks.clear();
        this.delegate.reset();
    }

    @Override
    public final void visitInteractions(Consumer consumer) {
        // Queued as an interaction task, so the consumer runs only after queued container and sink
        // work, and not at all while the gate stays closed.
        this.postInteractionTask(new ConsumerTask(this, consumer));
        this.flush();
    }

    @Override
    public final void flushPending() {
        this.delegate.flushPending();
    }

    @Override
    public final void registerVisualElements(List veTypes) {
        // Registration joins the non-interaction queue and is flushed at once, so it takes effect
        // immediately when the gate is open.
        this.postTask(new DispatchRunnable(this, veTypes, 14, null));
        this.flush();
    }

    @Override
    public final void bindVisualElement(Object attached, VeType veType, int positionInStream) {
    }

    @Override
    public final void unregisterVisualElements(List veTypes) {
        SpanUtils.unsupported();
    }

    @Override
    public final void addVisualElementContainer(ElementInfo legacyTypeChild) {
        this.postTask(new DispatchRunnable(this, legacyTypeChild, 12));
        this.flush();
    }

    @Override
    public final void replaceVisualElementContainer(ElementInfo legacyTypeOld, ElementInfo legacyTypeNew) {
        this.postTask(new DispatchTask9(this, legacyTypeOld, legacyTypeNew, 12));
        this.flush();
    }

    @Override
    public final LoggingSink createSinkPair(ElementInfo old_visual, ElementInfo new_visual) {
        // Returns this gated logger as the sink, so calls made on the sink are queued and gated
        // like the rest.
        postTask(new DispatchTask9(this, old_visual, new_visual, 13));
        this.flush();
        return this;
    }

    @Override
    public final LoggingSink createSink(ElementInfo legacyType) {
        this.postTask(new DispatchRunnable(this, legacyType, 16));
        this.flush();
        return this;
    }

    @Override
    public final void onSessionStart(ElementInfo legacyType, SessionState sessionState) {
        this.postInteractionTask(
                new DispatchTask9(this, legacyType, sessionState, 16, (char[]) null));
        this.flush();
    }

    @Override
    public final void onEvent(InteractionLoggingGestureType gestureType, ElementInfo legacyType, SessionState sessionState) {
        this.postInteractionTask(
                new SwitchRunnable5(this, gestureType, legacyType, sessionState, 12, (char[]) null));
        this.flush();
    }

    @Override
    public final void onActionEvent(ElementInfo legacyType, ActionEventProto actionEventProto, SessionState sessionState2) {
        this.postInteractionTask(
                new SwitchRunnable5(this, legacyType, actionEventProto, sessionState2, 11));
        this.flush();
    }

    @Override
    public final void logInteractionEvent(MessageLite messageLite, EventParams eventParams, SessionState sessionState) {
        this.postInteractionTask(
                new SwitchRunnable5(this, messageLite, eventParams, sessionState, 10, (byte[]) null));
        this.flush();
    }

    @Override
    public final void onActionLog(ElementInfo legacyType, ActionLogProto actionLogProto, SessionState sessionState) {
        this.postInteractionTask(
                new SwitchRunnable5(this, legacyType, actionLogProto, sessionState, 9));
        this.flush();
    }

    @Override
    public final void onSessionEnd(ElementInfo element, SessionState sessionState) {
        this.postInteractionTask(new DispatchTask9(this, element, sessionState, 15, (char[]) null));
        this.flush();
    }

    @Override
    public final void onSessionPause(ElementInfo element, SessionState sessionState) {
        this.postInteractionTask(
                new DispatchTask9(this, element, sessionState, 14, (char[]) null));
        this.flush();
    }

    /**
     * Unlike the event methods, logs straight through the delegate without queuing or a gate
     * check.
     */
    @Override
    public final void logInteraction(VisibilityState2 interactionToLog) {
        this.delegate.logInteraction(interactionToLog);
    }
}
