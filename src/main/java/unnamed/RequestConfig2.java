/*
 * Declares, with no implementation, everything a request object exposes. Accessors supply what to
 * send and how to cache and retry it, with optional overrides and tags. Marker calls keep
 * per-request bookkeeping. Cancel and delivery methods track state, and response parsing runs
 * either directly or through a ListenableFuture on an Executor the caller gives.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Executor;

/**
 * A network request as the request queue, the Cronet transport, retry policies and latency
 * loggers see it: method, URL, headers and body, priority and cache settings, markers, delivery
 * state and response handling. Request4 is the common base.
 */
public interface RequestConfig2 {
    void deliverError(ChunkError error);

    void deliverResponse(Object response);

    Class getResponseClass();

    int getMethod();

    List getCookies();

    void onStart();

    void onFinish();

    String getBodyContentType();

    byte[] getBody();

    Priority getPriority();

    /**
     * Can throw RequestException2, the ChunkError subclass that may carry a recoveryIntent, so
     * building headers can fail with that error.
     */
    Map getHeaders() throws RequestException2;

    String getUrl();

    String getCacheKey();

    String getAlternateUrl();

    ToggleOptionsBase getSharedData();

    RetryPolicy6 getRetryPolicy();

    RequestPolicy getRequestPolicy();

    Optional getTtlOverride();

    Optional getSoftTtlOverride();

    Optional getOptionalTag();

    boolean isIdempotent();

    boolean isPrefetch();

    boolean isCacheEnabled();

    boolean isTrusted();

    boolean isRetryEnabled();

    void addMarker(Object tag);

    void removeMarker(Object tag);

    void clearCallback();

    void cancel();

    boolean isCanceled();

    boolean isDelivered();

    boolean isRetryable();

    void setCallback(CallbackFunction callback);

    void markDelivered();

    void setRequestType(NetworkRequestType result);

    Optional getResponse();

    /**
     * Looks a marker up by its Class, not by the object that was passed to addMarker.
     */
    Object findMarker(Class toMatch);

    Collection getMarkers();

    List getCustomHeaders(ExecutionOptions options);

    /**
     * Returns a ListenableFuture run on the given Executor; parseNetworkResponseAsync takes the
     * same three arguments, while parseNetworkResponse below takes only the options and returns at
     * once.
     */
    ListenableFuture processNetworkResponse(Executor executor, ExecutionOptions options, boolean firstServedByNative);

    ListenableFuture parseNetworkResponseAsync(Executor executor, ExecutionOptions options, boolean firstServedByNative);

    Response parseNetworkResponse(ExecutionOptions options);

    /**
     * Takes a ChunkError and returns one, so an implementation may hand back the same error or a
     * different one.
     */
    ChunkError parseNetworkError(ChunkError error);

    List toCurl() throws RequestException2;
}
