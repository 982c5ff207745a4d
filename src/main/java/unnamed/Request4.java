/*
 * Base request that answers most configuration queries with fixed defaults and keeps per-request
 * lifecycle state. The constructors fix the method, URL, priority, error listener, cache flag and
 * shared data. Retry policy, TTL overrides, cancel and delivery flags, response type and callback
 * are mutable. Markers live in a lazily created list guarded by the request's own monitor.
 * markDelivered sets the delivered flag before notifying the callback. The network-processing
 * hooks throw until a subclass overrides them. toCurl renders getHeaders and getUrl as one command
 * string.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class Request4 implements RequestConfig2 {
    /**
     * 要使用的HTTP方法
     */
    public final int method;

    /**
     * URL of this request.
     */
    public final String url;

    private final ErrorListener2 errorListener;

    /**
     * Created on the first addMarker. Every method that touches it synchronizes on this request.
     */
    private List markers;

    public final ToggleOptionsBase sharedData;

    public Request4(int method, String url, ErrorListener2 listener) {
        // Defaults to NORMAL priority, cache disabled and no shared data.
        this(method, url, Priority.NORMAL, listener, false, null);
    }

    /**
     * 该请求的向服务器请求的优先级
     */
    public final Priority priority;

    /**
     * Each request gets its own policy instance because the policy keeps a running retry count;
     * the public field lets callers replace it.
     */
    public RetryPolicy6 retryPolicy = new DefaultRetryPolicy2();

    public boolean canceled = false;

    public boolean delivered;

    public boolean retryEnabled = true;

    /**
     * 当布尔标志，等于“真”，表明缓存是启用的。
     */
    public final boolean cacheEnabled;

    public Request4(int method, String url, Priority priority, ErrorListener2 listener, boolean isCacheEnabled, ToggleOptionsBase sharedData) {
        this.method = method;
        this.url = url;
        this.priority = priority;
        this.errorListener = listener;
        this.cacheEnabled = isCacheEnabled;
        this.sharedData = sharedData;
    }

    @Override
    public void deliverError(ChunkError error) {
        // With no listener, errors are silently dropped.
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    // ========================   REQUEST CONFIGURATION   ========================

    @Override
    public final int getMethod() {
        return method;
    }

    @Override
    public final List getCookies() {
        // final, so every request reports no cookies.
        return ImmutableList.of();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public String getBodyContentType() {
        // Form-encoded type by default, while the base getBody returns null.
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public byte[] getBody() {
        return null;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public Map getHeaders() throws RequestException2 {
        // The base request has no headers; subclasses that override this also change what toCurl
        // prints.
        return Collections.EMPTY_MAP;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * 缓存键，默认为URL
     */
    @Override
    public String getCacheKey() {
        // Follows getUrl, so a subclass that overrides getUrl also changes its cache key.
        return getUrl();
    }

    @Override
    public String getAlternateUrl() {
        return null;
    }

    @Override
    public final ToggleOptionsBase getSharedData() {
        return sharedData;
    }

    @Override
    public final RetryPolicy6 getRetryPolicy() {
        return retryPolicy;
    }

    @Override
    public RequestPolicy getRequestPolicy() {
        return RequestPolicy.DEFAULT_INSTANCE;
    }

    /**
     * Empty by default; callers set these public fields directly to override TTLs.
     */
    public Optional ttlOverride = Optional.empty();

    public Optional softTtlOverride = Optional.empty();

    @Override
    public final Optional getTtlOverride() {
        return ttlOverride;
    }

    @Override
    public final Optional getSoftTtlOverride() {
        return softTtlOverride;
    }

    @Override
    public Optional getOptionalTag() {
        return Optional.empty();
    }

    @Override
    public boolean isIdempotent() {
        return false;
    }

    @Override
    public boolean isPrefetch() {
        return false;
    }

    @Override
    public final boolean isCacheEnabled() {
        return cacheEnabled;
    }

    @Override
    public boolean isTrusted() {
        return false;
    }

    @Override
    public final boolean isRetryEnabled() {
        return retryEnabled;
    }

    // ========================   LIFE CYCLE   ========================

    public Optional response = Optional.empty();

    @Override
    public final synchronized void addMarker(Object tag) {
        if (markers == null) {
            markers = new ArrayList();
        }
        markers.add(tag);
    }

    @Override
    public final synchronized void removeMarker(Object tag) {
        if (markers != null) {
            // Removes only the first equal marker, so a marker added twice needs two removals.
            markers.remove(tag);
        }
    }

    /**
     * 释放回调引用。
     */
    @Override
    public final void clearCallback() {
        // Because the field is volatile, a cleared reference becomes visible to markDelivered on
        // other threads.
        callback = null;
    }

    /**
     * Marks this request canceled; the transport checks isCanceled before it delivers.
     */
    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public final boolean isCanceled() {
        return canceled;
    }

    @Override
    public final boolean isDelivered() {
        return delivered;
    }

    @Override
    public boolean isRetryable() {
        return false;
    }

    public volatile CallbackFunction callback;

    @Override
    public final void setCallback(CallbackFunction callback) {
        this.callback = callback;
    }

    /**
     * Notify the callback when a response has been delivered for this request.
     */
    @Override
    @Deprecated
    public final void markDelivered() {
        delivered = true;
        // Reading the field once into a local keeps a concurrent clearCallback from nulling it
        // between the null check and the call.
        CallbackFunction callback = this.callback;
        if (callback != null) {
            callback.apply(null);
        }
    }

    @Override
    public final void setRequestType(NetworkRequestType result) {
        // Optional.of throws NullPointerException for a null result.
        response = Optional.of(result);
    }

    @Override
    public final Optional getResponse() {
        return response;
    }

    /**
     * Returns the first marker that is an instance of the given type, or null if none is.
     */
    @Override
    public final Object findMarker(Class toMatch) {
        synchronized (this) {
            if (markers != null) {
                Iterator it = markers.iterator();
                while (it.hasNext()) {
                    Object tag = it.next();
                    // isAssignableFrom lets subclass instances match. The earliest-added match
                    // wins.
                    if (toMatch.isAssignableFrom(tag.getClass())) {
                        return tag;
                    }
                }
            }
            return null;
        }
    }

    @Override
    public final synchronized Collection getMarkers() {
        // Returns a snapshot of the internal list, taken under the lock.
        return markers != null ? new ArrayList(markers) : ImmutableList.of();
    }

    @Override
    public List getCustomHeaders(ExecutionOptions options) {
        return ImmutableList.of();
    }

    @Override
    public ListenableFuture processNetworkResponse(Executor executor, ExecutionOptions options, boolean firstServedByNative) {
        // A subclass must override this to process network responses.
        throw new UnsupportedOperationException("processNetworkResponse not implemented");
    }

    @Override
    public ListenableFuture parseNetworkResponseAsync(Executor pool, ExecutionOptions options, boolean firstServedByNative) {
        throw new UnsupportedOperationException("parseNetworkResponseAsync not implemented");
    }

    /**
     * The base implementation returns {@code error} unmodified.
     */
    @Override
    public ChunkError parseNetworkError(ChunkError error) {
        return error;
    }

    @Override
    public List toCurl() throws RequestException2 {
        StringBuilder command = new StringBuilder("Basic CURL command:");

        // Each header becomes -H "Name:Value" followed by a space, and the quoted URL comes last.
        // For example, one header Accept=text/html and URL u give: Basic CURL command:-H
        // "Accept:text/html" 'u'.
        for (Map.Entry entry : (Set<Map.Entry>) getHeaders().entrySet()) {
            command.append("-H \"");
            command.append((String) entry.getKey());
            command.append(':');
            command.append((String) entry.getValue());
            command.append("\" ");
        }
        command.append('\'').append(getUrl()).append('\'');

        return ImmutableList.of(command.toString());
    }

}
