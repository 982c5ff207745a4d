/*
 * Supplies a SimpleCache whose source is chosen on each call by a boolean flag. When the flag is
 * on, the cache comes from the lazily obtained CacheSupervisor, keyed by the segment provider's
 * empty value. When it is off, the cache comes from the fallback provider.
 */
package unnamed;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import dagger.Lazy;

public final class FlagGatedSupplier implements Supplier {
    final PlayerFlags2 config;
    final Lazy writerSupplier;
    final ResultSource3 segmentProvider;
    final MediaCacheProvider2 fallbackSupplier;

    public FlagGatedSupplier(PlayerFlags2 config, Lazy writerSupplier, ResultSource3 segmentProvider, MediaCacheProvider2 fallbackSupplier) {
        this.config = config;
        this.writerSupplier = writerSupplier;
        this.segmentProvider = segmentProvider;
        this.fallbackSupplier = fallbackSupplier;
    }

    @Override
    public final SimpleCache get() {
        SimpleCache cache;
        // Calls are serialized on this instance, so the lazy lookup and the cache fetch do not
        // interleave between threads.
        synchronized (this) {
            if (this.config.flags.getBooleanFlagFromProvider(69, 45378771L)) {
                CacheSupervisor supervisor = (CacheSupervisor) this.writerSupplier.get();
                // Throws NullPointerException if the lazy yields null.
                Preconditions.checkNotNull(supervisor);
                cache = supervisor.getCache(this.segmentProvider.getEmpty());
            } else {
                cache = this.fallbackSupplier.get();
            }
        }
        return cache;
    }
}
