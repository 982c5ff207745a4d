/*
 * Decides whether the network quality bucket held in a message counts as usable, returning a
 * Boolean. An unrecognised bucket number is treated as UNKNOWN, and UNKNOWN counts as usable.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NetworkQualityFilter implements Function2 {
    /**
     * When true, DEGRADED is rejected along with OFFLINE; when false, only OFFLINE is rejected.
     */
    public final boolean treatDegradedAsOffline;

    public NetworkQualityFilter(boolean z) {
        this.treatDegradedAsOffline = z;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        boolean z = true;
        NetworkQualityBucket forNumber = NetworkQualityBucket.forNumber(((IntPairMessage4) obj).c);
        if (forNumber == null) {
            forNumber = NetworkQualityBucket.NETWORK_QUALITY_BUCKET_UNKNOWN;
        }
        if (this.treatDegradedAsOffline) {
            if (forNumber == NetworkQualityBucket.NETWORK_QUALITY_BUCKET_OFFLINE || forNumber == NetworkQualityBucket.NETWORK_QUALITY_BUCKET_DEGRADED) {
                z = false;
            }
            return Boolean.valueOf(z);
        }
        if (forNumber == NetworkQualityBucket.NETWORK_QUALITY_BUCKET_OFFLINE) {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
