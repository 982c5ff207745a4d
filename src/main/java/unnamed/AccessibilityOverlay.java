/*
 * Immutable value type for one accessibility overlay: an id, screen bounds, a description, a
 * clickable flag and an optional action label. Equality, hashing and the text form all cover the
 * same five fields, so two overlays built from equal inputs compare equal and hash alike.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Optional;

public final class AccessibilityOverlay {
    public final Rect bounds;
    public final boolean clickable;
    public final String description;
    /**
     * Holds an Optional, and is never null in practice, because equals and hashCode call methods
     * on it directly.
     */
    public final Optional actionLabel;
    public final long id;

    public AccessibilityOverlay(long id, Rect rect, String str, boolean z, Optional optional) {
        this.id = id;
        this.bounds = rect;
        this.description = str;
        this.clickable = z;
        this.actionLabel = optional;
    }

    /**
     * Compares all five fields. The id and clickable are compared by value, and the rest with
     * equals. A null bounds, description or actionLabel on this instance makes the call throw
     * NullPointerException.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AccessibilityOverlay) {
            AccessibilityOverlay ao = (AccessibilityOverlay) obj;
            return this.id == ao.id &&
                   this.bounds.equals(ao.bounds) &&
                   this.description.equals(ao.description) &&
                   this.clickable == ao.clickable &&
                   this.actionLabel.equals(ao.actionLabel);
        }
        return false;
    }

    public final int hashCode() {
        long id = this.id;
        // Folds the 64-bit id to an int by XOR-ing its high and low halves. It then mixes in each
        // field in turn with XOR and a multiply by the same constant, so field order changes the
        // result.
        int hash = ((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.bounds.hashCode();
        hash = ((hash * 1000003) ^ this.description.hashCode()) * 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        hash = (this.clickable ? 1231 : 1237) ^ hash;
        return (hash * 1000003) ^ this.actionLabel.hashCode();
    }

    public final String toString() {
        // Uses String.valueOf so a null actionLabel or bounds prints as "null" instead of
        // throwing.
        String optStr = String.valueOf(this.actionLabel);
        String rectStr = String.valueOf(this.bounds);
        StringBuilder sb = new StringBuilder("AccessibilityOverlay{id=");
        sb.append(this.id);
        sb.append(", bounds=");
        sb.append(rectStr);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", isClickable=");
        sb.append(this.clickable);
        sb.append(", actionLabel=");
        sb.append(optStr);
        sb.append("}");
        return sb.toString();
    }

    public AccessibilityOverlay() {
        throw null;
    }
}
