/*
 * Wraps an upstream DataSource. When a request lacks a length, it fills the length in from a probe
 * made through a second source, then opens upstream with the rewritten spec. The memory holds one
 * key and length at a time, so a new key replaces the old one. When request tagging is on, both
 * the probe and the rewritten spec carry the length-resolver traffic tag. Reads, close, URI and
 * transfer listeners go straight to upstream.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collections;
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

// Resolves an unknown content length with a separate request before opening
// the upstream source, and remembers the last resolved length per key.
public final class ResolvingDataSource implements DataSource {
    private final DataSource upstream;
    private final DataSource lengthSource;
    private final PlayerFlags2 cacheFlags;
    /**
     * The key and length of the last successful probe; a length of -1 means nothing is stored.
     */
    private String resolvedUrl;
    private long resolvedLength;

    public ResolvingDataSource(DataSource upstream, DataSource lengthSource,
                               PlayerFlags2 cacheFlags) {
        this.upstream = upstream;
        this.lengthSource = lengthSource;
        this.cacheFlags = cacheFlags;
        this.resolvedLength = -1L;
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    /**
     * Always empty, whatever headers upstream received.
     */
    @Override
    public final Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        upstream.addTransferListener(listener);
    }

    @Override
    public final long open(DataSpec spec) throws IOException {
        // Only specs with unknown length and a non-null key are rewritten; all others reach
        // upstream unchanged.
        if (spec.length == -1L && spec.key != null) {
            long length = -1L;
            if (spec.key.equals(this.resolvedUrl)) {
                length = this.resolvedLength;
            }
            if (length == -1L) {
                // The probe requests the whole resource from position 0 as a HEAD request
                // (DataSpec method 3), with no cache key.
                DataSpec.Builder probeBuilder = new DataSpec.Builder();
                probeBuilder.setUri(spec.uri);
                probeBuilder.setPosition(0L);
                probeBuilder.setLength(-1L);
                probeBuilder.setHttpMethod(3);
                probeBuilder.setKey(null);
                probeBuilder.setFlags(4);
                if (this.cacheFlags.isRequestTaggingEnabled()) {
                    RequestDataBuilder tagBuild = RequestData.builder();
                    tagBuild.setTrafficTag(NetworkRequestType.MEDIA_CACHE_LENGTH_RESOLVER);
                    probeBuilder.setCustomData(tagBuild.buildRequestData());
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    try {
                        length = lengthSource.open(probeBuilder.build());
                    } finally {
                        lengthSource.close();
                    }
                } catch (IOException e) {
                    MediaLog.logErrorWithCause(LogCategory.CACHE, e,
                            "Unable to resolve content-length");
                    length = -1L;
                }
                // Only positive lengths are stored, so a zero or failed result is probed again on
                // the next open of that key.
                if (length > 0L) {
                    this.resolvedUrl = spec.key;
                    this.resolvedLength = length;
                }
            }
            // For example, if key k is stored with 1000, a spec for k with length -1 becomes
            // length 1000 without a probe.
            DataSpec.Builder withLength = spec.buildUpon();
            withLength.setLength(length);
            if (this.cacheFlags.isRequestTaggingEnabled()) {
                Object tag = spec.customData;
                // Custom data that is not RequestData is replaced by a new length-resolver tag,
                // dropping the old value. RequestData with an empty traffic tag is copied with
                // that tag set. Any other RequestData is kept as is.
                if (!(tag instanceof RequestData)) {
                    RequestDataBuilder tagBuild = RequestData.builder();
                    tagBuild.setTrafficTag(NetworkRequestType.MEDIA_CACHE_LENGTH_RESOLVER);
                    tag = tagBuild.buildRequestData();
                } else {
                    RequestData existing = (RequestData) tag;
                    if (existing.trafficTag.isEmpty()) {
                        RequestDataBuilder tagBuild = new RequestDataBuilder(existing);
                        tagBuild.setTrafficTag(NetworkRequestType.MEDIA_CACHE_LENGTH_RESOLVER);
                        tag = tagBuild.buildRequestData();
                    }
                }
                withLength.setCustomData(tag);
            }
            spec = withLength.build();
        }
        return upstream.open(spec);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length)
            throws InterruptedIOException, PriorityTaskManager.PriorityTooLowException, AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, Cache.CacheException, CacheException, jrz {
        return upstream.read(buffer, offset, length);
    }

    @Override
    public final void close() throws IOException {
        upstream.close();
    }
}
