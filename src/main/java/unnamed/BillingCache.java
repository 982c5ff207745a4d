/*
 * Holds a five-slot flag cache over BillingLogger's registry and exposes its slot array as cache.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class BillingCache {
    public static final FlagCache factory = new FlagCache(BillingLogger.logger, 5);
    public static final AtomicReferenceArray cache = factory.values;
}
