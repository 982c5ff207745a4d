/*
 * Holds the default DefaultCacheMessage that CacheRecordFactory.wrap returns for null, built when
 * this class is first used.
 */
package unnamed;

public final class DefaultCacheMessageHolder {
    public static final DefaultCacheMessage DEFAULT_INSTANCE = new DefaultCacheMessage(0);
}
