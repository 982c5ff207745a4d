/*
 * Turns Cronet callbacks for one CronetRequest attempt into ResponseListener4 results, and decides
 * for each failure whether to retry it or report it. onResponse and onFailed both lead to
 * handleFailure, which maps the throwable to a ChunkError. It then passes that error to
 * retryOrDeliver, either directly or, when flag 1073830968 is set, through a launched coroutine.
 * retryOrDeliver either cancels the current UrlRequest and launches a RetryRunner that later calls
 * CronetRequest.execute again, or calls deliverFailure. execute builds a new handler for every
 * attempt, and two atomic flags let handleFailure and deliverFailure each act only once per
 * handler.
 */
package unnamed;
import kotlin.collections.EmptyList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import java.time.Duration;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.net.CronetException;
import org.chromium.net.NetworkException;
import org.chromium.net.UrlResponseInfo;

public final class CronetCallbackHandler {
    public final CronetRequest request;
    public final BackoffPolicy backoff;
    public final boolean streaming;
    /**
     * Set by the first handleFailure call. onResponse reads it to ignore any response that arrives
     * after a failure was taken; a success does not set it.
     */
    public final AtomicBoolean completed;
    /**
     * Guards deliverFailure so the listener hears at most one failure from this handler.
     */
    private final AtomicBoolean errored;
    /**
     * Index for TimedResponse values, used only when isEnabled is true. It starts at 0 and goes up
     * by one with each success delivered through this handler.
     */
    private volatile int responseIndex;
    /**
     * Set when any response arrives. For a Storage request, a started response blocks a retry
     * unless the storage reports that it is synced.
     */
    public volatile boolean responseStarted;

    public CronetCallbackHandler(CronetRequest request, BackoffPolicy backoff, boolean streaming) {
        this.request = request;
        this.backoff = backoff;
        this.streaming = streaming;
        this.completed = new AtomicBoolean(false);
        this.errored = new AtomicBoolean(false);
    }

    public final void deliverFailure(ChunkError error) {
        // compareAndSet turns any second call into a no-op.
        if (this.errored.compareAndSet(false, true)) {
            CronetRequest request = this.request;
            int baseValue = FeatureFlags6.baseValue;
            // Flag 1073830881 chooses the deferred logging helper over logging right away.
            if (request.flags.getBoolean(1073830881)) {
                CronetHelpers.logRequestDeferred(request.request);
            } else {
                request.logRequest();
            }
            ResponseListener4 callbacks = request.callbacks;
            // The Kotlin helper throws UninitializedPropertyAccessException when execute has not
            // yet stored the listener.
            if (callbacks == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                callbacks = null;
            }
            callbacks.onFailed(error);
        }
    }

    /**
     * Computes a retry delay, where null means no retry. A delay is asked for only when three
     * things hold. First, the request is not canceled, which is checked only when flag 1073830968
     * is set. Second, a Storage request has not started a response or is synced. Third, the
     * request is idempotent or the error is one of the four retryable types listed. The retry
     * policy may still return null for the error, and the failure is then delivered.
     */
    public final void retryOrDeliver(ChunkError error) {
        Duration duration;
        int baseValue = FeatureFlags6.baseValue;
        CronetRequest request = this.request;
        boolean enabled = request.flags.getBoolean(1073830968);
        if (!enabled || !request.request.isCanceled()) {
            RequestConfig2 config2 = request.request;
            if ((!(config2 instanceof Storage) || !this.responseStarted || ((Storage) config2).isSynced())
                    && (config2.isIdempotent() || error instanceof RetryableChunkError || error instanceof RequestException2 || error instanceof DefaultMessage2 || error instanceof TrimSettings)) {
                duration = config2.getRetryPolicy().getBackoffDelay(error);
            } else {
                duration = null;
            }
        } else {
            duration = null;
        }

        if (duration != null) {
            // The UrlRequest of this attempt is canceled before the retry coroutine is launched,
            // so the old attempt does not keep running next to the new one.
            request.cancelRequest();
            // Variant 0 of RetryRunner waits for the delay and then runs execute again with the
            // stored callbacks. The enabled flag is passed along so the canceled check is made
            // again after the wait.
            BuildersKt.launch(request.client.executorFor(request.request), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryRunner(duration, enabled, request, this, error, null, 0));
        } else {
            this.deliverFailure(error);
        }
    }

    public final void onFailed(UrlResponseInfo urlResponseInfo, CronetException cronetException) {
        this.backoff.reset();
        this.handleFailure(urlResponseInfo, cronetException);
    }

    public final void handleFailure(UrlResponseInfo urlResponseInfo, Throwable throwable) {
        // Only the first failure or error response for this handler is mapped; later calls return
        // without doing anything.
        if (this.completed.compareAndSet(false, true)) {
            ChunkError mapped;
            if (throwable instanceof ErrorCodeNetworkException) {
                ErrorCodeNetworkException a = (ErrorCodeNetworkException) throwable;
                int internalCode = a.internalCode;
                int statusCode;
                // Maps the internal error code to an HTTP status code.
                switch (internalCode) {
                    // Example: internal code 8 gives 429 and an error built by createErrorHandler
                    // with that status. A code that is not listed, such as 2, gives 500.
                    case 4:
                        statusCode = 504;
                        break;
                    case 6:
                    case 10:
                        statusCode = 409;
                        break;
                    case 5:
                        statusCode = 404;
                        break;
                    case 14:
                        statusCode = 503;
                        break;
                    case 7:
                        statusCode = 403;
                        break;
                    case 16:
                        statusCode = 401;
                        break;
                    case 3:
                    case 9:
                    case 11:
                        statusCode = 400;
                        break;
                    case 12:
                        statusCode = 501;
                        break;
                    case 8:
                        statusCode = 429;
                        break;
                    default:
                        statusCode = 500;
                        break;
                }
                // Codes 4 and 14 skip the status-based error, so the status computed for them is
                // not used. Code 4 becomes a RetryableChunkError, which retryOrDeliver treats as
                // retryable, and code 14 becomes an UploadException.
                if (internalCode == 4) {
                    Throwable e1 = new RetryableChunkError().initCause(a);
                    e1.getClass();
                    mapped = (RetryableChunkError) e1;
                } else if (internalCode == 14) {
                    mapped = new UploadException(a);
                } else {
                    // Every other code builds ExecutionOptions from the response body and the
                    // converted headers. The headers become an empty list when there is no
                    // response info or the conversion gives null.
                    byte[] body = a.responseBody;
                    List list;
                    if (urlResponseInfo != null) {
                        List headers = CronetHelpers.convertHeaders(urlResponseInfo);
                        list = headers == null ? EmptyList.INSTANCE : headers;
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                    ExecutionOptions opts = new ExecutionOptions(statusCode, body, false, list);
                    mapped = AndroidUtils.createErrorHandler(opts, statusCode);
                }
            } else if (throwable instanceof NetworkException && ((NetworkException) throwable).immediatelyRetryable()) {
                Throwable e1 = new RetryableChunkError().initCause(throwable);
                e1.getClass();
                mapped = (RetryableChunkError) e1;
            } else if (throwable instanceof ChunkError) {
                mapped = (ChunkError) throwable;
            } else {
                mapped = new UploadException(throwable);
            }

            CronetRequest request = this.request;
            int baseValue = FeatureFlags6.baseValue;
            // With flag 1073830968 set, the retry decision runs in a coroutine on the executor
            // chosen for the request instead of on the thread that called back.
            if (request.flags.getBoolean(1073830968)) {
                BuildersKt.launch(request.client.executorFor(request.request), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProjectedServiceContinuation(this, mapped, null, 3));
            } else {
                retryOrDeliver(mapped);
            }
        }
    }

    /**
     * Does nothing once a failure has been taken. A status code that is not a success is turned
     * into an error and goes through handleFailure. A success goes to the callbacks. When
     * isEnabled is true it is wrapped in a TimedResponse that carries the start time, the current
     * clock time, the next index and the streaming flag.
     */
    public final void onResponse(UrlResponseInfo info, ExecutionOptions options) {
        if (!this.completed.get()) {
            this.responseStarted = true;
            int code = info.getHttpStatusCode();
            if (!AndroidUtils.isSuccessCode(code)) {
                Throwable error = AndroidUtils.createErrorHandler(options, code);
                handleFailure(info, error);
            } else {
                CronetRequest request = this.request;
                if (request.isEnabled()) {
                    long now = request.clock.getMillis();
                    // Example: the first success on this handler sends index 0 and a second
                    // success sends index 1.
                    int index = this.responseIndex++;
                    ResponseListener4 callbacks = request.callbacks;
                    if (callbacks == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                        callbacks = null;
                    }
                    callbacks.onSucceeded(new TimedResponse(options, request.startTime, now, index, streaming));
                    return;
                }
                ResponseListener4 callbacks2 = request.callbacks;
                if (callbacks2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                    callbacks2 = null;
                }
                callbacks2.onSucceeded(options);
            }
        }
    }
}
