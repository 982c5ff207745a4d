/*
 * Wraps a single data-binding field so it can be compared and hashed as its own value. equals and
 * hashCode delegate to the field, so two wrappers of equal fields are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RiveObservedProperty {
    public final RiveDataBindingField field;

    public RiveObservedProperty(RiveDataBindingField field) {
        // A null field is rejected at construction, which keeps hashCode from failing later.
        if (field == null) {
            throw new NullPointerException();
        }
        this.field = field;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.field.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RiveObservedProperty)) {
            return false;
        }
        return Intrinsics.areEqual(this.field, ((RiveObservedProperty) obj).field);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RiveObservedProperty(field=" + this.field + ")";
    }
}
