/*
 * Builds a FlagCache over the MeasurementFlags registry, passing 8, and exposes its values array
 * as cache.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class MeasurementCacheG {
    public static final FlagCache flagFactory;
    public static final AtomicReferenceArray cache;

    static {
        flagFactory = new FlagCache(MeasurementFlags.factory, 8);
        cache = MeasurementCacheG.flagFactory.values;
    }
}
