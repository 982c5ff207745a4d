/*
 * Rx mapping function that takes an EntityBundleProto's payload, or the default payload when it is
 * absent, and builds a keyed entry from it and the offset fixed at construction.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class OffsetTimestampFunction implements Function {
    public final long offsetMillis;

    public OffsetTimestampFunction(long offsetMillis) {
        this.offsetMillis = offsetMillis;
    }

    @Override
    public final Object apply(Object obj) {
        EntityPayload entityPayload = ((EntityBundleProto) obj).payload;
        if (entityPayload == null) {
            entityPayload = EntityPayload.DEFAULT_INSTANCE;
        }
        return SignalInstance.buildKeyedEntry(entityPayload, offsetMillis);
    }
}
