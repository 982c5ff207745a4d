/*
 * Seven-slot flag cache over PrimesLogger's registry, exposing its slot array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class PrimesBatchCache {
    public static final FlagCache factory = new FlagCache(PrimesLogger.logger, 7);
    public static final AtomicReferenceArray cache = factory.values;
}
