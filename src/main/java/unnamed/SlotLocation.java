/*
 * Immutable location of an ad slot given by slot type, physical position and an optional feed id,
 * with equality and hashing over all three.
 */
package unnamed;

import java.util.Optional;

public final class SlotLocation {
    public final SlotType slotType;
    public final int slotPhysicalPosition;
    private final Optional feedId;

    /**
     * slotType must be non-null; feedId is stored as given and later used by equals, hashCode and
     * toString.
     */
    public SlotLocation(SlotType slotType, int slotPhysicalPosition, Optional feedId) {
        if (slotType == null) {
            throw new NullPointerException("Null slotType");
        } else {
            this.slotType = slotType;
            this.slotPhysicalPosition = slotPhysicalPosition;
            this.feedId = feedId;
        }
    }

    /**
     * Builds a location with an empty feed id, e.g. create(type, 2) equals new SlotLocation(type,
     * 2, Optional.empty()).
     */
    public static SlotLocation create(SlotType slotType, int slotPhysicalPosition) {
        return new SlotLocation(slotType, slotPhysicalPosition, Optional.empty());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof SlotLocation) {
                SlotLocation other = (SlotLocation) obj;
                // Locations are equal only when type, position and feed id all match, so an empty
                // feed id differs from any present one.
                return this.slotType.equals(other.slotType) && this.slotPhysicalPosition == other.slotPhysicalPosition && this.feedId.equals(other.feedId);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int seed = 1000003;
        // Type hash, position and feed id hash are folded in with XOR and a 1000003 multiplier.
        return ((seed ^ this.slotType.hashCode()) * 1000003 ^ this.slotPhysicalPosition) * 1000003 ^ this.feedId.hashCode();
    }

    @Override
    public final String toString() {
        Optional feedId = this.feedId;
        SlotType slotType = this.slotType;
        return "SlotLocation{slotType=" + slotType.toString() + ", slotPhysicalPosition=" + this.slotPhysicalPosition + ", feedId=" + feedId.toString() + "}";
    }

    public SlotLocation() {
        throw null;
    }
}
