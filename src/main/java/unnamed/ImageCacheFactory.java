/*
 * Builds the image cache used for generated images and keeps the executor it is given. A CacheSpec
 * with a one-day lifetime of 86400 seconds is built once in the static block. The constructor
 * reads a feature flag that defaults to false. When the flag is set, the cache comes from that
 * spec; otherwise the same id, name and TTL are passed separately.
 */
package unnamed;
import java.util.concurrent.Executor;

import android.graphics.Bitmap;

import java.time.Duration;

import java.util.concurrent.TimeUnit;

public final class ImageCacheFactory {
    public static final CacheSpec cacheSpec;
    public final Cache cache;
    public final Executor hashFunction;
    private static final long cacheTtlSeconds;

    static {
        TimeUnit unit = TimeUnit.DAYS;
        cacheTtlSeconds = 86400L;
        cacheSpec = new CacheSpec(1, "media_gen_image_cache", Duration.ofSeconds(86400L));
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
    }

    public ImageCacheFactory(CloseConfirmationHost closeConfirmationHost, Executor taskExecutor, ExperimentFlags featureFlagAccessor) {
        this.hashFunction = taskExecutor;
        if (featureFlagAccessor.getBooleanFlagSafe(316, 45849203L, false)) {
            this.cache = closeConfirmationHost.createCacheFromSpec(cacheSpec);
        } else {
            this.cache = closeConfirmationHost.createCacheWithTtl(1, "media_gen_image_cache", cacheTtlSeconds);
        }
    }
}
