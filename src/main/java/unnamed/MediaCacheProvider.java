/*
 * Supplies notification image loading backed by a media cache with a seven-day age limit. The
 * cache is opened once in the constructor. Both load methods forward the request to ImageFetcher2
 * with this instance as the context, so the helper can reach the public fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.time.Duration;

import java.io.File;
import java.util.concurrent.Executor;

public final class MediaCacheProvider implements ImageContext {
    public final ImageLoader scheduler;
    public final SimpleCache mediaCache;
    public final Executor executor;
    public final ExperimentFlags flags;
    public final AccountStore accountStore;
    public static final Duration cacheMaxAge = Duration.ofDays(7L);
    public static final CacheConfig cacheConfig = new CacheConfig(3, "chime_media_cache", cacheMaxAge);
    public static final File emptyFile = new File("");

    public MediaCacheProvider(ImageLoader scheduler, CloseConfirmationHost closeConfirmationHost, Executor executor, ExperimentFlags featureFlagAccessor, AccountStore accountStore, ExperimentFlags featureFlags) {
        this.scheduler = scheduler;
        // Only featureFlags decides how the cache is opened, while featureFlagAccessor is what
        // gets stored in flags. Both branches use the same numeric argument, name and seven-day
        // age, given either through cacheConfig or as 604800 seconds.
        this.mediaCache = featureFlags.getBooleanFlagSafe(316, 45849203L, (boolean)false) ? closeConfirmationHost.openCache(cacheConfig) : closeConfirmationHost.openCacheWithTtl(3, "chime_media_cache", cacheMaxAge.toSeconds());
        this.executor = executor;
        this.flags = featureFlagAccessor;
        this.accountStore = accountStore;
    }

    @Override
    public final Object createDefaultState() {
        return new AuthSuccess(StateConstants.EMPTY);
    }

    @Override
    public final Object loadMediaOrDefault(String string, Continuation continuation) {
        return ImageFetcher2.fetchImageUri(this, string, continuation);
    }

    @Override
    public final Object loadMedia(String string, int n, int n2, Continuation continuation) {
        // The requested dimensions n and n2 are passed on unchanged.
        return ImageFetcher2.downloadImage(this, string, n, n2, continuation);
    }
}
