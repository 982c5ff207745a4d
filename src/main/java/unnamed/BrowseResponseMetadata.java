/*
 * Immutable snapshot of how a browse response was obtained: its response time plus five flags
 * about disk cache load and save, client generation, staleness and ghost loading. builder() hands
 * out a BrowseResponseMetadataBuilder with every property preset, so callers override only what
 * differs before calling build(). equals, hashCode and toString cover all six values.
 */
package unnamed;

public final class BrowseResponseMetadata {
    /**
     * Private, unlike the flags, so it is observable only through equals, hashCode and toString.
     */
    private final long responseTimeMs;
    public final boolean wasLoadedFromDiskCache;
    public final boolean wasSavedToDiskCache;
    public final boolean wasClientGenerated;
    public final boolean wasStaleOnRead;
    public final boolean isGhostLoadingState;

    public BrowseResponseMetadata(long responseTimeMs, boolean wasLoadedFromDiskCache, boolean wasSavedToDiskCache, boolean wasClientGenerated, boolean wasStaleOnRead, boolean isGhostLoadingState) {
        this.responseTimeMs = responseTimeMs;
        this.wasLoadedFromDiskCache = wasLoadedFromDiskCache;
        this.wasSavedToDiskCache = wasSavedToDiskCache;
        this.wasClientGenerated = wasClientGenerated;
        this.wasStaleOnRead = wasStaleOnRead;
        this.isGhostLoadingState = isGhostLoadingState;
    }

    /**
     * Calls every setter, so all six builder bits are set; build() on the result succeeds at once,
     * giving 0 ms and all flags false.
     */
    public static BrowseResponseMetadataBuilder builder() {
        BrowseResponseMetadataBuilder builder = new BrowseResponseMetadataBuilder();
        builder.setResponseTimeMs(0L);
        builder.setWasLoadedFromDiskCache(false);
        builder.setWasSavedToDiskCache(false);
        builder.setWasClientGenerated(false);
        builder.setWasStaleOnRead(false);
        builder.setIsGhostLoadingState(false);
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof BrowseResponseMetadata) {
                BrowseResponseMetadata metadata = (BrowseResponseMetadata) o;
                // A difference in any one of the six values makes the objects unequal.
                if (this.responseTimeMs != metadata.responseTimeMs || this.wasLoadedFromDiskCache != metadata.wasLoadedFromDiskCache || this.wasSavedToDiskCache != metadata.wasSavedToDiskCache || this.wasClientGenerated != metadata.wasClientGenerated || this.wasStaleOnRead != metadata.wasStaleOnRead || this.isGhostLoadingState != metadata.isGhostLoadingState) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, and the long folds its high and low
        // 32 bits by XOR; each term is mixed in by multiplying by 1000003 in constructor order, so
        // reordering the terms changes hashes but not equality.
        int i = true != this.wasLoadedFromDiskCache ? 1237 : 1231;
        long responseTime = this.responseTimeMs;
        return (((((((int) (responseTime >>> 32 ^ responseTime) ^ 1000003) * 1000003 ^ i) * 1000003
                ^ (true != this.wasSavedToDiskCache ? 1237 : 1231)) * 1000003
                ^ (true != this.wasClientGenerated ? 1237 : 1231)) * 1000003
                ^ (true != this.wasStaleOnRead ? 1237 : 1231)) * 1000003)
                ^ (true == this.isGhostLoadingState ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "BrowseResponseMetadata{responseTimeMs=" + this.responseTimeMs
                + ", wasLoadedFromDiskCache=" + this.wasLoadedFromDiskCache
                + ", wasSavedToDiskCache=" + this.wasSavedToDiskCache
                + ", wasClientGenerated=" + this.wasClientGenerated
                + ", wasStaleOnRead=" + this.wasStaleOnRead
                + ", isGhostLoadingState=" + this.isGhostLoadingState
                + "}";
    }

    public BrowseResponseMetadata() {
        throw null;
    }
}
