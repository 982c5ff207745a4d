/*
 * Adapts a single WatchRequest to the tagged cache store and Onesie request contracts, forwarding
 * nearly every query and action to that delegate. Its cache side works with PlayerResponse values.
 * toCacheEntry keys a response by the delegate's cache key, resolve accepts only PlayerResponse
 * values, and getTags offers one CacheKeyProvider tag when cache lookup is enabled. Parsed
 * responses go back through the delegate's handleResponse. The preparer's start and stop reach the
 * delegate's underlying stream request.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import kotlin.collections.CollectionsKt;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class CachedRequest implements TaggedEntryStore, OnesieAwareRequest, RequestConfig2
{
    public final WatchRequest delegate;
    /**
     * Created once in the constructor and returned by getTags, so every tag list holds this same
     * provider object.
     */
    private final CacheKeyProvider cacheKey;

    public CachedRequest(WatchRequest delegate) {
        this.delegate = delegate;
        this.cacheKey = new CacheKeyProvider(this);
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
        this.delegate.setRequestExtras(extras);
    }

    @Override
    public final void setRequestType(NetworkRequestType requestType) {
        throw null;
    }

    @Override
    public final boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public final boolean shouldCache() {
        return this.delegate.shouldCache();
    }

    @Override
    public final boolean shouldRetryServerErrors() {
        return this.delegate.shouldRetryServerErrors();
    }

    @Override
    public final boolean isBatchable() {
        // Fixed to true here rather than asked of the delegate; isStreamable below does the same.
        return true;
    }

    @Override
    public final boolean isCacheLookupEnabled() {
        return this.delegate.isCacheLookupEnabled();
    }

    @Override
    public final boolean isPrefetch() {
        return this.delegate.isPrefetch();
    }

    @Override
    public final boolean hasHadResponseDelivered() {
        return this.delegate.hasHadResponseDelivered();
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
        return this.delegate.getSequenceNumber();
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

    @Override
    public final KeyedValue4 toCacheEntry(Object value) {
        // The cast fails with ClassCastException for anything but a PlayerResponse; a null cache
        // key stops here with NullPointerException instead of producing an entry without a key.
        PlayerResponse response = (PlayerResponse)value;
        String primaryKey = this.delegate.getCacheKey();
        Objects.requireNonNull(primaryKey);
        return new KeyedValue4(primaryKey, response);
    }

    @Override
    public final TaggedEntryStore withTags(List list) {
        // The tags are only checked for null; this request has no per-stream state to mark, so the
        // same instance comes back.
        list.getClass();
        return this;
    }

    @Override
    public final Object resolve(RequestKeys key, Object value) {
        key.getClass();
        PlayerResponse response;
        // Any value that is not a PlayerResponse is rejected with IllegalStateException naming its
        // class; a null value is not an instance either and then fails at getClass with
        // NullPointerException.
        if(value instanceof PlayerResponse) {
            response = (PlayerResponse)value;
        } else {
            response = null;
        }
        if(response == null) {
            String name = String.valueOf(value.getClass().getName());
            throw new IllegalStateException("Unexpected cached value for a PlayerResponse: ".concat(name));
        }
        return response;
    }

    @Override
    public final List getTags() {
        // With cache lookup disabled the list is empty; otherwise it holds the single provider
        // keyed by the delegate's cache key.
        return isCacheLookupEnabled() ? CollectionsKt.listOf(this.cacheKey) : kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final boolean isCachedOnly() {
        return false;
    }

    @Override
    public final ActionLoggerInstance getLogger() {
        return this.delegate.context;
    }

    @Override
    public final OnesiePreparer getPreparer() {
        // Case 0 makes the adapter cast its target to WatchRequest and forward start and stop to
        // that request's stream delegate; prepare throws in every case.
        return new ListenerAdapter(this.delegate, 0);
    }

    @Override
    public final OnesieRequest getOnesieRequest() {
        return this.delegate.playerSource;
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
        // Fixed form-encoded content type, the same one WatchRequest and CompositeRequest return.
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public final void deliverParsedResponse(Object value) {
        // The cast assumes the parsed value is a PlayerResponse; the delegate passes it on to its
        // stream request's handleMessage.
        this.delegate.handleResponse((PlayerResponse)value);
    }

    @Override
    public final byte[] getBody() {
        return this.delegate.getBody();
    }

    @Override
    public final Priority getPriority() {
        return this.delegate.getPriority();
    }

    @Override
    public final Map getHeaders() throws RequestException2 {
        return this.delegate.getHeaders();
    }

    @Override
    public final RetryPolicy6 getRetryPolicy() {
        return this.delegate.getRetryPolicy();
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
        return this.delegate.getToggleOptions();
    }

    @Override
    public final RequestDescriptor getRequestDescriptor() {
        return this.delegate.getRequestDescriptor();
    }

    @Override
    public final Optional getPlaylistId() {
        return this.delegate.getPlaylistId();
    }

    @Override
    public final Optional getVideoId() {
        return this.delegate.getVideoId();
    }

    @Override
    public final Optional getExtraParams() {
        return this.delegate.getExtraParams();
    }

    @Override
    public final Optional getOptionalTag() {
        return this.delegate.getOptionalTag();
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
