/*
 * Builds, on each get call, a DataSource chain for offline playback: the upstream source is
 * wrapped in a SafeDataSource, then once per cache reported by the offline store in an
 * OfflineCacheSource. When offline mode is enabled, each of those layers is also wrapped in an
 * OfflineRedirectDataSource over the same cache. All inputs are fixed at construction, so each
 * call yields a new chain of the same shape.
 */
package unnamed;
import androidx.media3.datasource.cache.Cache;
import com.google.common.base.Supplier;

import java.util.Iterator;

import androidx.media3.datasource.DataSource;

public final class DataSourceChainBuilder implements Supplier {
    public final DataSource upstream;
    public final OfflineStore offlineVideoStore;
    public final boolean offlineEnabled;
    public final RuntimeCreatedCallback requestFactory;
    public final ListenerBroadcaster timeProvider;
    public final ExperimentFlags experiments;

    public DataSourceChainBuilder(DataSource upstream, OfflineStore offlineVideoStore, boolean offlineEnabled, RuntimeCreatedCallback requestFactory, ListenerBroadcaster timeProvider, ExperimentFlags experiments) {
        this.upstream = upstream;
        this.offlineVideoStore = offlineVideoStore;
        this.offlineEnabled = offlineEnabled;
        this.requestFactory = requestFactory;
        this.timeProvider = timeProvider;
        this.experiments = experiments;
    }

    @Override
    public final Object get() {
        DataSource chunkSource;
        ListenerBroadcaster listenerBroadcaster;
        RuntimeCreatedCallback requestFactory;
        chunkSource = new SafeDataSource(upstream);
        // Each cache wraps the chain built so far, so the last cache is outermost. With caches A
        // then B and offline enabled, the result is Redirect(B, Cache(B, Redirect(A, Cache(A,
        // Safe(upstream))))). With no caches, only the SafeDataSource is returned. The cache mode
        // passed below is 12 when offline is enabled and 4 otherwise.
        Iterator iterator = offlineVideoStore.caches().iterator();
        while (iterator.hasNext()) {
            boolean z = offlineEnabled;
            Cache cache = (Cache) iterator.next();
            int i3 = z ? 12 : 4;
            listenerBroadcaster = timeProvider;
            requestFactory = this.requestFactory;
            OfflineCacheSource cacheSource = new OfflineCacheSource(cache, chunkSource, requestFactory.create(new SourceTag("Offline")), null, i3, listenerBroadcaster);
            if (z) {
                ExperimentFlags experiments = this.experiments;
                chunkSource = new OfflineRedirectDataSource(cache, cacheSource, experiments);
            } else {
                chunkSource = cacheSource;
            }
        }
        return chunkSource;
    }
}
