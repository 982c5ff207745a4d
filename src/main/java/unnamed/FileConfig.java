/*
 * Immutable value holding the settings that FileConfigBuilder validates: an epoch in milliseconds,
 * the bit widths of the item state, size, timestamp and checksum fields, the offset of the first
 * item, and a user version. Equality, hashing and the text form cover all seven fields.
 */
package unnamed;

public final class FileConfig {
    public final long epochMillis;
    public final int itemStateBits;
    public final int itemSizeBits;
    public final int itemTimeStampBits;
    public final int itemCheckSumBits;
    public final int firstItemOffset;
    public final int userVersion;

    public FileConfig(final long epochMillis, final int itemStateBits, final int itemSizeBits,
                      final int itemTimeStampBits, final int itemCheckSumBits, final int firstItemOffset,
                      final int userVersion) {
        this.epochMillis = epochMillis;
        this.itemStateBits = itemStateBits;
        this.itemSizeBits = itemSizeBits;
        this.itemTimeStampBits = itemTimeStampBits;
        this.itemCheckSumBits = itemCheckSumBits;
        this.firstItemOffset = firstItemOffset;
        this.userVersion = userVersion;
    }

    @Override
    public final boolean equals(Object o) {
        // Identical references are equal at once; otherwise the other object must be a FileConfig
        // whose seven fields all match.
        if (o != this) {
            if (o instanceof FileConfig) {
                FileConfig other = (FileConfig) o;
                boolean sameEpoch;
                sameEpoch = this.epochMillis == other.epochMillis;
                if ((this.itemStateBits == other.itemStateBits) && (this.itemSizeBits == other.itemSizeBits) && (this.itemTimeStampBits == other.itemTimeStampBits) && (this.itemCheckSumBits == other.itemCheckSumBits) && (this.firstItemOffset == other.firstItemOffset) && (this.userVersion == other.userVersion) && sameEpoch) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit epoch into an int by XORing its high and low halves. Each later field
        // is then mixed in by multiplying by 1000003 and XORing, so the order of the fields
        // changes the result.
        long epoch = this.epochMillis;
        return (((((((int) (epoch ^ epoch >>> 32) ^ 1000003) * 1000003
                ^ this.itemStateBits) * 1000003
                ^ this.itemSizeBits) * 1000003
                ^ this.itemTimeStampBits) * 1000003
                ^ this.itemCheckSumBits) * 1000003
                ^ this.firstItemOffset) * 1000003
                ^ this.userVersion;
    }

    @Override
    public final String toString() {
        return "NewFileConfig{epochMillis=" + this.epochMillis + ", itemStateBits=" + this.itemStateBits + ", itemSizeBits=" + this.itemSizeBits + ", itemTimeStampBits=" + this.itemTimeStampBits + ", itemCheckSumBits=" + this.itemCheckSumBits + ", firstItemOffset=" + this.firstItemOffset + ", userVersion=" + this.userVersion + "}";
    }

    /**
     * The no-argument constructor always throws a NullPointerException, so instances come only
     * from the seven-argument constructor.
     */
    public FileConfig() {
        throw null;
    }
}
