/*
 * Sixteen-slot flag cache over AppFlags.factory with two typed readers: a boolean in slot 3 that
 * defaults to true, and a proto in slot 5.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConfigCache {
    public static final FlagCache factory = new FlagCache(AppFlags.factory, 16);
    // Flags are created on first use and kept here by index.
    public static final AtomicReferenceArray cache = factory.values;

    public static final boolean isCachedEnabled() {
        Object o = cache.get(3);
        return ((BooleanFlag) (o == null ? factory.getBooleanFlag(3, "45748018", true) : o)).get(null);
    }

    public static final LargeMessageProto getCachedProto() {
        Object o = cache.get(5);
        // ProtoParser(0) selects LargeMessageProto, which is the type the result is cast to.
        return (LargeMessageProto) ((ValueFlag) (o == null ? factory.getProtoFlag(5, "45748019", new ProtoParser(0), "CAA") : o)).get();
    }
}
