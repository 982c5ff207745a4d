/*
 * Keeps a ten-slot flag cache over AppFlags.factory and reads three boolean flags from slots 0, 1
 * and 2.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class BoolCache {
    public static final FlagCache factory = new FlagCache(AppFlags.factory, 10);
    public static final AtomicReferenceArray cache = factory.values;

    public static final boolean isPrimaryEnabled() {
        // An empty slot sends the call to the factory with the slot index, flag id and a false
        // default. A filled slot is cast and read directly.
        Object o = cache.get(0);
        return ((BooleanFlag) (o == null ? factory.getBooleanFlag(0, "45875164", false) : o)).get(null);
    }

    public static final boolean isSecondaryEnabled() {
        Object o = cache.get(1);
        return ((BooleanFlag) (o == null ? factory.getBooleanFlag(1, "45839754", false) : o)).get(null);
    }

    public static final boolean isTertiaryEnabled() {
        Object o = cache.get(2);
        return ((BooleanFlag) (o == null ? factory.getBooleanFlag(2, "45869112", false) : o)).get(null);
    }
}
