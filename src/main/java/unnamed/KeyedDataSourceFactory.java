/*
 * Factory that builds a new KeyedHttpDataSource on every create() call, wired to the configured
 * cache, the configured encryption key and a fresh source from the wrapped factory.
 */
package unnamed;

import java.security.Key;
import androidx.media3.datasource.DataSource;

public final class KeyedDataSourceFactory implements RequestFactory2 {
    private final RequestFactory2 upstreamFactory;
    private final RemoteCacheConfig config;
    private final PlayerConfig4 flags;

    public KeyedDataSourceFactory(final RequestFactory2 upstreamFactory, final RemoteCacheConfig config, final PlayerConfig4 flags) {
        this.upstreamFactory = upstreamFactory;
        this.config = config;
        this.flags = flags;
    }

    @Override
    public final DataSource create() {
        // An absent key becomes null, which makes the produced source skip the cipher layer.
        return new KeyedHttpDataSource(this.config.dataSource, (Key)this.config.encryptionKey.orElse(null), this.upstreamFactory.create(), this.flags);
    }
}
