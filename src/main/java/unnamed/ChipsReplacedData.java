/*
 * Value pair holding a chip list before and after a replacement, which ChipSelectionController
 * emits on its replacement stream.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

public final class ChipsReplacedData {
    public final ImmutableList oldChips;
    public final ImmutableList newChips;

    public ChipsReplacedData(ImmutableList oldChips, ImmutableList newChips) {
        this.oldChips = oldChips;
        this.newChips = newChips;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ChipsReplacedData) {
            ChipsReplacedData other = (ChipsReplacedData) obj;
            // Two instances are equal only when both the old lists and the new lists match.
            return CommonHelpers.equal(oldChips, other.oldChips) &&
                    CommonHelpers.equal(newChips, other.newChips);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each list hash is combined with the multiplier 1000003, so swapping the old and new
        // lists usually gives a different hash.
        return ((oldChips.hashCode() ^ 1000003) * 1000003) ^ newChips.hashCode();
    }

    @Override
    public final String toString() {
        return "ChipsReplacedData{" +
                "oldChips=" + oldChips +
                ", newChips=" + newChips +
                "}";
    }

    public ChipsReplacedData() {
        throw null;
    }
}
