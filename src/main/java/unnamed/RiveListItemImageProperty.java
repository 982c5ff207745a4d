/*
 * Holds one image value to apply to a property of one list item, addressed by list path, item
 * index and property path, with equality and hashing over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RiveListItemImageProperty {
    public final String listPath;
    public final int index;
    public final String propertyPath;
    public final AssetValue value;

    public RiveListItemImageProperty(String listPath, int index, String propertyPath, AssetValue value) {
        // Only value is null-checked. The paths must also be non-null, because hashCode
        // dereferences both of them.
        if (value == null) {
            throw new NullPointerException();
        }
        this.listPath = listPath;
        this.index = index;
        this.propertyPath = propertyPath;
        this.value = value;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31. For listPath "a" (97), index 2 and
        // propertyPath "b" (98), this gives ((97·31+2)·31+98)·31 = 2894687, plus value's hash.
        return ((((((this.listPath.hashCode() * 31) + this.index) * 31) + this.propertyPath.hashCode()) * 31) + this.value.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RiveListItemImageProperty)) {
            return false;
        }
        RiveListItemImageProperty riveListItemImageProperty = (RiveListItemImageProperty) obj;
        return Intrinsics.areEqual(this.listPath, riveListItemImageProperty.listPath) && this.index == riveListItemImageProperty.index && Intrinsics.areEqual(this.propertyPath, riveListItemImageProperty.propertyPath) && Intrinsics.areEqual(this.value, riveListItemImageProperty.value);
    }

    @Override
    public final String toString() {
        return "RiveListItemImageProperty(listPath=" + this.listPath + ", index=" + this.index + ", propertyPath=" + this.propertyPath + ", value=" + this.value + ")";
    }
}
