/*
 * Adapts a wrapped stream request to the Request and ExecutableHttpRequest interfaces by
 * forwarding almost every query and action to it. Getters read the delegate's fields or call its
 * methods each time they run, so later changes to the delegate show through here, and
 * setTrackingInfo writes straight into it. Execution, flushing and reset all happen inside the
 * delegate. A few answers are fixed here instead: the content type, an empty header list, no-op
 * start and end hooks, and a constant for isSupported.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.Optional;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * {@link Request} implementation that forwards to a wrapped {@link AbstractStreamRequest}.
 */
public final class DelegatingRequest implements Request, ExecutableHttpRequest {

    /**
     * Holds all request state; this wrapper keeps no copies, so every forwarded call sees the
     * delegate's current values.
     */
    private final AbstractStreamRequest delegate;

    /**
     * Fixed at construction; isFollowRedirects is the only method that returns it.
     */
    private final boolean retryable;

    public DelegatingRequest(final AbstractStreamRequest delegate, final boolean retryable) {
        this.delegate = delegate;
        this.retryable = retryable;
    }

    /**
     * Reads the delegate's field directly, so the result is whatever the field holds at call time,
     * not a value captured when the wrapper was built.
     */
    @Override
    public boolean isCompressed() {
        return delegate.compressed;
    }

    @Override
    public boolean isStreaming() {
        return delegate.streaming;
    }

    @Override
    public boolean isCacheable() {
        return delegate.isCacheable();
    }

    @Override
    public boolean isRetryable() {
        return true;
    }

    @Override
    public boolean isDeferred() {
        return delegate.deferred;
    }

    @Override
    public boolean isFinished() {
        return delegate.isFinished();
    }

    @Override
    public boolean isReady() {
        return delegate.ready;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void setUnsupportedSink(final RequestSink sink) {
        throw null;
    }

    @Override
    public void setUnsupportedPayload(final Object apibPayloadType) {
        throw null;
    }

    @Override
    public void setUnsupportedBody(final Object body) {
        throw null;
    }

    @Override
    public int getRetryCount() {
        return delegate.retryCount;
    }

    @Override
    public void setTrackingInfo(final TrackingInfo trackingInfo) {
        // The assignment lands on the delegate, so anything else holding the same delegate sees
        // this tracking info too.
        delegate.trackingInfo = trackingInfo;
    }

    @Override
    public List getHeaderList() {
        // Always an empty immutable list, whatever headers the delegate holds; callers cannot add
        // to it.
        return ImmutableList.of();
    }

    /**
     * The start and end hooks do nothing for this wrapper.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void setRequestInfo(final ChunkError t) {
        delegate.setRequestInfo(t);
    }

    @Override
    public boolean isFollowRedirects() {
        return retryable;
    }

    @Override
    public Response createResponse(final ExecutionOptions executionOptions) {
        return delegate.createResponse(executionOptions);
    }

    @Override
    public Class getResponseClass() {
        return delegate.getResponseClass();
    }

    @Override
    public String getContentType() {
        // A fixed form-encoded UTF-8 type, returned regardless of the delegate's body.
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public void setRequestMessage(final Object message) {
        // Any object that is not a MessageLite fails the cast with ClassCastException before
        // reaching the delegate, while null passes the cast and is handed on as null.
        delegate.handleMessage((MessageLite) message);
    }

    @Override
    public byte[] getRequestBytes() {
        return delegate.getRequestBytes();
    }

    @Override
    public Priority getRequestMetadata() {
        // Returns the delegate's priority field.
        return delegate.priority;
    }

    @Override
    public Map getResponseHeaders() throws RequestException2 {
        return delegate.getResponseHeaders();
    }

    @Override
    public RetryPolicy6 getRequestBuilder() {
        return delegate.retryPolicy;
    }

    @Override
    public RequestContext getRequestContext() {
        return delegate.options;
    }

    @Override
    public RequestClock getClock() {
        return delegate.getClock();
    }

    @Override
    public ChunkError wrapRequest(final ChunkError t) {
        return delegate.wrapRequest(t);
    }

    @Override
    public Optional getOptionalEndpoint() {
        return delegate.endpoint;
    }

    @Override
    public Optional getOptionalAuth() {
        return delegate.auth;
    }

    @Override
    public Optional findOptionalPrefix() {
        return delegate.findOptionalPrefix();
    }

    @Override
    public Optional getOptionalLabel() {
        return delegate.label;
    }

    @Override
    public Object getExtension(final Class clazz) {
        return delegate.getExtension(clazz);
    }

    @Override
    public String getUrl() {
        return delegate.getUrl();
    }

    @Override
    public String getMethod() {
        return delegate.getMethod();
    }

    @Override
    public String getPath() {
        return delegate.getPath();
    }

    @Override
    public Collection getValues() {
        return delegate.getValues();
    }

    @Override
    public List listOf(final ExecutionOptions executionOptions) {
        return delegate.listOf(executionOptions);
    }

    @Override
    public ListenableFuture executeAsync(final Executor executor, final ExecutionOptions executionOptions, final boolean statsEnabled) {
        // The caller's executor, options and stats flag pass through unchanged, and the returned
        // future comes from the delegate.
        return delegate.executeAsync(executor, executionOptions, statsEnabled);
    }

    @Override
    public ListenableFuture submitAsync(final Executor executor, final ExecutionOptions executionOptions, final boolean statsEnabled) {
        return delegate.submitAsync(executor, executionOptions, statsEnabled);
    }

    @Override
    public List getAll() throws RequestException2 {
        return delegate.getAll();
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public void reset() {
        delegate.reset();
    }
}
