/*
 * Runs one RequestConfig2 as a Cronet UrlRequest and owns its lifecycle. start checks the URL,
 * hooks the config's cancellation to this object and calls execute. execute builds headers and
 * body, chooses a BackoffPolicy and wraps a new CronetCallbackHandler in a streaming or buffered
 * response handler. It then attaches annotations and a finished listener and starts the UrlRequest
 * while holding the lock. CronetCallbackHandler and RetryRunner call execute again to retry,
 * reusing the stored callbacks. cancel and cancelRequest use the same lock, so a cancel cannot
 * fall between storing a UrlRequest and starting it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import org.chromium.net.UrlRequest;

public final class CronetRequest implements RequestHandle {
    public static final byte[] EMPTY_BODY;
    public final RequestConfig2 request;
    public final RequestBackend client;
    private final CacheMetadata executor;
    private final RequestTracker3 listeners;
    public final FlagBufferStore flags;
    private final RequestAnnotator annotator;
    public final Clock5 clock;
    private final BackgroundTaskScheduler tracker;
    private final ReentrantLock lock;
    private final AtomicBoolean started;
    /**
     * Stored by execute and read by the callback handler and by RetryRunner; it is unset until the
     * first execute.
     */
    public ResponseListener4 callbacks;
    /**
     * The UrlRequest of the latest attempt, replaced on every execute. Being null shows that no
     * attempt has started yet, which is how the first attempt gets recorded.
     */
    private UrlRequest urlRequest;
    /**
     * Computed by DeferredProvider on the first isEnabled call and kept for the life of the
     * request.
     */
    private final Lazy canSubmit;
    /**
     * Set by cancel. execute then skips creating a tracker annotation for any later attempt.
     */
    public volatile boolean cancelled;
    /**
     * Clock time at which the latest attempt started, recorded only when isEnabled is true.
     */
    public volatile long startTime;

    public CronetRequest(RequestConfig2 request, RequestBackend client, CacheMetadata executor, RequestTracker3 listeners, FlagBufferStore flags, RequestAnnotator annotator, Clock5 clock, BackgroundTaskScheduler tracker) {
        this.request = request;
        this.client = client;
        this.executor = executor;
        this.listeners = listeners;
        this.flags = flags;
        this.annotator = annotator;
        this.clock = clock;
        this.tracker = tracker;
        this.lock = new ReentrantLock();
        this.started = new AtomicBoolean();
        DeferredProvider deferredProvider = new DeferredProvider(this, 20);
        this.canSubmit = LazyKt.lazy(deferredProvider);
    }

    /**
     * Marks the request cancelled, stops the current UrlRequest, then detaches the config's
     * callback and cancels the config. All of this happens under the lock that execute holds while
     * it starts an attempt.
     */
    @Override
    public final void cancel() {
        this.cancelled = true;
        synchronized(this.lock) {
            this.cancelRequest();
            this.request.clearCallback();
            this.request.cancel();
        }

    }

    /**
     * Cancels only the UrlRequest of the current attempt and leaves the config live, so
     * retryOrDeliver can call this and then start a new attempt.
     */
    public final void cancelRequest() {
        synchronized(this.lock) {
            if (urlRequest != null) {
                UrlRequest urlRequest = this.urlRequest;
                if (urlRequest != null) {
                    urlRequest.cancel();
                }
            }
        }
    }

    public final void logRequest() {
        CronetHelpers.logRequest(this.request);
    }

    /**
     * Can be used once only: a second call throws IllegalArgumentException because of the started
     * flag. A URL that validateUrl rejects is reported through onFailed as a ChunkError, and
     * nothing is sent.
     */
    @Override
    public final void start(ResponseListener4 listener) {
        listener.getClass();
        if (this.started.getAndSet(true)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        RequestConfig2 request = this.request;
        try {
            String url = request.getUrl();
            url.getClass();
            this.validateUrl(url);
        } catch (InvalidUrlException urlError) {
            ChunkError error = new ChunkError(urlError);
            listener.onFailed(error);
            return;
        }

        RequestConfig2 request1 = this.request;
        // The callback is registered before isCanceled is checked, so a cancel that happened
        // before registration is still applied. execute runs anyway, and its own isCanceled check
        // cancels the new UrlRequest.
        request1.setCallback(new SharedFileFunction(this, 16));
        if (request1.isCanceled()) {
            this.cancel();
        }
        this.execute(listener);
    }

    /**
     * Callbacks are stored first so that the handler and RetryRunner can reach them even if
     * building the request fails.
     */
    public final void execute(ResponseListener4 callbacks) {
        this.callbacks = callbacks;
        Map headers;
        byte[] bodyBytes;
        try {
            RequestConfig2 request = this.request;
            headers = CronetHelpers.buildHeaders(request, this.executor);
            bodyBytes = request.getBody();
        } catch (RequestException2 headerError) {
            FlagBufferStore flags = this.flags;
            int baseValue = FeatureFlags6.baseValue;
            if (flags.getBoolean(1073830968) && this.request.getRetryPolicy().getBackoffDelay(headerError) == null) {
                callbacks.onFailed(headerError);
                return;
            }

            try {
                RequestConfig2 request = this.request;
                headers = CronetHelpers.buildHeaders(request, this.executor);
                bodyBytes = request.getBody();
            } catch (RequestException2 retryError) {
                callbacks.onFailed(retryError);
                return;
            }
        }

        FlagBufferStore flags = this.flags;
        int baseValue = FeatureFlags6.baseValue;
        BackoffPolicy b;
        // Flag 1073815132 selects the inline choice of backoff. A backend without timeout support
        // gets NO_BACKOFF. Otherwise the backend scheduler and the policy timeout build an
        // ExponentialBackoff, with Integer.MAX_VALUE and true, or 60000 and false, as its last two
        // arguments.
        if (flags.getBoolean(1073815132)) {
            RequestBackend backendClient = this.client;
            if (!backendClient.supportsTimeouts()) {
                b = BackoffPolicy.NO_BACKOFF;
            } else {
                // Assumes that a backend which supports timeouts is a CronetBackend; any other
                // type would throw ClassCastException.
                CronetBackend backend = (CronetBackend) backendClient;
                if (backend.useInfiniteBackoff) {
                    ScheduledExecutorService scheduler = backend.scheduler;
                    long delay = this.request.getRetryPolicy().getTimeoutMs();
                    b = new ExponentialBackoff(scheduler, delay, 2147483647L, true);
                } else {
                    ScheduledExecutorService scheduler = backend.scheduler;
                    long delay = this.request.getRetryPolicy().getTimeoutMs();
                    this.request.getRetryPolicy().getCurrentRetryCount();
                    b = new ExponentialBackoff(scheduler, delay, 60000L, false);
                }
            }
        } else {
            b = CronetHelpers.createBackoff(this.request, this.client);
        }

        boolean streaming = flags.getBoolean(1073815716);
        boolean completedFlag = flags.getBoolean(1073815743);
        // A new handler for each attempt, so its completed and errored flags start clear on every
        // retry.
        CronetCallbackHandler handler = new CronetCallbackHandler(this, b, streaming);
        RequestConfig2 request1 = this.request;
        boolean isStreaming = request1 instanceof Storage;
        ResponseHandler responseHandler;
        // Storage requests get a streaming handler with an extra setting read from backend flag
        // 1073830970, and other requests get a buffered one. Both branches need the client to be a
        // CronetBackend for that flag read or for the cast.
        if (isStreaming) {
            FlagBufferStore n = ((CronetBackend)this.client).flags;
            responseHandler = (new StreamingResponseHandler(handler, n.getBoolean(1073830970), streaming));
        } else {
            responseHandler = (new BufferedResponseHandler(handler, streaming, completedFlag));
        }

        RequestAnnotation annotation;
        // No tracker annotation is made for a cancelled request or when no scheduler was supplied.
        if (!this.cancelled && this.tracker != null) {
            annotation = this.tracker.createRequestAnnotation();
        } else {
            annotation = null;
        }

        RequestBackend client = this.client;
        RequestTracker3 listeners = this.listeners;
        UrlRequest.Builder builder = CronetHelpers.newRequestBuilder(request1, headers, bodyBytes, client, responseHandler, flags, this.annotator);
        if (annotation != null) {
            builder.addRequestAnnotation(annotation);
        }

        // While the tracker object is locked, a new TrackingAnnotation replaces the one it held.
        // When the tracker has an executor, a new finished listener also replaces the old one, so
        // each attempt overwrites what the previous attempt set.
        synchronized (listeners) {
            TrackingAnnotation tracking = new TrackingAnnotation();
            builder.addRequestAnnotation(tracking);
            listeners.annotation = tracking;
            Executor listenerExecutor = listeners.executor;
            if (listenerExecutor != null) {
                listeners.finishedListener = new TrackingFinishedListener(listeners, listeners.source, listenerExecutor, tracking, listeners.options);
                builder.setRequestFinishedListener(listeners.finishedListener);
            }
        }

        UrlRequest request0 = builder.build();

        if (annotation != null) {
            BackgroundTaskScheduler tracker1 = this.tracker;
            if (tracker1 != null) {
                String url = request1.getUrl();
                url.getClass();
                tracker1.notifyRequestStartListeners(annotation, url, isStreaming);
            }
        } else {
            annotation = null;
        }

        // The UrlRequest is stored, scheduled and started under the same lock as cancel. The
        // isCanceled check after start catches a cancel that ran before this lock was taken, when
        // the old UrlRequest was still the one stored.
        synchronized(this.lock) {
            if (this.isEnabled()) {
                this.startTime = this.clock.getMillis();
            }

            if (this.urlRequest == null) {
                CronetHelpers.recordFirstAttempt(request1);
            }

            this.urlRequest = request0;
            // The ExecutorTask bound to this attempt's UrlRequest and annotation goes to the
            // backoff before the request starts.
            b.schedule(new ExecutorTask(this, annotation, request0, 1));
            request0.start();
            if (this.request.isCanceled()) {
                request0.cancel();
            }

        }
    }

    /**
     * HTTPS is enforced only when the backend reports a connection; otherwise any URL passes.
     */
    public final void validateUrl(String url) throws InvalidUrlException {
        if (this.client.getConnection() != null) {
            HttpsEnforcer.enforceHttps(url);
        }

    }

    /**
     * Reads the lazy value; the first call runs DeferredProvider.
     */
    public final boolean isEnabled() {
        return (Boolean)this.canSubmit.getValue();
    }

    static {
        EMPTY_BODY = new byte[0];
    }
}
