/*
 * Immutable pair of a pin item's action data and its subtitle badges, compared by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PinItemFields {
    public final ActionProto2 pinItemData;
    public final List subtitleBadges;

    public PinItemFields(ActionProto2 pinItemData, List subtitleBadges) {
        this.pinItemData = pinItemData;
        this.subtitleBadges = subtitleBadges;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual = true;
        if (this != other) {
            if (other instanceof PinItemFields) {
                PinItemFields that = (PinItemFields) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
                if (Intrinsics.areEqual(pinItemData, that.pinItemData) && Intrinsics.areEqual(subtitleBadges, that.subtitleBadges)) {
                    return isEqual;
                }
            }
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as first × 31 + second, matching the fields that equals
        // compares.
        return pinItemData.hashCode() * 31 + subtitleBadges.hashCode();
    }

    @Override
    public final String toString() {
        return "PinItemFields(pinItemData=" + pinItemData + ", subtitleBadges=" + subtitleBadges + ")";
    }
}
