/*
 * Mounts a Rive session in up to three suspending stages and runs a cleanup pass on every exit
 * unless a shared flag says otherwise. It first passes a ResourceLoadCoroutine to
 * CoroutineScopes.l and reads the result as a LoadResult. When asset bytes are present, it applies
 * the controller's properties to the session's property cache and builds a native session on the
 * worker context through MultiModeCoroutine. It then stores that session in the shared JobHolder
 * and runs MountRunCoroutine on the main context. Unless the shared BooleanRef is set,
 * SessionCleanupCoroutine then runs on the main context with NonCancellable. Ordinary exceptions
 * are logged and end in Unit, while cancellation and other throwables are rethrown after cleanup.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import com.google.common.flogger.GoogleLogger;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.NonCancellable;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.Map;
import java.util.concurrent.CancellationException;

final class SessionMountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final RiveSession session;
    final Function1 host;
    final RiveSource renderer;
    final CoroutineScope coroutineScope;
    final androidx.lifecycle.Lifecycle lifecycle;
    final SessionKey registry;
    final ActionLoggerInstance callbacks;

    /**
     * asset, mountData and secureFlag keep the controller, its properties map and the readiness
     * flag across the label 3 suspension.
     */
    Object asset;
    Object mountData;
    Object result;
    Object pendingState;
    boolean secureFlag;
    int label;
    /**
     * Holds the CoroutineScope receiver until a cleanup suspends. After that it holds the outcome
     * to return or the throwable to rethrow on resume.
     */
    private Object scope;

    public SessionMountCoroutine(RiveSession session, Function1 host, RiveSource source, CoroutineScope coroutineScope, androidx.lifecycle.Lifecycle lifecycle, SessionKey registry, ActionLoggerInstance callbacks, Continuation cont) {
        super(2, cont);
        this.session = session;
        this.host = host;
        this.renderer = source;
        this.coroutineScope = coroutineScope;
        this.lifecycle = lifecycle;
        this.registry = registry;
        this.callbacks = callbacks;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        SessionMountCoroutine instance = new SessionMountCoroutine(this.session, this.host, this.renderer, this.coroutineScope, this.lifecycle, this.registry, this.callbacks, cont);
        // The receiver scope is kept so that later steps can read its Job.
        instance.scope = value;
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object handledRef;
            Object sessionRef;
            CoroutineScope scope;
            Object outcome;
            success: {
                Throwable failure;
                failed: {
                    CancellationException cancellation;
                    cancelled: {
                        Exception error;
                        errored: {
                            boolean ready;
                            Object controllerData;
                            Object nativeResult;
                            Object properties;
                            loaded: {
                                Unit saved;
                                Object loadResult;
                                // label 1 resumes after loading, 3 after native creation and 5
                                // after the mount run. Labels 2, 4, 6, 7 and 8 resume after a
                                // cleanup and only finish the path that started it.
                                switch (label) {
                                    case 0:
                                        ResultKt.throwOnFailure(value);
                                        scope = (CoroutineScope) this.scope;
                                        // Both holders are created once and shared with the
                                        // cleanup and mount coroutines. The JobHolder receives the
                                        // native session only after it is created, and the
                                        // BooleanRef starts false.
                                        sessionRef = new JobHolder(0);
                                        handledRef = new Ref.BooleanRef();
                                        // The inner handlers separate cancellation from ordinary
                                        // exceptions; the outer one catches remaining throwables
                                        // such as Errors.
                                        try {
                                            try {
                                                ResourceLoadCoroutine loadCoroutine = new ResourceLoadCoroutine(this.session, this.host, this.renderer, null, 2);
                                                // Locals are copied into fields before every
                                                // suspension point, because only fields survive a
                                                // suspended return.
                                                this.scope = scope;
                                                this.result = sessionRef;
                                                this.pendingState = handledRef;
                                                label = 1;
                                                // Whatever CoroutineScopes.l produces, immediately
                                                // or on resume, is treated as a LoadResult below.
                                                loadResult = CoroutineScopes.l(loadCoroutine, this);
                                                if (loadResult != suspended) {
                                                    // An immediate result leaves the switch and is
                                                    // processed below exactly like a resumed one from
                                                    // label 1.
                                                    break;
                                                }
                                                outcome = suspended;
                                                return outcome;
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break cancelled;
                                            } catch (Exception e) {
                                                error = e;
                                                break errored;
                                            }
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                    case 1:
                                        handledRef = this.pendingState;
                                        sessionRef = this.result;
                                        scope = (CoroutineScope) this.scope;
                                        try {
                                            try {
                                                // A failure carried by the resumed value is rethrown
                                                // here so the handlers classify it like a
                                                // synchronous one.
                                                ResultKt.throwOnFailure(value);
                                                loadResult = value;
                                                break;
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break cancelled;
                                            } catch (Exception e) {
                                                error = e;
                                                break errored;
                                            }
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                    case 2:
                                        // The cleanup after a missing asset has finished, so the
                                        // outcome saved before it suspended is returned.
                                        saved = (Unit) this.scope;
                                        ResultKt.throwOnFailure(value);
                                        return saved;
                                    case 3:
                                        ready = this.secureFlag;
                                        properties = this.mountData;
                                        controllerData = this.asset;
                                        handledRef = this.pendingState;
                                        sessionRef = this.result;
                                        scope = (CoroutineScope) this.scope;
                                        try {
                                            try {
                                                ResultKt.throwOnFailure(value);
                                                nativeResult = value;
                                                break loaded;
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break cancelled;
                                            } catch (Exception e) {
                                                error = e;
                                                break errored;
                                            }
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                    case 4:
                                        // The cleanup after native creation returned null has
                                        // finished, so the saved outcome is returned.
                                        saved = (Unit) this.scope;
                                        ResultKt.throwOnFailure(value);
                                        return saved;
                                    case 5:
                                        handledRef = this.pendingState;
                                        sessionRef = this.result;
                                        scope = (CoroutineScope) this.scope;
                                        try {
                                            try {
                                                ResultKt.throwOnFailure(value);
                                                // The mount run completed; the success path below
                                                // still performs its cleanup check.
                                                break success;
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break cancelled;
                                            } catch (Exception e) {
                                                error = e;
                                                break errored;
                                            }
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                    // Labels 6 and 7 resume the cleanups of the success path and
                                    // the logged-error path, both of which end in Unit.
                                    case 6:
                                    case 7:
                                        ResultKt.throwOnFailure(value);
                                        return Unit.INSTANCE;
                                    default:
                                        // Label 8: the cleanup for a rethrown failure has
                                        // finished, so the saved throwable is thrown now.
                                        failure = (Throwable) this.scope;
                                        ResultKt.throwOnFailure(value);
                                        throw failure;
                                }
                                try {
                                    try {
                                        // The LoadResult carries the SessionController in its
                                        // session field and the asset bytes in its bytes field.
                                        // The controller is kept as controllerData for the mount
                                        // run.
                                        LoadResult pair = (LoadResult) loadResult;
                                        SessionController controller = (SessionController) pair.session;
                                        controllerData = controller;
                                        byte[] assetBytes = (byte[]) pair.bytes;
                                        // Null bytes mean the asset could not be obtained. The
                                        // failure is logged and the coroutine ends in Unit after
                                        // cleanup, without creating a native session.
                                        if (assetBytes != null) {
                                            properties = controller.properties;
                                            RivePropertyCache propertyController = this.session.controller;
                                            // Readiness is sampled before the properties are
                                            // applied, and that sampled value is later handed to
                                            // MountRunCoroutine.
                                            ready = propertyController.isReady();
                                            // The controller's properties map goes into the
                                            // session's property cache, with the session's
                                            // property target and listener, before any native work
                                            // starts.
                                            UiHelpers.applyProperties((Map) properties, propertyController, this.session.propertyTarget, this.session.propertyListener);
                                            this.scope = scope;
                                            this.result = sessionRef;
                                            this.pendingState = handledRef;
                                            this.asset = controllerData;
                                            this.mountData = properties;
                                            this.secureFlag = ready;
                                            label = 3;
                                            // Native creation runs on the session's worker
                                            // context, and its result is read as a
                                            // RiveNativeSession that may be null.
                                            nativeResult = BuildersKt.withContext(this.session.workerContext, new MultiModeCoroutine(this.session, assetBytes, null, 4), this);
                                            if (nativeResult != suspended) {
                                                break loaded;
                                            }
                                            outcome = suspended;
                                            return outcome;
                                        }
                                        ((GoogleLogger.Api) RiveSession.LOGGER.atSevere()
                                                .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveSession",
                                                "mount$<anonymous>", 422, "RiveSession.kt"))
                                                .log("Failed to download secure Rive asset.");
                                        outcome = Unit.INSTANCE;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break cancelled;
                                    } catch (Exception e) {
                                        error = e;
                                        break errored;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                // The cleanup runs here unless the mount coroutine already took care of it.
                                if (!((Ref.BooleanRef) handledRef).element) {
                                    // owned is true only when the receiver scope has a Job and
                                    // that Job is cancelled; it is passed to the cleanup as its
                                    // flag.
                                    Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                                    boolean owned = job != null && job.isCancelled();
                                    // NonCancellable keeps the cleanup running to completion even
                                    // while this coroutine is being cancelled.
                                    CoroutineContext cleanupContext = this.session.mainScope.plus(NonCancellable.INSTANCE);
                                    SessionCleanupCoroutine cleanup = new SessionCleanupCoroutine(this.session, this.coroutineScope, (JobHolder) sessionRef, this.callbacks, owned, null);
                                    // The outcome is parked in scope so that the label 2 resume
                                    // can return it. The other fields are cleared so they hold no
                                    // stale references.
                                    this.scope = outcome;
                                    this.result = null;
                                    this.pendingState = null;
                                    label = 2;
                                    // If the cleanup suspends, the resume at label 2 returns the
                                    // saved outcome; if it completes at once, the outcome is
                                    // returned directly.
                                    if (BuildersKt.withContext(cleanupContext, cleanup, this) == suspended) {
                                        outcome = suspended;
                                        return outcome;
                                    }
                                }
                                return outcome;
                            }
                            try {
                                try {
                                    RiveNativeSession nativeSession = (RiveNativeSession) nativeResult;
                                    // A null native session skips the mount run and goes straight
                                    // to cleanup with Unit.
                                    if (nativeSession != null) {
                                        ((JobHolder) sessionRef).value = nativeSession;
                                        CoroutineContext mainScope = this.session.mainScope;
                                        // The BooleanRef is passed in, so if the flag is set
                                        // during the mount run, the cleanup checks here are
                                        // skipped.
                                        MountRunCoroutine mountRun = new MountRunCoroutine(nativeSession, this.session, this.coroutineScope, this.host, (Map) properties, ready,
                                                (JobHolder) sessionRef, this.lifecycle, this.registry, this.renderer, (SessionController) controllerData, this.callbacks,
                                                (Ref.BooleanRef) handledRef, null);
                                        this.scope = scope;
                                        this.result = sessionRef;
                                        this.pendingState = handledRef;
                                        this.asset = null;
                                        this.mountData = null;
                                        label = 5;
                                        // Completing without suspension takes the success path
                                        // directly, the same as a resume at label 5.
                                        if (BuildersKt.withContext(mainScope, mountRun, this) != suspended) {
                                            break success;
                                        }
                                        outcome = suspended;
                                        return outcome;
                                    }
                                    outcome = Unit.INSTANCE;
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                } catch (Exception e) {
                                    error = e;
                                    break errored;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // Reached only when native creation returned null, with outcome set to
                            // Unit.
                            if (!((Ref.BooleanRef) handledRef).element) {
                                Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                                boolean owned = job != null && job.isCancelled();
                                CoroutineContext cleanupContext = this.session.mainScope.plus(NonCancellable.INSTANCE);
                                SessionCleanupCoroutine cleanup = new SessionCleanupCoroutine(this.session, this.coroutineScope, (JobHolder) sessionRef, this.callbacks, owned, null);
                                this.scope = outcome;
                                this.result = null;
                                this.pendingState = null;
                                this.asset = null;
                                this.mountData = null;
                                label = 4;
                                if (BuildersKt.withContext(cleanupContext, cleanup, this) == suspended) {
                                    outcome = suspended;
                                    return outcome;
                                }
                            }
                            return outcome;
                        }
                        // Ordinary exceptions from loading, native creation or the mount run are
                        // logged at severe level with their cause and are not rethrown.
                        try {
                            ((GoogleLogger.Api) ((GoogleLogger.Api) RiveSession.LOGGER.atSevere()).withCause(error)
                                    .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveSession",
                                    "mount$<anonymous>", 490, "RiveSession.kt")).log("Error during JNI mount");
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // This is the same guarded cleanup as on the other paths, but no outcome
                        // is saved because this path always returns Unit.
                        if (!((Ref.BooleanRef) handledRef).element) {
                            Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                            boolean owned = job != null && job.isCancelled();
                            CoroutineContext cleanupContext = this.session.mainScope.plus(NonCancellable.INSTANCE);
                            SessionCleanupCoroutine cleanup = new SessionCleanupCoroutine(this.session, this.coroutineScope, (JobHolder) sessionRef, this.callbacks, owned, null);
                            this.scope = null;
                            this.result = null;
                            this.pendingState = null;
                            this.asset = null;
                            this.mountData = null;
                            label = 7;
                            if (BuildersKt.withContext(cleanupContext, cleanup, this) == suspended) {
                                outcome = suspended;
                                return outcome;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Cancellation joins the throwable path, so it is cleaned up and then
                    // rethrown.
                    failure = cancellation;
                }
                if (!((Ref.BooleanRef) handledRef).element) {
                    Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                    boolean owned = job != null && job.isCancelled();
                    CoroutineContext cleanupContext = this.session.mainScope.plus(NonCancellable.INSTANCE);
                    SessionCleanupCoroutine cleanup = new SessionCleanupCoroutine(this.session, this.coroutineScope, (JobHolder) sessionRef, this.callbacks, owned, null);
                    // The throwable is parked in scope for the label 8 resume to rethrow.
                    this.scope = failure;
                    this.result = null;
                    this.pendingState = null;
                    this.asset = null;
                    this.mountData = null;
                    label = 8;
                    // As with the other cleanups, this one runs only while the flag is still
                    // false; a set flag lets the failure propagate immediately.
                    if (BuildersKt.withContext(cleanupContext, cleanup, this) == suspended) {
                        outcome = suspended;
                        return outcome;
                    }
                }
                // Rethrown only after the cleanup has run or been skipped by the flag.
                throw failure;
            }
            // Success path, reached after the mount run, ending in Unit.
            if (!((Ref.BooleanRef) handledRef).element) {
                Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                boolean owned = job != null && job.isCancelled();
                CoroutineContext cleanupContext = this.session.mainScope.plus(NonCancellable.INSTANCE);
                SessionCleanupCoroutine cleanup = new SessionCleanupCoroutine(this.session, this.coroutineScope, (JobHolder) sessionRef, this.callbacks, owned, null);
                this.scope = null;
                this.result = null;
                this.pendingState = null;
                label = 6;
                if (BuildersKt.withContext(cleanupContext, cleanup, this) == suspended) {
                    outcome = suspended;
                    return outcome;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow lets any throwable, including checked ones stored as Throwable, leave a
            // method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance bound to the receiver scope and starts it at label 0.
        Continuation created = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((SessionMountCoroutine) created).invokeSuspend(unit);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
