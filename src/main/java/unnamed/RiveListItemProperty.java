/*
 * Addresses a data-binding field inside one list item by list path, item index and property path.
 * equals, hashCode and toString cover all four fields, so two instances with matching fields are
 * interchangeable as keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RiveListItemProperty {
    public final String listPath;
    public final int index;
    public final String propertyPath;
    public final RiveDataBindingField field;

    public RiveListItemProperty(String listPath, int index, String propertyPath, RiveDataBindingField field) {
        // A null field throws here. The paths are not checked, yet hashCode calls hashCode on
        // both, so they must be non-null.
        if (field == null) {
            throw new NullPointerException();
        }
        this.listPath = listPath;
        this.index = index;
        this.propertyPath = propertyPath;
        this.field = field;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order with multiplier 31. For example "a", 2 and "b" give 2894687
        // before field's hash is added.
        return ((((((this.listPath.hashCode() * 31) + this.index) * 31) + this.propertyPath.hashCode()) * 31) + this.field.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RiveListItemProperty)) {
            return false;
        }
        RiveListItemProperty riveListItemProperty = (RiveListItemProperty) obj;
        return Intrinsics.areEqual(this.listPath, riveListItemProperty.listPath) && this.index == riveListItemProperty.index && Intrinsics.areEqual(this.propertyPath, riveListItemProperty.propertyPath) && Intrinsics.areEqual(this.field, riveListItemProperty.field);
    }

    @Override
    public final String toString() {
        return "RiveListItemProperty(listPath=" + this.listPath + ", index=" + this.index + ", propertyPath=" + this.propertyPath + ", field=" + this.field + ")";
    }
}
