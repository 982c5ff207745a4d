/*
 * Coroutine body that finishes mounting a loaded native session. It wires the reset callback and
 * auto mode, attaches the property cache, binds both binders to the renderer and applies the
 * latest configurations, which gives two possible suspensions. It then notifies the change
 * listener if anything changed, applies bounds, may start rendering, and sets owner.state to
 * Active or Paused. Last, it applies properties, runs the loaded callback with errors logged,
 * records a tick and sets mounted. label tracks progress, and callbackNeeded is kept in a field so
 * it survives suspension.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.Map;
import androidx.lifecycle.Lifecycle.State;
import com.google.common.flogger.GoogleLogger;

final class MountSessionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    int callbackNeeded;
    int label;
    final RiveNativeSession session;
    final RiveSession owner;
    final CoroutineScope scope;
    final Function1 defaultsProvider;
    final Map extras;
    final boolean wasRestored;
    final Ref.ObjectRef sessionRef;
    final androidx.lifecycle.Lifecycle lifecycle;
    final SessionKey key;
    final RiveSource source;
    final SessionController result;
    final ActionLoggerInstance registry;
    final Ref.BooleanRef mounted;

    public MountSessionContinuation(final RiveNativeSession session, final RiveSession owner, final CoroutineScope scope, final Function1 chunkFunction, final Map extras, final boolean wasRestored, final Ref.ObjectRef sessionRef, final androidx.lifecycle.Lifecycle lifecycle, final SessionKey key, final RiveSource source, final SessionController result, final ActionLoggerInstance registry, final Ref.BooleanRef mounted, final Continuation completion) {
        super(2, completion);
        this.session = session;
        this.owner = owner;
        this.scope = scope;
        this.defaultsProvider = chunkFunction;
        this.extras = extras;
        this.wasRestored = wasRestored;
        this.sessionRef = sessionRef;
        this.lifecycle = lifecycle;
        this.key = key;
        this.source = source;
        this.result = result;
        this.registry = registry;
        this.mounted = mounted;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new MountSessionContinuation(this.session, this.owner, this.scope, this.defaultsProvider, this.extras, this.wasRestored, this.sessionRef, this.lifecycle, this.key, this.source, this.result, this.registry, this.mounted, completion);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        int callbackNeeded;
        Object drain;
        drained: {
            // Label 0 starts fresh. Label 1 resumes after attach and falls through to the binder
            // step. Label 2 resumes after applyLatestConfigurations, with that call's value in o.
            if (label != 0) {
                // Restored from the field because locals are lost across a suspension.
                callbackNeeded = this.callbackNeeded;
                ResultKt.throwOnFailure(o);
                if (label != 1) {
                    drain = o;
                    break drained;
                }
            }
            else {
                ResultKt.throwOnFailure(o);
                final RiveNativeSession session = this.session;
                final RiveSession owner = this.owner;
                // The reset callback and auto mode are in place before attach runs.
                session.onReset = owner.invalidateCallback();
                owner.applyAutoMode(session);
                final RivePropertyCache controller = owner.controller;
                // Becomes 1 when the cache is not yet attached to this session's asset loader and
                // still holds pending values, so the listener fires even if nothing else changed.
                // For example, a fresh loader with two pending values gives 1.
                callbackNeeded = !controller.isAttachedTo(session.assetLoader) && controller.hasPendingValues() ? 1 : 0;
                final ViewModelInstance assetLoader = session.assetLoader;
                // Saved before the label change so a resumed run sees the same value.
                this.callbackNeeded = callbackNeeded;
                this.label = 1;
                if (controller.attach(assetLoader, session.renderer, this) == suspended) {
                    return suspended;
                }
            }
            final RiveSession owner2 = this.owner;
            final RiveNativeSession session2 = this.session;
            // Binders are pointed at the new renderer only after attach has finished.
            owner2.propertyBinder.setRenderer(session2.renderer);
            owner2.assetBinder.bindFile(session2.renderer);
            this.callbackNeeded = callbackNeeded;
            this.label = 2;
            // A non-null result counts as an update and is used below as the SessionController;
            // null falls back to result.
            drain = this.owner.applyLatestConfigurations(this.scope, this.defaultsProvider, this);
            if (drain == suspended) {
                return suspended;
            }
        }
        // Example: empty extras, not restored and a null drain give false, so only callbackNeeded
        // can still trigger the listener.
        final boolean hasUpdates = !this.extras.isEmpty() || this.wasRestored || drain != null;
        if ((callbackNeeded != 0 || hasUpdates) && this.owner.changeListener != null) {
            this.owner.changeListener.invoke();
        }
        final RiveSession owner3 = this.owner;
        // Empty bounds leave the native session's region as it is.
        if (!owner3.bounds.isEmpty()) {
            ((RiveNativeSession)this.sessionRef.element).setRegion(this.owner.bounds);
        }
        Job job;
        // Auto-play starts rendering only when the lifecycle is at least RESUMED. Otherwise a
        // visible render starts only if auto-play is off, neither a visible render nor active is
        // set, and canRender allows it. In every other case job stays null.
        if (owner3.autoPlay && this.lifecycle.getCurrentState().isAtLeast(State.RESUMED)) {
            job = owner3.startRendering((RiveNativeSession)this.sessionRef.element, this.lifecycle, this.scope, false);
        }
        else {
            final androidx.lifecycle.Lifecycle lifecycle = this.lifecycle;
            if (!owner3.autoPlay && !owner3.isVisibleRenderActive() && !owner3.active && owner3.canRender(lifecycle)) {
                job = owner3.startVisibleRendering((RiveNativeSession)this.sessionRef.element, lifecycle, this.scope);
            }
            else {
                job = null;
            }
        }
        final SessionKey key = this.key;
        final RiveSource source = this.source;
        final RiveNativeSession nativeSession = (RiveNativeSession)this.sessionRef.element;
        final CoroutineScope scope = this.scope;
        final AllocatedSession allocatedSession = new AllocatedSession(key, source, nativeSession, scope, this.defaultsProvider, null);
        // Active needs a job that is still active; a null or finished job gives Paused. The
        // session is built with a null job, and activate fills it from scope's context.
        owner3.state = ((job != null && job.isActive()) ? allocatedSession.activate(scope, job) : new Paused(allocatedSession));
        SessionController snapshotController;
        if (drain == null) {
            snapshotController = this.result;
        }
        else {
            snapshotController = (SessionController)drain;
        }
        final RiveNativeSession session3 = this.session;
        this.owner.applyProperties(snapshotController, session3);
        // Callback failures are logged at severe level and swallowed, so mount still completes and
        // mounted is still set.
        try {
            final Function1 context = this.owner.context;
            if (context != null) {
                context.invoke(session3);
            }
        }
        catch (final Exception ex) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) RiveSession.LOGGER.atSevere()).withCause(ex).withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveSession", "mount$<anonymous>$<anonymous>", 479, "RiveSession.kt")).log("Error invoking onSessionLoaded during mount");
        }
        final ActionLoggerInstance registry = this.registry;
        if (registry != null) {
            registry.recordTick("aft");
        }
        // Cleared only when owner.session still refers to this body's registry.
        if (this.owner.session == this.registry) {
            this.owner.session = null;
        }
        // Set last, so mounted turns true only after state, properties and the callback have been
        // handled.
        this.mounted.element = true;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((MountSessionContinuation) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
