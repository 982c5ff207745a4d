/*
 * A request-queue request that fetches a URL's bytes for the network fetcher. Parsing records the
 * response on the tracker and wraps the bytes with a cache entry; delivery decodes them through
 * the BytesDecoder into the Glide callback. When deliverResults is set, neither success nor error
 * reaches the callback, which leaves that to the caller's future path. The cache key includes the
 * identity id when one is present.
 */
package unnamed;

import java.util.Optional;

import java.util.Map;

import com.bumptech.glide.load.data.DataFetcher;

final class NetworkRequest2 extends Request4 {
    private final DataFetcher.DataCallback callback2;
    /**
     * When true, deliverResponse and parseNetworkError skip the callback.
     */
    private final boolean deliverResults;
    private final Map headers;
    private final Optional cacheInfo;
    private final Clock5 responseParser;
    private final RequestTracker cacheListener;
    private final BytesDecoder parser;
    private final Priority priority2;
    private final int traceId;

    public NetworkRequest2(BytesDecoder parser, String url, DataFetcher.DataCallback callback2, Priority priority2, Map headers, Optional cacheInfo, Clock5 responseParser, RequestTracker cacheListener, boolean deliverResults, int i) {
        super(1, url, null);
        this.parser = parser;
        this.callback2 = callback2;
        this.priority2 = priority2;
        this.headers = headers;
        this.cacheInfo = cacheInfo;
        this.responseParser = responseParser;
        this.cacheListener = cacheListener;
        this.deliverResults = deliverResults;
        this.traceId = i;
    }

    @Override // unnamed.Request4
    public final Response parseNetworkResponse(ExecutionOptions options) {
        int i = options.statusCode;
        boolean z = options.notModified;
        Map map = options.headers;
        // The content-type lookup uses a lowercase key and gives null when there is no header map.
        this.cacheListener.recordResponse(this.url, i, z, map != null ? (String) map.get("content-type") : null);
        byte[] bytes = options.getData();
        // traceId is passed to the cache-entry parsing.
        return new SuccessResponse(new ResponseChunk(bytes, HttpUtils2.parseCacheEntry(options, this.responseParser, this.traceId), null, false));
    }

    @Override // unnamed.Request4
    public final Class getResponseClass() {
        return byte[].class;
    }

    @Override // unnamed.Request4
    public final void deliverResponse(Object obj) {
        boolean z = this.deliverResults;
        byte[] bArr = (byte[]) obj;
        if (z) {
            return;
        }
        // The decoder turns the bytes into an InputStream or a ByteBuffer, depending on its kind.
        this.callback2.onDataReady(this.parser.decode(bArr));
    }

    @Override // unnamed.Request4
    public final Priority getPriority() {
        return this.priority2;
    }

    @Override // unnamed.Request4
    public final Map getHeaders() {
        return this.headers;
    }

    @Override // unnamed.Request4
    public final ChunkError parseNetworkError(ChunkError volleyError) {
        // The status is 0 when no response arrived, for example after a connection failure.
        int i;
        ExecutionOptions networkResponse = volleyError.options;
        if (networkResponse != null) {
            i = networkResponse.statusCode;
        } else {
            i = 0;
        }
        // The error is recorded even when delivery to the callback is suppressed.
        this.cacheListener.recordHit(this.url, i);
        if (!this.deliverResults) {
            this.callback2.onLoadFailed(volleyError);
        }
        return volleyError;
    }

    @Override // unnamed.Request4
    public final String getCacheKey() {
        Optional optional = this.cacheInfo;
        if (optional.isPresent()) {
            String str = this.url;
            // A url of u with identity id 42 gives the key u|42.
            return str + "|" + ((Identity) optional.get()).getId();
        }
        return this.url;
    }
}
