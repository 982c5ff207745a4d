/*
 * Resolves a context-dependent boolean flag from slot 4 of a FlagCache over the ClearcutFlags
 * registry. A filled slot is used as is; an empty one is requested from the factory with default
 * false.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ClearcutEnabledFlags {
    public static final FlagCache flagFactory;
    public static final AtomicReferenceArray cache;

    public static final boolean isEnabled(Context context) {
        Object cached = ClearcutEnabledFlags.cache.get(4);
        BooleanFlag feature = (BooleanFlag) (cached != null ? cached : ClearcutEnabledFlags.flagFactory.getBooleanFlag(4, "45877368", false));
        return feature.get(context);
    }

    static {
        // cache must be assigned after flagFactory because it aliases flagFactory.values.
        flagFactory = new FlagCache(ClearcutFlags.factory, 5);
        cache = ClearcutEnabledFlags.flagFactory.values;
    }
}
