/*
 * Creates a FlagCache over the ClearcutFlags registry, passing 6, and exposes its values array as
 * cache.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CounterFlags {
    public static final FlagCache flagFactory;
    public static final AtomicReferenceArray cache;


    static {
        flagFactory = new FlagCache(ClearcutFlags.factory, 6);
        cache = CounterFlags.flagFactory.values;
    }
}
