/*
 * Eleven-slot flag cache over PrimesLogger's registry, exposing its slot array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class PrimesCache {
    public static final FlagCache factory = new FlagCache(PrimesLogger.logger, 11);
    public static final AtomicReferenceArray cache = factory.values;
}
