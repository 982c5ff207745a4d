/*
 * Immutable map key that pairs a visual-element message with visibility criteria;
 * VisibilityKeyBuilder builds it and VisibilityState2 uses it for its keyed maps. Equality and
 * hashing cover both fields, so two keys match only when both the element and the criteria are
 * equal. It is Parcelable and writes the element first, then the criteria.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VisualElementVisibilityKey implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(15);
    private final VisibilityCriteria criteria;
    private final NestedSettingsMessage visualElement;

    public VisualElementVisibilityKey() {
        throw null;
    }

    public VisualElementVisibilityKey(NestedSettingsMessage visualElement, VisibilityCriteria criteria) {
        this.visualElement = visualElement;
        this.criteria = criteria;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return equal;
        } else {
            boolean result;
            if (other instanceof VisualElementVisibilityKey) {
                VisualElementVisibilityKey key = (VisualElementVisibilityKey) other;
                // Both fields are dereferenced without null checks; keys made by
                // VisibilityKeyBuilder never hold null.
                if (visualElement.equals(key.visualElement) && criteria.equals(key.criteria)) {
                    result = equal;
                    return result;
                }
            }

            result = false;
            return result;
        }
    }

    @Override
    public final int hashCode() {
        // Combines both field hashes, which keeps hashing consistent with equals.
        return (visualElement.hashCode() ^ 0xd5009d89) * 1000003 ^ criteria.hashCode();
    }

    @Override
    public final String toString() {
        NestedSettingsMessage element = visualElement;
        VisibilityCriteria fvlCriteria = criteria;
        StringBuilder builder = new StringBuilder();
        // describeContents is printed as the constant 0, matching describeContents().
        builder.append("VisualElementVisibilityKey{describeContents=0, ve=");
        builder.append(element);
        builder.append(", fvlCriteria=");
        builder.append(fvlCriteria);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        CommonUtils3.writeProtoToParcel(visualElement, out);
        CommonUtils3.writeProtoToParcel(criteria, out);
    }
}
