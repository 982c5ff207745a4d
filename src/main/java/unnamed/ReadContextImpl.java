/*
 * Bundles the cache provider, client config, key and transfer listener that CacheReadRunnable
 * reads to build its cipher data source; the values are held unchanged.
 */
package unnamed;

import java.security.Key;
import androidx.media3.datasource.TransferListener;

public final class ReadContextImpl implements CacheMarker {
    public final Object cacheProvider;
    public final ClientConfig3 config;
    public final Key key;
    public final TransferListener cipherTransform;

    public ReadContextImpl(Object cacheProvider, ClientConfig3 config, Key key, TransferListener cipherTransform) {
        this.cacheProvider = cacheProvider;
        this.config = config;
        this.key = key;
        this.cipherTransform = cipherTransform;
    }
}
