/*
 * Wraps an OfflineCacheSource and, for opens whose length is unknown, fills in the length from
 * what the cache knows about the key before forwarding, so the upstream receives a bounded
 * request. Reads, headers, listeners and close pass straight through. getUri reads a field of the
 * wrapped source directly, so the upstream must be an OfflineCacheSource, which
 * DataSourceChainBuilder always supplies.
 */
package unnamed;

import androidx.media3.datasource.cache.ContentMetadata;
import androidx.media3.datasource.cache.CacheSpan;

import android.net.Uri;

import java.util.Optional;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Map;

import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.common.PriorityTaskManager;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;
import androidx.media3.datasource.cache.Cache;

final class OfflineRedirectDataSource implements DataSource {
    private final Cache offlineVideo;
    private final DataSource upstream;
    private final ExperimentFlags experiments;

    public OfflineRedirectDataSource(Cache offlineVideo, DataSource upstream, ExperimentFlags experiments) {
        this.offlineVideo = offlineVideo;
        this.upstream = upstream;
        this.experiments = experiments;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws InterruptedIOException, PriorityTaskManager.PriorityTooLowException, AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, Cache.CacheException, CacheException, CacheReadException {
        return upstream.read(bArr, i, i2);
    }

    @Override
    public final long open(DataSpec spec) throws IOException {
        long j;
        // A spec with a known length, or with no cache key to look up, is forwarded unchanged.
        if (spec.length != -1) {
            return upstream.open(spec);
        }
        String str = spec.key;
        if (str == null) {
            return upstream.open(spec);
        }
        Cache cache = offlineVideo;
        // The length recorded in the content metadata is tried first; -1 means the cache has no
        // recorded length.
        j = ContentMetadata.getContentLength(cache.getContentMetadata(str));
        // Without a recorded length, the end of the last cached span is used: a last span at
        // position 1000 with length 500 gives 1500. If there are no spans either, the length stays
        // -1.
        if (j == -1 && !cache.getCachedSpans(str).isEmpty()) {
            CacheSpan cacheSpan = (CacheSpan) cache.getCachedSpans(str).last();
            j = cacheSpan.position + cacheSpan.length;
        }
        // The forwarded spec is rebuilt from the uri, position, resolved length, key and flags
        // only.
        SpecBuilder specBuilder = new SpecBuilder();
        specBuilder.uri = spec.uri;
        specBuilder.position = spec.position;
        specBuilder.length = j;
        specBuilder.key = str;
        specBuilder.flags = spec.flags;
        // Under this flag, the request is tagged with the caller's traffic tag when its customData
        // is a RequestData that has one, and otherwise with the cache-length resolver type.
        if (experiments.getBooleanFlagFromProvider(14, 45627566L)) {
            Object networkRequestType = NetworkRequestType.OFFLINE_PLAYER_CACHE_LENGTH_RESOLVER;
            Object obj = spec.customData;
            if (obj instanceof RequestData) {
                Optional trafficTag = ((RequestData) obj).trafficTag;
                if (trafficTag.isPresent()) {
                    networkRequestType = trafficTag.get();
                }
            }
            RequestDataBuilder createBuilder = RequestData.builder();
            createBuilder.setTrafficTag((NetworkRequestType) networkRequestType);
            specBuilder.requestData = createBuilder.buildRequestData();
        }
        return upstream.open(specBuilder.build());
    }

    @Override
    public final Uri getUri() {
        return ((OfflineCacheSource) upstream).uri;
    }

    @Override
    public final Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        upstream.addTransferListener(listener);
    }

    @Override
    public final void close() throws IOException {
        upstream.close();
    }
}
