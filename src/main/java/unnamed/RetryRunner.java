/*
 * A single suspend lambda type that serves three unrelated jobs, chosen by variant. Five untyped
 * fields hold that job's inputs, and their meaning changes with the variant. Variant 0 waits for a
 * Duration, then runs a CronetRequest again or reports its error through the
 * CronetCallbackHandler. Variant 1 loads an image through an ImageLogger. Variant 2 starts a
 * native session's surface loop and tears the loop down on error. create copies the fields into a
 * new instance with the same variant, and invoke runs that copy from label 0.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import android.content.Context;

import java.time.Duration;

import java.util.concurrent.CancellationException;
import com.google.common.flogger.GoogleLogger;
import androidx.lifecycle.LifecycleOwner;

// Coroutine body shared by three call sites; variant selects which one runs.
public final class RetryRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ChunkError in variant 0, the AccountKey in variant 1 and the session object in variant
     * 2.
     */
    final Object extra;
    /**
     * Step of the state machine, 0 before any suspension. Variant 1 uses 1 or 2 to record which
     * load path suspended.
     */
    int label;
    private final int variant;
    /**
     * The Duration in variant 0, the ImageJob in variant 1 and the loop Job in variant 2.
     */
    final Object payload;
    /**
     * In variant 0 it enables the canceled check and the capture of errors. Variant 1 passes it to
     * the image load, and in variant 2 it chooses the suspending dispatcher over a throttled one.
     */
    final boolean flag;
    /**
     * The CronetRequest in variant 0, the DownloadRequest2 in variant 1 and the native session in
     * variant 2.
     */
    final Object owner;
    /**
     * The CronetCallbackHandler in variant 0, the ImageLogger in variant 1 and the LifecycleOwner
     * in variant 2.
     */
    final Object context;

    /**
     * Variant 0 constructor; retryOrDeliver calls it with no continuation.
     */
    public RetryRunner(Duration duration, boolean flag, CronetRequest request, CronetCallbackHandler callbackHandler, ChunkError error, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.payload = duration;
        this.flag = flag;
        this.owner = request;
        this.context = callbackHandler;
        this.extra = error;
    }

    /**
     * Builds a copy with the same variant, casting each untyped field back to the type that the
     * variant's constructor takes. The value argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                boolean b = this.flag;
                Object f = this.extra;
                Object d = this.owner;
                Object e = this.context;
                Object c = this.payload;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) e;
                RiveNativeSession session = (RiveNativeSession) d;
                return new RetryRunner(b, (RiveSession) f, session, lifecycleOwner, (Job) c, continuation, 2);
            }
            Object e = this.context;
            Object f = this.extra;
            Object c = this.payload;
            Object d = this.owner;
            boolean b = this.flag;
            DownloadRequest2 request = (DownloadRequest2) d;
            ImageJob job = (ImageJob) c;
            AccountKey account = (AccountKey) f;
            return new RetryRunner((ImageLogger) e, account, job, request, b, continuation, 1);
        }
        Object c = this.payload;
        boolean b = this.flag;
        Object d = this.owner;
        Object e = this.context;
        Object f = this.extra;
        ChunkError error = (ChunkError) f;
        CronetCallbackHandler handler = (CronetCallbackHandler) e;
        CronetRequest request = (CronetRequest) d;
        return new RetryRunner((Duration) c, b, request, handler, error, continuation, 0);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChunkError error = null;
        Object coroutine_suspended;

        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                // Variant 2: a CancellationException is rethrown, while any other exception is
                // logged and stops the loop.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                block32: {
                    Exception err2;
                    CancellationException err;
                    // On resumption, a failure from startLoop comes out of throwOnFailure here and
                    // takes the same error path.
                    if (label != 0) {
                        try {
                            ResultKt.throwOnFailure(result);
                            break block32;
                        } catch (CancellationException e2) {
                            err = e2;
                            throw err;
                        } catch (Exception e3) {
                            err2 = e3;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        try {
                            // When flag is set, SuspendingInvoker.SUSPENDING is used; otherwise a
                            // ThrottledDispatcher is built over the session's dispatcher.
                            Dispatcher2 dispatcher = flag ? SuspendingInvoker.SUSPENDING : new ThrottledDispatcher(((RiveSession) extra).dispatcher);
                            Object d = owner;
                            Object e = context;
                            // label is set before the call so that a resumption goes to the branch
                            // above.
                            label = 1;
                            Object object = ((RiveNativeSession) d).surface.startLoop((LifecycleOwner) e, dispatcher, this);
                            if (object == suspended) {
                                return suspended;
                            }
                            break block32;
                        } catch (CancellationException e2) {
                            err = e2;
                            throw err;
                        } catch (Exception e3) {
                            err2 = e3;
                        }
                    }
                    ((GoogleLogger.Api) ((GoogleLogger.Api) RiveSession.LOGGER.atSevere()).withCause(err2).withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveSession", "startRiveLoops$<anonymous>$<anonymous>", 725, "RiveSession.kt")).log("Error in UI thread playing timeline loop");
                    // The poller is released and the state rewrapped only while the session's
                    // state is still the loop state that owns this Job. The state of a newer loop
                    // is therefore left alone, but this Job is cancelled either way.
                    RiveSession session = (RiveSession) extra;
                    RiveState state = session.state;
                    if (state instanceof RiveLoopState) {
                        RiveLoopState loopState = (RiveLoopState) state;
                        if (loopState.loopJob == payload) {
                            session.releasePoller();
                            session.state = ElementsUtil2.wrapStateChild(loopState);
                        }
                    }
                    ((Job) payload).cancel(null);
                }
                return Unit.INSTANCE;
            }
            // Variant 1: on resumption the load has finished, and result is returned as the
            // ImageResult.
            coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int a = label;
            ResultKt.throwOnFailure(result);
            // Any label other than 0 returns result: label 1 returns it here and label 2 returns
            // it at the final return.
            if (a != 0) {
                if (a == 1) {
                    return (ImageResult) result;
                }
            } else {
                // With option A enabled, the request is rebuilt and loaded in a child
                // coroutineScope through ImageLoadArgs. That load uses the image's visibility and
                // a dimension read from the app resources. Without option A, loadImage does the
                // work directly.
                boolean enabled = FlagConfig.isOptionAEnabled();
                Object e = context;
                if (enabled) {
                    Object f = extra;
                    Object c = payload;
                    Object d = owner;
                    boolean b = flag;
                    label = 1;
                    ImageLogger logger = (ImageLogger) e;
                    Context appContext = logger.context;
                    DownloadRequest2 request = ImageLogger.buildRequest((DownloadRequest2) d);
                    int dimensionPixelSize = appContext.getResources().getDimensionPixelSize(2131168533);
                    AggregateImage image = ((ImageJob) c).image;
                    boolean visible = ImageDownloadHelper.isVisibleOrForced(image);
                    result = CoroutineScopeKt.coroutineScope(new ImageLoadArgs((AccountKey) f, request, visible, dimensionPixelSize, logger, image, b, null), this);
                    if (result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    return (ImageResult) result;
                }
                Object f = extra;
                Object c = payload;
                Object d = owner;
                boolean b = flag;
                label = 2;
                result = ((ImageLogger) e).loadImage((AccountKey) f, (ImageJob) c, (DownloadRequest2) d, b, this);
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            return (ImageResult) result;
        } else {
            // Variant 0: the retry body that CronetCallbackHandler.retryOrDeliver launches.
            coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int a = label;
            ResultKt.throwOnFailure(result);
            if (a == 0) {
                // Example: a 500 ms Duration suspends for 500 ms. On resumption label is 1, so the
                // delay is skipped.
                long toMillis = ((Duration) payload).toMillis();
                label = 1;
                if (DelayKt.delay(toMillis, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }

            // With flag set, a request canceled during the wait gets its original error delivered
            // instead of a new attempt.
            if (flag && ((CronetRequest) owner).request.isCanceled()) {
                Object e = context;
                ChunkError f = (ChunkError) extra;
                ((CronetCallbackHandler) e).deliverFailure(f);
            } else {
                // execute reuses the callbacks stored by the first attempt; if that field is
                // unset, the helper throws.
                try {
                    CronetRequest request = (CronetRequest) owner;
                    ResponseListener4 callbacks = ((CronetRequest) owner).callbacks;
                    if (callbacks == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                        callbacks = null;
                    }
                    request.execute(callbacks);
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    // Without flag, any other throwable leaves the coroutine. With flag, it is
                    // logged and delivered as a failure, wrapped in a new ChunkError unless it
                    // already is one.
                    if (!flag) throw e;
                    LogUtil2.log(6, "Unexpected failure in retry runInternal", e);
                    Object e0 = context;
                    if (e instanceof ChunkError) {
                        error = (ChunkError) e;
                    }
                    ChunkError error2 = error;
                    if (error2 == null) {
                        error2 = new ChunkError(e);
                    }
                    ((CronetCallbackHandler) e0).deliverFailure(error2);
                }
            }
            return Unit.INSTANCE;
        }
    }


    /**
     * All three branches do the same thing: they create a new instance for the scope and
     * continuation and run it with Unit as the first result.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int i = this.variant;
        Object coroutineScope;
        if (i != 0) {
            if (i != 1) {
                Continuation createFlow = create((CoroutineScope) object, (Continuation) object2);
                Unit a = Unit.INSTANCE;
                RetryRunner flow = (RetryRunner) createFlow;
                coroutineScope = flow.invokeSuspend(a);
            } else {
                Continuation createFlow2 = this.create((CoroutineScope) object, (Continuation) object2);
                Unit a = Unit.INSTANCE;
                coroutineScope = ((RetryRunner) createFlow2).invokeSuspend(a);
            }
        } else {
            Continuation createFlow3 = this.create((CoroutineScope) object, (Continuation) object2);
            Unit a = Unit.INSTANCE;
            coroutineScope = ((RetryRunner)createFlow3).invokeSuspend(a);
        }
        return coroutineScope;
    }

    /**
     * Variant 1 constructor: the logger goes to context, the account to extra, the job to payload
     * and the request to owner.
     */
    public RetryRunner(ImageLogger logger, AccountKey account, ImageJob job, DownloadRequest2 request, boolean flag, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.context = logger;
        this.extra = account;
        this.payload = job;
        this.owner = request;
        this.flag = flag;
    }

    /**
     * Variant 2 constructor: the session goes to extra, the native session to owner, the lifecycle
     * owner to context and the job to payload.
     */
    public RetryRunner(boolean flag, RiveSession session, RiveNativeSession nativeSession, LifecycleOwner lifecycleOwner, Job job, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.flag = flag;
        this.extra = session;
        this.owner = nativeSession;
        this.context = lifecycleOwner;
        this.payload = job;
    }
}
