/*
 * Rates a cache entry's freshness from its metadata against a clock and returns the status as an
 * already-settled result.
 */
package unnamed;

public final class ExpiryChecker
implements CacheResultFactory {
    private final Clock5 cacheKey;

    public ExpiryChecker(Clock5 clock5) {
        this.cacheKey = clock5;
    }

    @Override
    public final CacheResult2 createResult(CacheEntry5 cacheEntry5) {
        ExpiryStatus expiryStatus = ExpiryStatus.AVAILABLE;
        CacheMetadata cacheMetadata = cacheEntry5.metadata;
        Clock5 clock5 = this.cacheKey;
        // Hard expiry is tested first, so an entry that is both expired and soft-expired reports
        // EXPIRED.
        if (cacheMetadata.isExpired(clock5)) {
            expiryStatus = ExpiryStatus.EXPIRED;
        } else if (cacheMetadata.isSoftExpired(clock5)) {
            expiryStatus = ExpiryStatus.STALE;
        }
        return new FreshnessResult(expiryStatus);
    }
}
