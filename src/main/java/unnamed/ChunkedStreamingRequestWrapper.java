/*
 * Adapts an AbstractStreamRequest so it can be handed to code that takes a Request or a
 * TaggedEntryStore. Calls go to the delegate, some through its methods and others by reading or
 * writing its fields directly, so the wrapper keeps no state beyond the delegate reference. The
 * request key prefers the delegate's alternate URL and falls back to its cache key. Results arrive
 * as PanelState2 and are passed back to the delegate.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import kotlin.collections.CollectionsKt;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Presents an AbstractStreamRequest as a Request and an TaggedEntryStore, and forwards most calls to it.
 * A few answers are fixed here: chunked, idempotent and trusted are always true, cookies are
 * always empty, and onStart and onFinish do nothing.
 */
public final class ChunkedStreamingRequestWrapper implements Request, TaggedEntryStore {
   /**
    * Callback and delivery changes made through the wrapper land on this object.
    */
   private final AbstractStreamRequest delegate;

   public ChunkedStreamingRequestWrapper(AbstractStreamRequest delegate) {
      this.delegate = delegate;
   }

   @Override
   public List getTags() {
      // Returns a one-element list whose only tag is this wrapper, wrapped in a KeysAdapter.
      return CollectionsKt.listOf(new KeysAdapter(this));
   }

   @Override
   public boolean isChunked() {
      return true;
   }

   /**
    * Uses the cache key only when the alternate URL is null, and the getClass call then fails with
    * NullPointerException if the cache key is null too. Example: with no alternate URL and cache
    * key "k", the key is "k".
    */
   public String computeRequestKey() {
      String key = this.delegate.getAlternateUrl();
      if (key == null) {
         key = this.delegate.getCacheKey();
         key.getClass();
      }

      return key;
   }

   @Override
   public KeyedValue4 toKeyedValue(Object userData) {
      // Pairs the key from computeRequestKey with the caller's data.
      return new KeyedValue4(this.computeRequestKey(), userData);
   }

   @Override
   public TaggedEntryStore downscope(List tags) {
      // Rejects a null list first, then fails with UnsupportedOperationException, so every call
      // throws.
      tags.getClass();
      throw new UnsupportedOperationException("ChunkedStreamingRequest.downscope not supported");
   }

   @Override
   public Object resolve(RequestKeys store, Object data) {
      // Checks only that the store is non-null, then returns the data unchanged.
      store.getClass();
      return data;
   }

   @Override
   public void onFinish() {
   }

   @Override
   public void onStart() {
   }

   @Override
   public void clearCallback() {
      // Clearing the callback and marking delivery are forwarded as method calls, unlike
      // setCallback, which assigns the field.
      this.delegate.clearCallback();
   }

   @Override
   public void markDelivered() {
      this.delegate.markDelivered();
   }

   @Override
   public void setCallback(ResultFunction func) {
      // Assigns the delegate's callback field directly, so no setter logic on the delegate runs.
      this.delegate.callback = func;
   }

   @Override
   public String getBodyContentType() {
      // Returns a fixed content type without consulting the delegate.
      return "application/x-www-form-urlencoded; charset=UTF-8";
   }

   @Override
   public void acceptResult(Object rawResult) {
      // The cast makes any result that is not a PanelState2 fail with ClassCastException before it
      // reaches the delegate.
      PanelState2 result = (PanelState2)rawResult;
      this.delegate.acceptResult(result);
   }

   @Override
   public List toCurl() throws RequestException2 {
      return this.delegate.toCurl();
   }

   @Override
   public void setResponse(NetworkRequestType cachedResponse) {
      throw null;
   }

   @Override
   public String getCacheKey() {
      return this.delegate.getCacheKey();
   }

   @Override
   public void deliverError(ChunkError error) {
      this.delegate.deliverError(error);
   }

   @Override
   public byte[] getBody() {
      return this.delegate.getBody();
   }

   @Override
   public boolean isRetryable() {
      return this.delegate.isRetryable();
   }

   @Override
   public Priority getPriority() {
      // This getter and several later ones read delegate fields directly instead of calling
      // methods.
      return this.delegate.priority;
   }

   @Override
   public List getCustomHeaders(ExecutionOptions options) {
      return this.delegate.getCustomHeaders(options);
   }

   @Override
   public Class getResponseClass() {
      return this.delegate.getResponseClass();
   }

   @Override
   public boolean isCanceled() {
      return this.delegate.canceled;
   }

   @Override
   public int getMethod() {
      return this.delegate.method;
   }

   @Override
   public RetryPolicy6 getRetryPolicy() {
      return this.delegate.retryPolicy;
   }

   @Override
   public Response parseNetworkResponse(ExecutionOptions options) {
      return this.delegate.parseNetworkResponse(options);
   }

   @Override
   public boolean isRetryEnabled() {
      return this.delegate.retryEnabled;
   }

   @Override
   public boolean isIdempotent() {
      return true;
   }

   @Override
   public boolean isPrefetch() {
      return this.delegate.isPrefetch();
   }

   @Override
   public boolean isCacheEnabled() {
      return this.delegate.cacheEnabled;
   }

   @Override
   public boolean isTrusted() {
      return true;
   }

   @Override
   public ChunkError parseNetworkError(ChunkError volleyError) {
      return this.delegate.parseNetworkError(volleyError);
   }

   @Override
   public List getCookies() {
      return ImmutableList.of();
   }

   @Override
   public Map getHeaders() throws RequestException2 {
      return this.delegate.getHeaders();
   }

   @Override
   public ListenableFuture processNetworkResponse(Executor executor, ExecutionOptions memoizer, boolean restartOnFailure) {
      // Both async paths pass the caller's executor, memoizer and restart flag through unchanged
      // and return the delegate's future.
      return this.delegate.processNetworkResponse(executor, memoizer, restartOnFailure);
   }

   @Override
   public String getAlternateUrl() {
      return this.delegate.getAlternateUrl();
   }

   @Override
   public ListenableFuture parseNetworkResponseAsync(Executor executor, ExecutionOptions memoizer, boolean restartOnFailure) {
      return this.delegate.parseNetworkResponseAsync(executor, memoizer, restartOnFailure);
   }

   @Override
   public ToggleOptionsBase getSharedData() {
      return this.delegate.sharedData;
   }

   @Override
   public boolean isDelivered() {
      return this.delegate.delivered;
   }

   @Override
   public ItemsConfig getRequestPolicy() {
      return this.delegate.getRequestPolicy();
   }

   @Override
   public String getUrl() {
      return this.delegate.getUrl();
   }

   @Override
   public Optional getTtlOverride() {
      return this.delegate.ttlOverride;
   }

   @Override
   public Optional getSoftTtlOverride() {
      return this.delegate.softTtlOverride;
   }

   @Override
   public void addMarker(Object marker) {
      throw null;
   }

   @Override
   public void removeMarker(Object marker) {
      throw null;
   }

   @Override
   public Optional getOptionalTag() {
      return this.delegate.getOptionalTag();
   }

   @Override
   public Optional getResponse() {
      // Returns the delegate's Optional field itself, not a copy.
      return this.delegate.response;
   }

   @Override
   public Collection getMarkers() {
      return this.delegate.getMarkers();
   }

   @Override
   public Object findMarker(Class marker) {
      return this.delegate.findMarker(marker);
   }
}
