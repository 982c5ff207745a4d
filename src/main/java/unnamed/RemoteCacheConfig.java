/*
 * Pairs a SimpleCache with an Optional encryption key and gives value equality over both.
 * defaultConfig returns a StickerBuilder, not an instance of this class, and that builder starts
 * with an empty key.
 */
package unnamed;

import java.util.Optional;

public final class RemoteCacheConfig {
    public final SimpleCache dataSource;
    public final Optional encryptionKey;

    public RemoteCacheConfig(SimpleCache dataSource, Optional encryptionKey) {
        this.dataSource = dataSource;
        this.encryptionKey = encryptionKey;
    }

    public RemoteCacheConfig() {
        // Throws NullPointerException at once; instances come from the two-argument constructor.
        throw null;
    }

    public static StickerBuilder defaultConfig() {
        StickerBuilder stickerBuilder = new StickerBuilder(null, null, null);
        stickerBuilder.encryptionKey = Optional.empty();
        return stickerBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RemoteCacheConfig)) {
            return false;
        }
        RemoteCacheConfig remoteCacheConfig = (RemoteCacheConfig) obj;
        SimpleCache cache = this.dataSource;
        SimpleCache otherCache = remoteCacheConfig.dataSource;
        // dataSource and encryptionKey must be non-null on this side, since their equals is called
        // directly; a null on the other side only makes the result false.
        if (!cache.equals(otherCache) || !this.encryptionKey.equals(remoteCacheConfig.encryptionKey)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return ((this.dataSource.hashCode() ^ 1000003) * 1000003) ^ this.encryptionKey.hashCode();
    }

    @Override
    public final String toString() {
        Optional optional = this.encryptionKey;
        StringBuilder sb = new StringBuilder("RemoteDataSourceCacheConfig{cache=");
        sb.append(this.dataSource);
        sb.append(", encryptionKey=");
        // An empty key prints as Optional.empty.
        sb.append(optional);
        sb.append("}");
        return sb.toString();
    }
}
