/*
 * Protobuf enum of network quality buckets keyed by wire numbers 0 to 5, two of them deprecated.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum NetworkQualityBucket implements Internal.EnumLite {

    NETWORK_QUALITY_BUCKET_UNKNOWN(0),
    NETWORK_QUALITY_BUCKET_OFFLINE(1),
    @Deprecated
    NETWORK_QUALITY_BUCKET_SLOW(2),
    @Deprecated
    NETWORK_QUALITY_BUCKET_FAST(3),
    NETWORK_QUALITY_BUCKET_ONLINE(4),
    NETWORK_QUALITY_BUCKET_DEGRADED(5);

    public final int value;

    NetworkQualityBucket(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Prints the wire number rather than the constant name, so NETWORK_QUALITY_BUCKET_ONLINE
     * prints "4".
     */
    public final String toString() {
        return Integer.toString(this.value);
    }

    public static NetworkQualityBucket forNumber(int value) {
        switch (value) {
            case 0: return NETWORK_QUALITY_BUCKET_UNKNOWN;
            case 1: return NETWORK_QUALITY_BUCKET_OFFLINE;
            case 2: return NETWORK_QUALITY_BUCKET_SLOW;
            case 3: return NETWORK_QUALITY_BUCKET_FAST;
            case 4: return NETWORK_QUALITY_BUCKET_ONLINE;
            case 5: return NETWORK_QUALITY_BUCKET_DEGRADED;
            // Any number outside 0 to 5, such as 6 or -1, yields null, so callers must handle
            // unrecognized values.
            default: return null;
        }
    }
}
