/*
 * Checks which network quality buckets a NetworkQualityFilter lets through, with and without its
 * strict flag. Each case wraps a bucket's number in a message, calls invoke with a null second
 * argument and compares the boxed Boolean that comes back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NetworkQualityFilterTest {
    /**
     * Builds an empty message from the default instance's builder and sets field c directly, so
     * the filter sees nothing but the bucket number.
     */
    private static IntPairMessage4 bucket(int number) {
        IntPairMessage4 message = (IntPairMessage4) IntPairMessage4.DEFAULT_INSTANCE.newBuilderForType().build();
        message.c = number;
        return message;
    }

    private static Object passes(boolean strict, NetworkQualityBucket bucket) {
        return new NetworkQualityFilter(strict).invoke(bucket(bucket.getNumber()), null);
    }

    @Test
    public void offlineNeverPassesOnlinePassesAlways() {
        assertEquals(false, passes(false, NetworkQualityBucket.NETWORK_QUALITY_BUCKET_OFFLINE));
        assertEquals(false, passes(true, NetworkQualityBucket.NETWORK_QUALITY_BUCKET_OFFLINE));
        assertEquals(true, passes(false, NetworkQualityBucket.NETWORK_QUALITY_BUCKET_ONLINE));
        assertEquals(true, passes(true, NetworkQualityBucket.NETWORK_QUALITY_BUCKET_SLOW));
    }

    @Test
    public void degradedCountsAsOfflineOnlyWhenAsked() {
        assertEquals(true, passes(false, NetworkQualityBucket.NETWORK_QUALITY_BUCKET_DEGRADED));
        assertEquals(false, passes(true, NetworkQualityBucket.NETWORK_QUALITY_BUCKET_DEGRADED));
    }

    @Test
    public void unknownNumberPasses() {
        // 99 matches no bucket, and even the strict filter lets it through.
        assertEquals(true, new NetworkQualityFilter(true).invoke(bucket(99), null));
    }
}
