/*
 * Dispatches lifecycle callbacks to one of several observer behaviours chosen by an integer fixed
 * at construction, with two untyped slots holding the objects that each behaviour casts back.
 * Codes 0 and 2 act only on ON_DESTROY, unregistering a provider or removing a registry entry.
 * Code 1 forwards every event to a fragment helper. Any other code drives a RiveSession through
 * resume, pause, stop and teardown, and skips resume events while a shared boolean flag is set.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverAdapter implements LifecycleObserver2 {
    // Selects which of the merged observer behaviours this instance runs.
    private final int categoryId;
    /**
     * Secondary object, whose type depends on categoryId: PlayerMenuProvider, EventRegistry,
     * SessionRegistry or Ref.BooleanRef.
     */
    public final Object data;
    /**
     * Primary object, depending on categoryId: a Manager, a ComponentFragment, a key removed from
     * a registry, or a RiveSession.
     */
    public final Object target;

    /**
     * Stores the manager in target and the provider in data, the reverse of the generic
     * constructor's argument order; code 0 casts them back this way round.
     */
    public LifecycleObserverAdapter(Manager manager, PlayerMenuProvider playerMenuProvider, int i) {
        this.categoryId = i;
        this.target = manager;
        this.data = playerMenuProvider;
    }

    /**
     * The first argument goes to data and the second to target, so callers must pass them in the
     * order the chosen code casts them, or the first event throws ClassCastException.
     */
    public LifecycleObserverAdapter(Object obj, Object obj2, int i) {
        this.categoryId = i;
        this.data = obj;
        this.target = obj2;
    }

    @Override
    public final void a(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        int i = this.categoryId;
        if (i != 0) {
            if (i == 1) {
                Object obj = this.target;
                Object obj2 = this.data;
                ComponentFragment.addObserverForBackInvoker$lambda$0((EventRegistry) obj2, (ComponentFragment) obj, lifecycleOwner, lifecycleEvent);
                return;
            } else if (i != 2) {
                Object obj3 = this.data;
                // While the shared flag is set, resume events are dropped so the session is not
                // restarted; all other events still go through.
                if (((Ref.BooleanRef) obj3).element && lifecycleEvent == LifecycleEvent.ON_RESUME) {
                    return;
                }
                Object obj4 = this.target;
                // Branches on the event ordinal: 2 restarts playback, 3 pauses, 4 stops rendering,
                // 5 tears the session down, and any other ordinal is ignored.
                int ordinal = lifecycleEvent.ordinal();
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        ((RiveSession) obj4).pause();
                        return;
                    } else if (ordinal == 4) {
                        RiveSession riveSession = (RiveSession) obj4;
                        riveSession.releasePoller();
                        RiveState riveState = riveSession.state;
                        // Type code 0 is cast to a running state, whose loop job and scope are
                        // cancelled before the state becomes a derived child. Code 1 is cast to
                        // loading: the session logger records an abandoned action, the scope is
                        // cancelled and the state goes Idle. Codes 2 to 4 need nothing, and any
                        // other code throws.
                        int typeCode = VectorMath.getTypeCode(riveState);
                        if (typeCode == 0) {
                            RiveState.Running running = (RiveState.Running) riveState;
                            running.loopJob.cancel(null);
                            CoroutineScopeKt.cancel(running.activeScope, null);
                            riveSession.state = VectorMath.wrapStateChild(running);
                            return;
                        }
                        if (typeCode == 1) {
                            ActionLoggerInstance metricsLogger2 = riveSession.session;
                            if (metricsLogger2 != null) {
                                metricsLogger2.onEvent(PerformanceEvent.ACTION_ABANDONED);
                            }
                            riveSession.session = null;
                            CoroutineScopeKt.cancel(((RiveState.Loading) riveState).activeScope, null);
                            riveSession.state = Idle.IDLE;
                            return;
                        } else if (typeCode == 2 || typeCode == 3 || typeCode == 4) {
                            return;
                        } else {
                            throw new IllegalStateHandler();
                        }
                    } else if (ordinal != 5) {
                        return;
                    } else {
                        RiveSession riveSession2 = (RiveSession) obj4;
                        riveSession2.teardown(false);
                        return;
                    }
                }
                RiveSession riveSession3 = (RiveSession) obj4;
                // Without autoPlay, resume is called only when the session is not already active.
                if (!riveSession3.autoPlay) {
                    if (riveSession3.active) {
                        return;
                    }
                    riveSession3.resume();
                    return;
                }
                riveSession3.autoPlay = true;
                riveSession3.resumePending = false;
                // With no current lifecycle, nothing is restarted.
                androidx.lifecycle.Lifecycle lifecycle2 = riveSession3.currentLifecycle();
                if (lifecycle2 != null) {
                    RiveState riveState2 = riveSession3.state;
                    // A null state throws instead of being skipped.
                    if (riveState2 == null) {
                        throw new IllegalStateHandler();
                    }
                    // A starting state acquires the poller before rendering begins, reusing its
                    // scope or creating one from mainScope, then observes properties with the same
                    // tokens.
                    if (riveState2 instanceof RiveState.Starting) {
                        riveSession3.acquirePoller();
                        RiveState.Starting starting = (RiveState.Starting) riveState2;
                        CoroutineScope orCreateScope = VectorMath.getOrCreateScope(starting, riveSession3.mainScope);
                        riveSession3.state = VectorMath.createStateChild(starting, orCreateScope, riveSession3.startRendering(VectorMath.getStateTokens(starting), lifecycle2, orCreateScope, false));
                        riveSession3.observeProperties(VectorMath.getStateTokens(starting));
                        return;
                    } else if (riveState2 instanceof RiveState.Running) {
                        RiveState.Running running2 = (RiveState.Running) riveState2;
                        // With a visible render job active and the lifecycle resumed, the old loop
                        // is cancelled and replaced so that only one render loop runs. Otherwise a
                        // new loop starts only when the old one has finished and the lifecycle is
                        // at least RESUMED.
                        if (riveSession3.isVisibleRenderActive() && lifecycle2.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            running2.loopJob.cancel(null);
                            riveSession3.visibleRenderJob = null;
                            riveSession3.acquirePoller();
                            riveSession3.state = RiveState.Running.withLoopJob(running2, riveSession3.startRendering(VectorMath.getStateTokens(running2), lifecycle2, running2.activeScope, false));
                            riveSession3.observeProperties(VectorMath.getStateTokens(running2));
                            return;
                        } else if (running2.loopJob.isActive() || !lifecycle2.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            return;
                        } else {
                            riveSession3.acquirePoller();
                            riveSession3.state = RiveState.Running.withLoopJob(running2, riveSession3.startRendering(VectorMath.getStateTokens(running2), lifecycle2, running2.activeScope, false));
                            riveSession3.observeProperties(VectorMath.getStateTokens(running2));
                            return;
                        }
                    } else if (riveState2 instanceof Idle) {
                        // From Idle, a stored mount request is replayed with its key, source and
                        // defaults; with no request nothing happens.
                        PendingMountConfig pendingMountConfig = riveSession3.mountRequest;
                        if (pendingMountConfig == null) {
                            return;
                        }
                        riveSession3.mount(lifecycle2, pendingMountConfig.componentKey, pendingMountConfig.source, 0, null, true, pendingMountConfig.defaultsProvider);
                        return;
                    } else if (riveState2 instanceof RiveState.Loading) {
                        return;
                    } else {
                        // Loading and pending-cleanup states are left alone; any other state type
                        // throws.
                        if (riveState2 instanceof RiveState.PendingCleanup) {
                            return;
                        }
                        throw new IllegalStateHandler();
                    }
                }
                return;
            } else if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
                Object obj5 = this.target;
                Object obj6 = this.data;
                ((SessionRegistry) obj6).entries.remove(obj5);
                return;
            } else {
                return;
            }
        }
        // Code 0 has the manager unregister its provider on destroy and ignores every other event.
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            Object obj7 = this.data;
            ((Manager) this.target).unregister((PlayerMenuProvider) obj7);
        }
    }
}
