/*
 * Collects the six BrowseResponseMetadata properties and tracks in a bitmask which ones have been
 * set, so build() refuses to create a value until every property was given, even when it was given
 * as false or 0.
 */
package unnamed;

public final class BrowseResponseMetadataBuilder {
    private boolean wasClientGenerated;
    private long responseTimeMs;
    private boolean wasStaleOnRead;
    private boolean wasLoadedFromDiskCache;
    private boolean isGhostLoadingState;
    private boolean wasSavedToDiskCache;
    /**
     * One bit per property: 1 responseTimeMs, 2 wasLoadedFromDiskCache, 4 wasSavedToDiskCache, 8
     * wasClientGenerated, 0x10 wasStaleOnRead, 0x20 isGhostLoadingState; all six together make 63.
     */
    private byte initBits;

    public final BrowseResponseMetadata build() {
        StringBuilder builder;
        // For example, with only responseTimeMs and wasStaleOnRead set, initBits is 0x11, so the
        // exception lists wasLoadedFromDiskCache, wasSavedToDiskCache, wasClientGenerated and
        // isGhostLoadingState.
        if (this.initBits != 63) {
            builder = new StringBuilder();
            if ((this.initBits & 1) == 0) {
                builder.append(" responseTimeMs");
            }
            if ((this.initBits & 2) == 0) {
                builder.append(" wasLoadedFromDiskCache");
            }
            if ((this.initBits & 4) == 0) {
                builder.append(" wasSavedToDiskCache");
            }
            if ((this.initBits & 8) == 0) {
                builder.append(" wasClientGenerated");
            }
            if ((this.initBits & 0x10) == 0) {
                builder.append(" wasStaleOnRead");
            }
            if ((this.initBits & 0x20) == 0) {
                builder.append(" isGhostLoadingState");
            }
            throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
        }
        // Building does not reset the bits, so the builder can be reused, and later setter calls
        // simply overwrite the earlier values.
        return new BrowseResponseMetadata(this.responseTimeMs, this.wasLoadedFromDiskCache, this.wasSavedToDiskCache, this.wasClientGenerated, this.wasStaleOnRead, this.isGhostLoadingState);
    }

    public final void setIsGhostLoadingState(boolean isGhostLoadingState) {
        // Calling a setter again replaces the value, and its bit stays set.
        this.isGhostLoadingState = isGhostLoadingState;
        this.initBits = (byte) (this.initBits | 0x20);// 0x20
    }

    public final void setResponseTimeMs(long responseTimeMs) {
        this.responseTimeMs = responseTimeMs;
        this.initBits = (byte) (this.initBits | 1);// 0x1
    }

    public final void setWasClientGenerated(boolean wasClientGenerated) {
        this.wasClientGenerated = wasClientGenerated;
        this.initBits = (byte) (this.initBits | 8);// 0x8
    }

    public final void setWasLoadedFromDiskCache(boolean wasLoadedFromDiskCache) {
        this.wasLoadedFromDiskCache = wasLoadedFromDiskCache;
        this.initBits = (byte) (this.initBits | 2);// 0x2
    }

    public final void setWasSavedToDiskCache(boolean wasSavedToDiskCache) {
        this.wasSavedToDiskCache = wasSavedToDiskCache;
        this.initBits = (byte) (this.initBits | 4);// 0x4
    }

    public final void setWasStaleOnRead(boolean wasStaleOnRead) {
        this.wasStaleOnRead = wasStaleOnRead;
        this.initBits = (byte) (this.initBits | 0x10);// 0x10
    }
}
