/*
 * Offers two ways to resolve a Uri: load reports through a ResponseCallback, and resolve returns a
 * ListenableFuture. When a feature flag is on, a local resolver is tried first and the network is
 * used only on a miss. resolvedUri, resolvedResult, failure, callback and pendingFuture describe
 * the current request. cancelPending clears them all, cancels the future and fails any waiting
 * callback with a CancellationException.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

// Resolves a url to a navigation endpoint.
public final class UriResolver {
    private final ResolveUrlService dependencies;
    private final Executor executor;
    private ListenableFuture pendingFuture;
    public ResponseCallback callback;
    public ResolvedEndpoint resolvedResult;
    public Uri resolvedUri;
    public ChunkError failure;

    public UriResolver(ResolveUrlService resolveUrlResource, Executor executor) {
        resolveUrlResource.getClass();
        this.dependencies = resolveUrlResource;
        this.executor = executor;
    }

    /**
     * Drops the callback without notifying it, unlike cancelPending, which reports a cancellation
     * first.
     */
    public static void resetCallback(UriResolver resolveUtil) {
        resolveUtil.callback = null;
    }

    public final void load(Uri uri, String referrer, String referrerSource, ResponseCallback callback) {
        uri.getClass();
        // A future from resolve is cancelled first. This also clears resolvedUri, so in that case
        // a new request is always sent.
        if (this.pendingFuture != null) {
            cancelPending();
        }
        // A repeated load for the same uri sends no new request and reuses whatever result,
        // failure or waiting callback is already held. A different uri first clears that state and
        // fails the old callback.
        if (this.resolvedUri == null || !uri.equals(this.resolvedUri)) {
            if (this.resolvedUri != null) {
                cancelPending();
            }

            this.resolvedUri = uri;
            Identity id = this.dependencies.requester.getEmpty();
            ResolveUrlRequest request = new ResolveUrlRequest(this.dependencies.coordinator, id, uri, referrer, referrerSource);
            UriCallback responseHandler = new UriCallback(this, uri, 4);
            // Prefer a local resolution when enabled, falling back to the network.
            if (this.dependencies.flags.getBooleanFlagSafe(114, 45817044L, false)) {
                Uri inputUri = request.uri;
                if (inputUri != null) {
                    ResolveUrlService resource = this.dependencies;
                    ResolvedEndpoint rawResponse = ((LocalUrlResolver) resource.scheduler.get()).resolve(inputUri);
                    // A local hit is delivered on the service's executor, not on this thread. A
                    // miss, or a request without a uri, falls back to the network queue.
                    if (rawResponse != null) {
                        resource.executor.execute(new DelayedCommand(responseHandler, rawResponse, 10));
                    } else {
                        resource.responseHandler.enqueue(request, responseHandler);
                        this.dependencies.installCallback(request);
                    }
                } else {
                    this.dependencies.responseHandler.enqueue(request, responseHandler);
                    this.dependencies.installCallback(request);
                }
            } else {
                this.dependencies.responseHandler.enqueue(request, responseHandler);
                this.dependencies.installCallback(request);
            }
        }

        // Only one caller waits at a time: a callback from an earlier load is failed with a
        // cancellation before the new one is handled. Example: load(u, a) then load(u, b) before
        // any result gives a a CancellationException error and leaves b waiting.
        if (this.callback != null) {
            CancellationException cancellationException = new CancellationException();
            ResponseCallback previous = this.callback;
            ChunkError extendedResult = new ChunkError(cancellationException);
            previous.onErrorResponse(extendedResult);
            this.callback = null;
        }

        ResolvedEndpoint response = resolvedResult;
        // An outcome already held is delivered at once and then cleared by cancelPending, so it is
        // handed out only once. With neither outcome, the callback is stored in the callback
        // field.
        if (response != null) {
            callback.onResponse(response);
            cancelPending();
        } else {
            ChunkError cause = this.failure;
            if (cause != null) {
                callback.onErrorResponse(cause);
                cancelPending();
            } else {
                this.callback = callback;
            }
        }

    }

    public final ListenableFuture resolve(Uri uri, String referrer, String referrerSource) {
        uri.getClass();
        // Any pending future and any waiting callback are cancelled before the new request starts.
        cancelPending();
        Optional.empty();
        Optional empty = Optional.empty();
        Optional empty2 = Optional.empty();
        Optional empty3 = Optional.empty();
        Optional empty4 = Optional.empty();
        Optional empty5 = Optional.empty();
        Optional empty6 = Optional.empty();
        Optional uriOption = Optional.of(uri);
        Optional referrerOption = referrer != null ? Optional.of(referrer) : empty2;
        Optional referrerSourceOption = referrerSource != null ? Optional.of(referrerSource) : empty3;
        ResolveUrlService resource = this.dependencies;
        ResolveUrlRequestParams params = SpanUtils.createParams(uriOption, empty, referrerOption, referrerSourceOption, empty4, empty5, empty6);
        Executor executor2 = this.executor;
        Uri requestUri;
        ResolvedEndpoint localResult;
        ListenableFuture future;
        // With the flag on and a local hit, the returned future is already complete. Otherwise a
        // network request with the forceNetwork option set to true is submitted on this resolver's
        // executor.
        if (resource.flags.getBooleanFlagSafe(114, 45817044L, false)
                && (requestUri = (Uri) params.requestUri.orElse(null)) != null
                && (localResult = ((LocalUrlResolver) resource.scheduler.get()).resolve(requestUri)) != null) {
            future = Futures.immediateFuture(localResult);
        } else {
            Optional.empty();
            Optional.empty();
            Optional.empty();
            Optional.empty();
            Optional.empty();
            Optional.empty();
            Optional.empty();
            Optional requestUriOption = params.requestUri;
            Optional referrerParam = params.referrer;
            Optional referrerSourceParam = params.referrerSource;
            Optional referringAppParam = params.referringApp;
            Optional androidIntentParam = params.androidIntent;
            Optional fileInfoListParam = params.fileInfoList;
            Optional forceNetwork = Optional.of(Boolean.TRUE);
            DownloadCoordinator coordinator = resource.coordinator;
            ResultSource3 accountSource = resource.requester;
            ResolveUrlRequestParams networkParams = SpanUtils.createParams(requestUriOption, forceNetwork, referrerParam, referrerSourceParam, referringAppParam, androidIntentParam, fileInfoListParam);
            ResolveUrlRequest request = new ResolveUrlRequest(coordinator, accountSource.getEmpty(), networkParams);
            resource.installCallback(request);
            future = resource.responseHandler.submit(request, executor2, null);
        }
        // Stored so the next load, resolve or cancelPending can cancel it.
        this.pendingFuture = future;
        return future;
    }

    public final void cancelPending() {
        this.resolvedUri = null;
        this.resolvedResult = null;
        this.failure = null;
        ListenableFuture pending = this.pendingFuture;
        this.pendingFuture = null;
        if (pending != null) {
            // cancel(false) does not interrupt work that is already running.
            pending.cancel(false);
        }

        // The waiting callback is told of the cancellation before it is dropped.
        if (this.callback != null) {
            CancellationException cancellationException = new CancellationException();
            ResponseCallback previous = this.callback;
            ChunkError extendedResult = new ChunkError(cancellationException);
            previous.onErrorResponse(extendedResult);
        }

        this.callback = null;
    }

}
