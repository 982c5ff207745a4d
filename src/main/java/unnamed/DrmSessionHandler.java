/*
 * Runs provisioning requests (what 0) and license key requests (what 1) on this handler's looper,
 * blocking on the network for each. It then posts a Pair of the original message obj and either
 * the response holder or the exception to the SessionMessageHandler. Failures are wrapped in
 * KeyRequestException. A message marked retryable is re-sent with a growing delay until the retry
 * limits run out, and each retry is reported to the listener as a non-fatal error. Both request
 * kinds read their context from the InnertubeKeyRequestCallback, including the requestGeneration
 * counter that tells whether newer license entries have replaced these.
 */
package unnamed;
import androidx.media3.datasource.DataSpec;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.protos.youtube.api.innertube.InnertubeDrmService$LicenseResponse;

import java.util.Optional;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.base.Preconditions;

final class DrmSessionHandler extends Handler {
    private final PlayerErrorListener listener;
    /**
     * When false, a failed-status license response goes straight to the response handler and the
     * retry path is skipped.
     */
    private final boolean retryOnFailedStatus;
    private final KeyRequestCallback sessionState;
    private final SessionMessageHandler responseHandler;
    /**
     * Caps retries of key requests only; a negative value turns this cap off.
     */
    private final int licenseRetryLimit;
    /**
     * Caps retries of both request kinds.
     */
    private final int maxRetryCount;

    public DrmSessionHandler(Looper looper, PlayerErrorListener listener, boolean retryOnFailedStatus, KeyRequestCallback sessionState, SessionMessageHandler responseHandler, int licenseRetryLimit, int maxRetryCount) {
        super(looper);
        this.listener = listener;
        this.retryOnFailedStatus = retryOnFailedStatus;
        this.sessionState = sessionState;
        this.responseHandler = responseHandler;
        this.licenseRetryLimit = licenseRetryLimit;
        this.maxRetryCount = maxRetryCount;
    }

    /**
     * Every path ends in exactly one outcome: either a result or exception is posted to
     * responseHandler, or a delayed retry of the same message is scheduled and the method returns
     * without posting.
     */
    @Override
    public final void handleMessage(Message message) {
        Object obj;
        try {
            int what = message.what;
            if (what == 0) {
                // Provisioning request.
                KeyRequestCallback provisionCallback = this.sessionState;
                // For provisioning, first holds the server URL string and second the signed
                // request bytes.
                AnimationHolder request = (AnimationHolder) message.obj;
                try {
                    Uri parse = Uri.parse((String) request.first);
                    DrmLicenseClient licenseClient = ((InnertubeKeyRequestCallback) provisionCallback).licenseClient;
                    byte[] requestData = (byte[]) request.second;
                    String cpn = ((InnertubeKeyRequestCallback) provisionCallback).cpn;
                    // The request below blocks on pendingCallback.get(), so it must not run on the
                    // main thread.
                    PlaybackUtils.checkNotOnMainThread();
                    UriQueryBuilder uriQueryBuilder = new UriQueryBuilder(parse);
                    // addIfAbsent keeps any value already in the URL; the bytes become a String in
                    // the platform default charset.
                    uriQueryBuilder.addIfAbsent("signedRequest", new String(requestData));
                    uriQueryBuilder.addIfAbsent("cpn", cpn);
                    ((RequestDecorator) licenseClient.requestDecorator).decorate(cpn, uriQueryBuilder);
                    Uri requestUri = uriQueryBuilder.build();
                    // Works as a future: the request queue completes it, and get() below waits for
                    // that.
                    PendingCallback pendingCallback = new PendingCallback(0);
                    ByteArrayRequest byteArrayRequest = new ByteArrayRequest(requestUri.toString(), pendingCallback);
                    if (((PlayerConfig) licenseClient.config).tagProvisioningRequests()) {
                        byteArrayRequest.setRequestType(NetworkRequestType.WIDEVINE_LICENSE_SERVICE_PROVISIONING_REQUEST);
                    }
                    licenseClient.requestQueue().add(byteArrayRequest);
                    try {
                        byte[] responseData = (byte[]) pendingCallback.get();
                        obj = new AnimationHolder(responseData);
                    } catch (InterruptedException e) {
                        // Both failure kinds become MediaFetchException, so the catch below wraps
                        // them uniformly.
                        throw new MediaFetchException(e, true);
                    } catch (ExecutionException e) {
                        throw new MediaFetchException(e.getCause(), true);
                    }
                } catch (MediaFetchException e) {
                    // Rebuilds a DataSpec from the URL and body so the thrown KeyRequestException
                    // describes the failed request, with empty headers and zero as its length
                    // argument.
                    DataSpec.Builder builder = new DataSpec.Builder();
                    builder.setUri((String) request.first);
                    builder.setHttpBody((byte[]) request.second);
                    DataSpec spec = builder.build();
                    Uri uri = spec.uri;
                    ImmutableMap headers = ImmutableMap.of();
                    throw new KeyRequestException(spec, uri, headers, 0L, e);
                }
            } else if (what == 1) {
                // Key (license) request.
                KeyRequestCallback callback = this.sessionState;
                // Key requests use the reverse order: first holds the key request bytes, and
                // second holds the URL, which is read only when building the error DataSpec.
                AnimationHolder request = (AnimationHolder) message.obj;
                try {
                    InnertubeKeyRequestCallback keyCallback = (InnertubeKeyRequestCallback) callback;
                    AtomicInteger requestGeneration = keyCallback.requestGeneration;
                    // Snapshot of the generation, compared again after the blocking call to see
                    // whether it changed meanwhile.
                    int generation = requestGeneration.get();
                    DrmLicenseClient licenseClient = keyCallback.licenseClient;
                    Object keyRequestData = request.first;
                    String contentId = keyCallback.contentId;
                    // These precondition failures throw unchecked exceptions that the inner catch
                    // does not take, so they reach the generic catch and are never retried.
                    Preconditions.checkNotNull(contentId);
                    String cpn = TextHelpers.normalize(keyCallback.cpn);
                    boolean contains = keyCallback.drmFeatures.contains(DrmFallbackType.DRM_SDR_FALLBACK);
                    int requestKind = keyCallback.requestKind;
                    boolean offline = keyCallback.offline;
                    String sessionToken = keyCallback.sessionToken;
                    Preconditions.checkNotNull(sessionToken);
                    String drmParams = keyCallback.drmParams;
                    Preconditions.checkNotNull(drmParams);
                    Integer itag = keyCallback.itag;
                    byte[] licenseContext = keyCallback.licenseContext;
                    Preconditions.checkArgument(!drmParams.isEmpty());
                    PlaybackUtils.checkNotOnMainThread();
                    // A non-null but empty token is replaced with a freshly generated one.
                    if (TextUtils.isEmpty(sessionToken)) {
                        sessionToken = ((RandomTokenGenerator) licenseClient.tokenGenerator).generateToken();
                    }
                    LicenseResponse licenseResponse;
                    try {
                        Object serviceHolder = licenseClient.serviceHolder;
                        DrmLicenseRequest drmLicenseRequest = new DrmLicenseRequest(licenseClient.requestContext, licenseClient.clientContext, (byte[]) keyRequestData, contentId, cpn, contains, requestKind, offline, sessionToken, drmParams, ((PlayerConfig) licenseClient.config).flags.getBoolean(281, 45728592L), itag, licenseContext);
                        BlockingService service = (BlockingService) ((ServiceHolder) serviceHolder).delegate;
                        InnertubeDrmService$LicenseResponse response = (InnertubeDrmService$LicenseResponse) service.sendBlocking(drmLicenseRequest);
                        licenseResponse = new LicenseResponse(response);
                        // A response that is not live becomes the exception's source, and the
                        // outer catch reads its status from there.
                        if (!licenseResponse.isLive()) {
                            throw new MediaFetchException(licenseResponse);
                        }
                    } catch (RpcRequestException e) {
                        throw new MediaFetchException(e, false);
                    }
                    ImmutableList entries = licenseResponse.entries;
                    // Entries are stored even when the generation has moved on; only the
                    // scheduling below is skipped.
                    keyCallback.licenseEntries = entries;
                    InnertubeDrmService$LicenseResponse innerResponse = licenseResponse.licenseResponse;
                    boolean licenseFlag = innerResponse.licenseFlag;
                    // The task is scheduled only if no other request changed the generation while
                    // this one was blocked, and it uses the entries now on the callback.
                    if (generation == requestGeneration.get()) {
                        ImmutableList currentEntries = keyCallback.licenseEntries;
                        TaskScheduler scheduler = keyCallback.scheduler;
                        if (scheduler != null) {
                            IndexedRunnable task = new IndexedRunnable(callback, generation, currentEntries, 14, null);
                            ScheduledTasks.scheduleWithErrorReporting(scheduler, task, 0L, keyCallback.errorReporter, keyCallback.reportingTag, "Failed to fetch License Response.");
                        }
                    }
                    // The license bytes are returned whether or not the task was scheduled.
                    byte[] license = innerResponse.license.toByteArray();
                    obj = new AnimationHolder(license);
                } catch (MediaFetchException e) {
                    DataSpec.Builder builder = new DataSpec.Builder();
                    builder.setUri((String) request.second);
                    builder.setHttpBody((byte[]) request.first);
                    DataSpec spec = builder.build();
                    Uri uri = spec.uri;
                    ImmutableMap headers = ImmutableMap.of();
                    throw new KeyRequestException(spec, uri, headers, 0L, e);
                }
            } else {
                // An unknown what reaches the generic catch and is posted as an error without
                // retry.
                throw new RuntimeException();
            }
        } catch (KeyRequestException callbackException) {
            obj = callbackException;
            // Only a non-live license response, carried as the source of a MediaFetchException,
            // takes the status path.
            if (callbackException.getCause() instanceof MediaFetchException) {
                MediaFetchException fetchException = (MediaFetchException) callbackException.getCause();
                MediaSourceInfo source = fetchException.source;
                if (source != null && !source.isLive()) {
                    // A mapped status of 0 or 1 is also reported to the listener as a DRM error
                    // named "status", before the retry decision.
                    int status = SharedHelpers.mapStatusCode(((LicenseResponse) source).licenseResponse.status);
                    if (status == 0 || status == 1) {
                        FailureDetailsBuilder statusError = new FailureDetailsBuilder("status");
                        statusError.category = RequestType.DRM;
                        statusError.throwable = fetchException;
                        statusError.finalizeOnBuild = false;
                        this.listener.onPlayerError(statusError.build());
                    }
                    // Without retryOnFailedStatus the exception is posted at once and retry
                    // counting is skipped.
                    if (!this.retryOnFailedStatus) {
                        this.responseHandler.obtainMessage(message.what, Pair.create(message.obj, obj)).sendToTarget();
                        return;
                    }
                }
            }
            // arg1 == 1 marks a retryable request; arg2 counts the errors so far.
            if (message.arg1 == 1) {
                // For example, the first failure has arg2 0, which gives retryCount 1.
                int errorCount = message.arg2;
                int retryCount = errorCount + 1;
                int retryLimit = this.licenseRetryLimit;
                // A retry needs retryCount at most maxRetryCount, and for key requests also at
                // most a non-negative licenseRetryLimit. With a limit of 2 and a maximum of 5, a
                // key request whose arg2 is 2 gets retryCount 3, so it is not retried and its
                // exception is posted; a provisioning request with the same count is retried.
                if ((retryLimit < 0 || message.what != 1 || retryCount <= retryLimit) && retryCount <= this.maxRetryCount) {
                    // The copy keeps what, obj and arg1, so the retried message takes the same
                    // path with the higher count.
                    Message retry = Message.obtain(message);
                    retry.arg2 = retryCount;
                    // Delay grows one second per earlier error, capped at five: arg2 0 retries at
                    // once, arg2 2 waits 2000 ms, and arg2 7 waits 5000 ms.
                    sendMessageDelayed(retry, Math.min(errorCount * 1000, 5000));
                    FailureDetailsBuilder retryError = new FailureDetailsBuilder("");
                    retryError.category = RequestType.DRM;
                    retryError.throwable = callbackException;
                    PlayerError error = retryError.build();
                    if (callbackException.getCause() instanceof MediaFetchException) {
                        // When the cause is a MediaFetchException, a DRM-specific error replaces
                        // the generic one.
                        error = DrmUtil.createDrmError((MediaFetchException) callbackException.getCause(), Optional.empty());
                    }
                    PlayerErrorListener errorListener = this.listener;
                    // Non-fatal because a retry is still pending.
                    error.markNonFatal();
                    errorListener.onPlayerError(error);
                    // Returning here skips the posting below; the retry posts its own outcome
                    // later.
                    return;
                }
            }
        } catch (Exception e) {
            obj = e;
            Log.w("YTDrmSession", "Key/provisioning request produced an unexpected exception. Not retrying.", e);
        }
        // Posts on the response handler's looper, where first is compared with the session's
        // pending request.
        this.responseHandler.obtainMessage(message.what, Pair.create(message.obj, obj)).sendToTarget();
    }
}
