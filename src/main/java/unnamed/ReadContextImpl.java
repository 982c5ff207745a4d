package unnamed;

import java.security.Key;

/**
 * Inputs for building a cipher reader. The reader casts cacheProvider to CacheSupplier online and
 * to SpanListProvider offline.
 */
public final class ReadContextImpl implements CacheMarker {
    public final Object cacheProvider;
    public final ClientConfig3 config;
    public final Key key;
    public final CipherTransform cipherTransform;

    public ReadContextImpl(Object cacheProvider, ClientConfig3 config, Key key, CipherTransform cipherTransform) {
        this.cacheProvider = cacheProvider;
        this.config = config;
        this.key = key;
        this.cipherTransform = cipherTransform;
    }
}
