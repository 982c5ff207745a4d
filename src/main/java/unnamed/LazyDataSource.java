package unnamed;

import android.net.Uri;

import java.io.InterruptedIOException;
import java.util.Map;
import com.google.common.base.Suppliers;

/**
 * Every call forwards to the source that lazySource supplies, so the chain is not built until a
 * method is first called.
 */
final class LazyDataSource implements bou {
    private final Supplier2 lazySource;

    public LazyDataSource(OfflineStore offlineStore, RuntimeCreatedCallback requestFactory, ListenerBroadcaster timeProvider, bou upstream, boolean offlineEnabled, FeatureFlagAccessor experiments) {
        // Only a DataSourceChainBuilder is created here; its get is not called by this
        // constructor.
        lazySource = Suppliers.memoize(new DataSourceChainBuilder(upstream, offlineStore, offlineEnabled, requestFactory, timeProvider, experiments));
    }

    @Override
    public final int a(byte[] bArr, int i, int i2) throws InterruptedIOException, bjx, SourceException, StreamException, TransferException, bpj, ChannelException, ResourceException, ReadException, jrl, CacheReadException {
        return ((bou) lazySource.get()).a(bArr, i, i2);
    }

    @Override
    public final long b(boy spec) {
        return ((bou) lazySource.get()).b(spec);
    }

    @Override
    public final Uri c() {
        return ((bou) lazySource.get()).c();
    }

    @Override
    public final Map d() {
        return ((bou) lazySource.get()).d();
    }

    @Override
    public final void e(bpw listener) {
        ((bou) lazySource.get()).e(listener);
    }

    @Override
    public final void f() {
        ((bou) lazySource.get()).f();
    }
}
