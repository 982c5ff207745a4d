/*
 * Eleven-slot flag cache over AppFlags.factory, exposing its slot array as cache.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ListenerCache {
    public static final FlagCache factory = new FlagCache(AppFlags.factory, 11);
    public static final AtomicReferenceArray cache = factory.values;
}
