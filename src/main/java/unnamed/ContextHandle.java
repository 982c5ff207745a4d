/*
 * Wraps a UUID that identifies a navigation context; ContextHandleUtil reads it from the last
 * route. Equality compares UUIDs only, and hashCode calls uuid.hashCode() directly, so uuid must
 * be non-null when hashed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.UUID;

public final class ContextHandle {

    public final UUID uuid;

    public ContextHandle(final UUID uuid) {
        this.uuid = uuid;
    }

    public static String describeUuid(final UUID uuid) {
        return "ContextHandle(uuid=" + uuid + ")";
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof ContextHandle && Intrinsics.areEqual(uuid, ((ContextHandle) o).uuid);
    }

    @Override
    public final int hashCode() {
        return uuid.hashCode();
    }

    @Override
    public final String toString() {
        return ContextHandle.describeUuid(uuid);
    }
}
