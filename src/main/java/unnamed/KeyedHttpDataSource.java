/*
 * Data source that picks, on each open(), either a plain upstream source or a cache-backed source
 * whose network side can be wrapped in a cipher. Network URLs take the cache path only when the
 * media engine cache downloader flag is on; every other request reads straight from upstream. The
 * cache source is built lazily on the first cached open and then reused, and transfer listeners
 * registered earlier are replayed onto it. read, getUri and close act on whichever source the last
 * open selected.
 */
package unnamed;

import android.net.Uri;
import android.webkit.URLUtil;

import java.io.InterruptedIOException;
import java.security.Key;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;

public final class KeyedHttpDataSource implements DataSource {
    private final SimpleCache cache;
    private final Key key;
    private final DataSource upstream;
    /**
     * Every listener ever added, kept so a cache source created later can receive them too.
     */
    private final List pendingListeners;
    private CacheDataSource cacheDataSource;
    private final PlayerConfig4 flags;
    DataSource activeSource;
    DataSource networkSource;

    public KeyedHttpDataSource(final SimpleCache cache, final Key key, final DataSource upstream, final PlayerConfig4 flags) {
        this.cache = cache;
        this.key = key;
        this.upstream = upstream;
        this.pendingListeners = new ArrayList<TransferListener>();
        this.flags = flags;
    }

    @Override
    public final int read(final byte[] array, final int n, final int n2) throws InterruptedIOException, DataSourceException, ChunkException1, ChunkException2, ChunkException3, HttpDataSourceException, ChunkException4, ChunkException5, ChunkException6, CacheException, ChunkException7 {
        // Forces a NullPointerException when read is called before open has selected a source.
        this.activeSource.getClass();
        return this.activeSource.read(array, n, n2);
    }

    @Override
    public final long open(final DataSpec dataSpec) {
        if (!URLUtil.isNetworkUrl(dataSpec.uri.toString()) || !((PlayerFlags) flags).enableMediaEngineCacheDownloader) {
            this.activeSource = this.upstream;
        }
        else {
            if (this.cacheDataSource == null) {
                // No key, or a key with no encoded form, leaves the network source unwrapped;
                // otherwise the raw key bytes feed CipherDataSource.
                byte[] encoded;
                if (this.key != null) {
                    encoded = this.key.getEncoded();
                }
                else {
                    encoded = null;
                }
                if (encoded == null) {
                    this.networkSource = new NetworkDataSource("Online");
                }
                else {
                    this.networkSource = new CipherDataSource(encoded, new NetworkDataSource("Online"));
                }
                final CacheDataSource cacheDataSource = this.cacheDataSource = new CacheDataSource(this.cache, this.upstream, this.networkSource, null, 0, null);
                // Replays listeners added before this cache source existed; later ones reach it
                // directly through addTransferListener.
                for (int i = 0; i < this.pendingListeners.size(); ++i) {
                    cacheDataSource.addTransferListener((TransferListener) this.pendingListeners.get(i));
                }
            }
            this.activeSource = this.cacheDataSource;
        }
        this.activeSource.getClass();
        return this.activeSource.open(dataSpec);
    }

    @Override
    public final Uri getUri() {
        if (this.activeSource == null) {
            return null;
        }
        return this.activeSource.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        // No headers are exposed, whichever source is active.
        return Collections.emptyMap();
    }

    @Override
    public final void addTransferListener(final TransferListener bandwidthMeter) {
        this.upstream.addTransferListener(bandwidthMeter);
        this.pendingListeners.add(bandwidthMeter);
        if (this.cacheDataSource != null) {
            this.cacheDataSource.addTransferListener(bandwidthMeter);
        }
    }

    @Override
    public final void close() {
        if (this.activeSource != null) {
            try {
                this.activeSource.close();
            }
            finally {
                // Cleared in finally so a failing close still leaves no active source and getUri
                // returns null.
                this.activeSource = null;
            }
        }
    }
}
