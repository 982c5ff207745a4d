/*
 * Resets a session's native state machine in up to three suspending steps, with label recording
 * where to resume. It waits for the previous animation Job, has the state machine replace its
 * components on the session scope and worker context, then attaches the session's property
 * controller. The Boolean from the replacement decides whether the session flags are cleared, the
 * bounds applied and the invalidate callback installed. Properties are then observed and, if
 * loading succeeded, the session is notified and possibly resumed. Cancellation is rethrown; any
 * other exception is logged and the coroutine ends with Unit.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import android.graphics.Rect;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

public final class ResetAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carries the replacement result across the attach suspension, since locals are lost when the
     * coroutine returns suspended.
     */
    boolean visible;
    int label;
    final Job animation;
    final RiveNativeSession stateMachine;
    final RiveSession session;

    public ResetAnimationCoroutine(Job animation, RiveNativeSession stateMachine, RiveSession session, Continuation cont) {
        super(2, cont);
        this.animation = animation;
        this.stateMachine = stateMachine;
        this.session = session;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new ResetAnimationCoroutine(this.animation, this.stateMachine, this.session, cont);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Returned whenever a suspending call suspends; the caller resumes this object later with
        // that call's result.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        done: {
            CancellationException cancellation;
            cancelled: {
                Exception error;
                failed: {
                    boolean loaded;
                    synced: {
                        assetsLoaded: {
                            // On resume, label 1 goes on to the replacement, label 2 reads its
                            // result, and any other label, in practice 3, restores the saved flag
                            // and goes on to observing.
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        loaded = this.visible;
                                        try {
                                            // throwOnFailure rethrows a failure delivered by the
                                            // resumed call, so it reaches the same catch clauses
                                            // as one thrown synchronously.
                                            ResultKt.throwOnFailure(value);
                                            break synced;
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break cancelled;
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    }
                                    try {
                                        ResultKt.throwOnFailure(value);
                                        break assetsLoaded;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break cancelled;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                try {
                                    ResultKt.throwOnFailure(value);
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            } else {
                                ResultKt.throwOnFailure(value);
                                try {
                                    Job animation = this.animation;
                                    // With no previous Job the wait is skipped. Otherwise join
                                    // returns only once that Job has completed, so the old loop is
                                    // finished before components are replaced.
                                    if (animation != null) {
                                        this.label = 1;
                                        if (animation.join(this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            try {
                                RiveNativeSession stateMachine = this.stateMachine;
                                RiveSession session = this.session;
                                this.label = 2;
                                // Label 2 is set first so that the completion of this call lands
                                // in the branch that reads the Boolean result.
                                value = stateMachine.replaceComponents(session.scope, session.workerContext, this);
                                if (value == suspended) {
                                    return suspended;
                                }
                            } catch (CancellationException e) {
                                cancellation = e;
                                break cancelled;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            loaded = (Boolean) value;
                            RiveSession session = this.session;
                            RiveNativeSession current = session.state.getNativeSession();
                            RiveNativeSession stateMachine = this.stateMachine;
                            // If the session switched to another native session during a
                            // suspension, this reset is stale and stops here without attaching or
                            // notifying.
                            if (current != stateMachine) {
                                return Unit.INSTANCE;
                            }
                            if (loaded) {
                                session.active = false;
                                session.resetPending = false;
                                Rect bounds = session.bounds;
                                // An empty Rect, such as one of width 0, is never passed to
                                // setRegion.
                                if (!bounds.isEmpty()) {
                                    stateMachine.setRegion(bounds);
                                }
                                stateMachine.onReset = session.invalidateCallback();
                            }
                            RivePropertyCache controller = session.controller;
                            ViewModelInstance assetLoader = stateMachine.assetLoader;
                            FileRuntime fileRuntime = stateMachine.renderer;
                            // Saved before the label changes so that a resume at 3 can restore it.
                            this.visible = loaded;
                            this.label = 3;
                            // Attaching happens whether or not loading succeeded.
                            if (controller.attach(assetLoader, fileRuntime, this) == suspended) {
                                return suspended;
                            }
                        } catch (CancellationException e) {
                            cancellation = e;
                            break cancelled;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        RiveSession session = this.session;
                        // observeProperties runs on every path that reaches this step, including
                        // when the replacement returned false.
                        session.observeProperties(this.stateMachine);
                        if (loaded) {
                            Function0 onSettled = session.onSettled;
                            if (onSettled != null) {
                                onSettled.invoke();
                            }
                            // Example: with loaded true, active cleared above and visible false,
                            // resumeIfVisible is called; if either flag is true by now, the resume
                            // is skipped.
                            if (!session.visible && !session.active) {
                                session.resumeIfVisible();
                            }
                        }
                        break done;
                    } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                ((GoogleLogger.Api) ((GoogleLogger.Api) RiveSession.LOGGER.atSevere()).withCause(error)
                        .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveSession",
                        "resetAnimation$<anonymous>", 1014, "RiveSession.kt")).log("Error resetting Rive animation");
                break done;
            }
            // Cancellation propagates so that the surrounding job finishes cancelling.
            throw cancellation;
        }
        value = Unit.INSTANCE;
        return value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and starts it at label 0 with Unit.
        Continuation created = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((ResetAnimationCoroutine) created).invokeSuspend(unit);
    }
}
