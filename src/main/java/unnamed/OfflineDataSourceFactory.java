/*
 * Wraps a playback DataSource with offline cache layers, choosing between two strategies by an
 * experiment flag. One is a lazily built chain that can also resolve lengths through the cache;
 * the other is an eagerly built stack of OfflineCacheSource layers over a SafeDataSource. The
 * public enabled field, false until set, is read at each wrap call and only affects the lazy path.
 */
package unnamed;

import androidx.media3.datasource.cache.Cache;
import java.util.List;

import androidx.media3.datasource.DataSource;

public final class OfflineDataSourceFactory extends DataSourceWrapper {
    private final OfflineStore offlineVideoStore;
    private final RuntimeCreatedCallback requestFactory;
    private final ListenerBroadcaster timeProvider;
    private final ExperimentFlags experiments;
    private final ExperimentFlags flags;
    public boolean enabled;

    public OfflineDataSourceFactory(OfflineStore offlineVideoStore, RuntimeCreatedCallback requestFactory, ListenerBroadcaster timeProvider, ExperimentFlags experiments, ExperimentFlags flags) {
        // getClass here acts as a null check: a null store fails at construction rather than at
        // wrap.
        offlineVideoStore.getClass();
        this.offlineVideoStore = offlineVideoStore;
        this.requestFactory = requestFactory;
        this.timeProvider = timeProvider;
        this.experiments = experiments;
        this.flags = flags;
        this.enabled = false;
    }

    @Override
    public final DataSource wrap(DataSource dataSource, List list) {
        DataSource chunkSource;
        if (experiments.getBooleanFlagSafe(10, 45354110L, false)) {
            chunkSource = new LazyDataSource(offlineVideoStore, requestFactory, timeProvider, dataSource, enabled, flags);
        } else {
            chunkSource = new SafeDataSource(dataSource);
            OfflineStore store = this.offlineVideoStore;
            // The store must be a DelegatingOfflineStore, or the cast throws. Its delegate, if
            // any, is refreshed before each cache layer is added. This path always uses mode 4 and
            // never adds a redirect layer.
            for (Cache cache : (List<Cache>) store.caches()) {
                DelegatingOfflineStore delegatingOfflineStore = (DelegatingOfflineStore) store;
                OfflineStore delegate = delegatingOfflineStore.delegate;
                if (delegate != null) {
                    delegate.refresh();
                }
                chunkSource = new OfflineCacheSource(cache, chunkSource, requestFactory.create(new SourceTag("Offline")), null, 4, timeProvider);
            }
        }
        return chunkSource;
    }
}
