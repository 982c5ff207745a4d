/*
 * Wraps a single stream request, a Onesie source and a logger behind the Onesie request contract.
 * Status, network and delivery calls are forwarded to the stream request, and several of its
 * fields are read directly. CachedRequest holds one of these and reaches its stream request and
 * context through the public fields. The preparer from getPreparer starts and stops that same
 * stream request.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class WatchRequest
    implements OnesieAwareRequest, RequestConfig2
{
    /**
     * Returned as stored by getOnesieRequest; CachedRequest returns this same object from its own
     * getOnesieRequest.
     */
    public final OnesieRequest playerSource;
    /**
     * ListenerAdapter case 0 calls onStarted and onStopped on this request.
     */
    public final AbstractStreamRequest delegate;
    /**
     * Returned by getLogger here and by CachedRequest.getLogger.
     */
    public final ActionLoggerInstance context;

    public WatchRequest(OnesieRequest playerSource,
        AbstractStreamRequest delegate, ActionLoggerInstance context
    ) {
        this.playerSource = playerSource;
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final void deliverError(ChunkError error) {
        this.delegate.deliverError(error);
    }

    @Override
    public final void deliverResponse(Object value) {
        throw null;
    }

    @Override
    public final void setRequestExtras(RequestExtras extras) {
        // Assigns the extras field on the stream request directly rather than through a setter.
        this.delegate.requestExtras = extras;
    }

    @Override
    public final void setRequestType(NetworkRequestType requestType) {
        throw null;
    }

    @Override
    public final boolean isCanceled() {
        // Cancellation, caching and delivery state are read straight from the stream request's
        // fields.
        return this.delegate.canceled;
    }

    @Override
    public final boolean shouldCache() {
        return this.delegate.shouldCache;
    }

    @Override
    public final boolean shouldRetryServerErrors() {
        return this.delegate.shouldRetryServerErrors();
    }

    @Override
    public final boolean isBatchable() {
        // Batchable and streamable are fixed to true for this request.
        return true;
    }

    @Override
    public final boolean isCacheLookupEnabled() {
        return this.delegate.cacheLookupEnabled;
    }

    @Override
    public final boolean isPrefetch() {
        return this.delegate.isPrefetch();
    }

    @Override
    public final boolean hasHadResponseDelivered() {
        return this.delegate.responseDelivered;
    }

    @Override
    public final boolean isStreamable() {
        return true;
    }

    @Override
    public final void updateResponse(Object value) {
        throw null;
    }

    @Override
    public final int getSequenceNumber() {
        return this.delegate.sequenceNumber;
    }

    @Override
    public final List getInterceptors() {
        return ImmutableList.of();
    }

    @Override
    public final void onQueued() {
    }

    @Override
    public final void onDequeued() {
    }

    /**
     * Public so CachedRequest can hand over the responses it receives; both paths end in the
     * stream request's handleMessage.
     */
    public final void handleResponse(PlayerResponseProto response) {
        this.delegate.handleMessage(response);
    }

    @Override
    public final ActionLoggerInstance getLogger() {
        return this.context;
    }

    @Override
    public final OnesiePreparer getPreparer() {
        // Case 0 ties the preparer to this request's delegate; its prepare throws, so this request
        // cannot be prepared through it.
        return new ListenerAdapter(this, 0);
    }

    @Override
    public final OnesieRequest getOnesieRequest() {
        return this.playerSource;
    }

    @Override
    public final Response parseNetworkResponse(ExecutionOptions options) {
        return this.delegate.parseNetworkResponse(options);
    }

    @Override
    public final Class getResponseClass() {
        return this.delegate.getResponseClass();
    }

    @Override
    public final String getBodyContentType() {
        // Same fixed form-encoded content type as the other watch request wrappers.
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public final void deliverParsedResponse(Object value) {
        // The parsed value must be a PlayerResponseProto; any other type fails with
        // ClassCastException.
        this.handleResponse((PlayerResponseProto)value);
    }

    @Override
    public final byte[] getBody() {
        return this.delegate.getBody();
    }

    @Override
    public final Priority getPriority() {
        // Priority, retry policy, toggle options, ids and tag come from the stream request's
        // fields rather than through methods.
        return this.delegate.priority;
    }

    @Override
    public final Map getHeaders() throws RequestException2 {
        return this.delegate.getHeaders();
    }

    @Override
    public final RetryPolicy6 getRetryPolicy() {
        return this.delegate.retryPolicy;
    }

    @Override
    public final ChunkError parseNetworkError(ChunkError error) {
        return this.delegate.parseNetworkError(error);
    }

    @Override
    public final ListenableFuture sendAsync(Executor executor, ExecutionOptions options, boolean force) {
        return this.delegate.sendAsync(executor, options, force);
    }

    @Override
    public final ListenableFuture sendCachedAsync(Executor executor, ExecutionOptions options, boolean force) {
        return this.delegate.sendCachedAsync(executor, options, force);
    }

    @Override
    public final ToggleOptionsBase getToggleOptions() {
        return this.delegate.toggleOptions;
    }

    @Override
    public final RequestDescriptor getRequestDescriptor() {
        return this.delegate.getRequestDescriptor();
    }

    @Override
    public final Optional getPlaylistId() {
        // Returns the stream request's Optional field as stored, unlike CompositeRequest, which
        // builds it from its config.
        return this.delegate.playlistId;
    }

    @Override
    public final Optional getVideoId() {
        return this.delegate.videoId;
    }

    @Override
    public final Optional getExtraParams() {
        return this.delegate.getExtraParams();
    }

    @Override
    public final Optional getOptionalTag() {
        return this.delegate.optionalTag;
    }

    @Override
    public final Object getExtension(Class type) {
        return this.delegate.getExtension(type);
    }

    @Override
    public final String getCacheKey() {
        return this.delegate.getCacheKey();
    }

    @Override
    public final String getUrl() {
        return this.delegate.getUrl();
    }

    @Override
    public final String getOriginalUrl() {
        return this.delegate.getOriginalUrl();
    }

    @Override
    public final Collection getObservers() {
        return this.delegate.getObservers();
    }

    @Override
    public final List parseResponseParts(ExecutionOptions options) {
        return this.delegate.parseResponseParts(options);
    }

    @Override
    public final List getParamsList() throws RequestException2 {
        return this.delegate.getParamsList();
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final void finish() {
        this.delegate.finish();
    }
}
