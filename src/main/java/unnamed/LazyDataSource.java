package unnamed;
import com.google.common.base.Supplier;

import android.net.Uri;

import java.io.InterruptedIOException;
import java.util.Map;
import com.google.common.base.Suppliers;

import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

/**
 * Every call forwards to the source that lazySource supplies, so the chain is not built until a
 * method is first called.
 */
final class LazyDataSource implements DataSource {
    private final Supplier lazySource;

    public LazyDataSource(OfflineStore offlineStore, RuntimeCreatedCallback requestFactory, ListenerBroadcaster timeProvider, DataSource upstream, boolean offlineEnabled, FeatureFlagAccessor experiments) {
        // Only a DataSourceChainBuilder is created here; its get is not called by this
        // constructor.
        lazySource = Suppliers.memoize(new DataSourceChainBuilder(upstream, offlineStore, offlineEnabled, requestFactory, timeProvider, experiments));
    }

    @Override
    public final int a(byte[] bArr, int i, int i2) throws InterruptedIOException, bjx, SourceException, StreamException, TransferException, HttpDataSource.HttpDataSourceException, ChannelException, ResourceException, ReadException, jrl, CacheReadException {
        return ((DataSource) lazySource.get()).a(bArr, i, i2);
    }

    @Override
    public final long b(DataSpec spec) {
        return ((DataSource) lazySource.get()).b(spec);
    }

    @Override
    public final Uri c() {
        return ((DataSource) lazySource.get()).c();
    }

    @Override
    public final Map d() {
        return ((DataSource) lazySource.get()).d();
    }

    @Override
    public final void e(TransferListener listener) {
        ((DataSource) lazySource.get()).e(listener);
    }

    @Override
    public final void f() {
        ((DataSource) lazySource.get()).f();
    }
}
