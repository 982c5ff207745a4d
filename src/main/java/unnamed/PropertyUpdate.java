/*
 * Immutable value that pairs a handle and a property path with a new value, compared and hashed
 * over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyUpdate {
    public final long handle;

    public final String propertyPath;

    public final Object value;

    public PropertyUpdate(final long handle, final String propertyPath, final Object value) {
        this.handle = handle;
        this.propertyPath = propertyPath;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o
                || (o instanceof PropertyUpdate
                && SharedHelpers.longsEqual(this.handle, ((PropertyUpdate) o).handle)
                && Intrinsics.areEqual(this.propertyPath, ((PropertyUpdate) o).propertyPath)
                && Intrinsics.areEqual(this.value, ((PropertyUpdate) o).value));
    }

    @Override
    public final int hashCode() {
        // Combines hashes as 31*(31*h+p)+v, over the same three fields that equals compares.
        return 31 * (31 * SharedHelpers.hashLong(this.handle) + this.propertyPath.hashCode()) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The handle is rendered through ViewModelInstanceHandle.formatHandle rather than as a raw
        // long.
        return "PropertyUpdate(handle=" + ViewModelInstanceHandle.formatHandle(this.handle) + ", propertyPath=" + this.propertyPath + ", value=" + this.value + ")";
    }
}
