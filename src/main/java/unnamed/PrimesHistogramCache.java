/*
 * Eight-slot flag cache over PrimesLogger's registry, exposing its slot array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class PrimesHistogramCache {
    public static final FlagCache factory = new FlagCache(PrimesLogger.logger, 8);
    public static final AtomicReferenceArray cache = factory.values;
}
