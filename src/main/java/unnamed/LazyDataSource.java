/*
 * Defers building the offline DataSource chain until it is first used: a memoized
 * DataSourceChainBuilder produces the chain once, and every DataSource method forwards to that
 * single instance. The offline-enabled value is fixed at construction, while the store's cache
 * list is read only at first use, so the chain's shape is settled then for the life of this
 * object.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Map;
import com.google.common.base.Suppliers;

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

final class LazyDataSource implements DataSource {
    private final Supplier lazySource;

    public LazyDataSource(OfflineStore offlineStore, RuntimeCreatedCallback requestFactory, ListenerBroadcaster timeProvider, DataSource upstream, boolean offlineEnabled, ExperimentFlags experiments) {
        // Suppliers.memoize calls get on the builder only on the first request and returns that
        // same chain afterwards, also when called from several threads.
        lazySource = Suppliers.memoize(new DataSourceChainBuilder(upstream, offlineStore, offlineEnabled, requestFactory, timeProvider, experiments));
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws InterruptedIOException, PriorityTaskManager.PriorityTooLowException, AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, Cache.CacheException, CacheException, CacheReadException, IOException {
        return ((DataSource) lazySource.get()).read(bArr, i, i2);
    }

    @Override
    public final long open(DataSpec spec) throws IOException {
        return ((DataSource) lazySource.get()).open(spec);
    }

    @Override
    public final Uri getUri() {
        return ((DataSource) lazySource.get()).getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return ((DataSource) lazySource.get()).getResponseHeaders();
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        ((DataSource) lazySource.get()).addTransferListener(listener);
    }

    /**
     * Closing also goes through the supplier, so a close before any open still builds the chain
     * first.
     */
    @Override
    public final void close() throws IOException {
        ((DataSource) lazySource.get()).close();
    }
}
