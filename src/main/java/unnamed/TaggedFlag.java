/*
 * Immutable pair of an int key and an enabled flag, equal only when both match. The hash uses the
 * key alone, so pairs with the same key but different flags share a hash yet are unequal.
 */
package unnamed;

public final class TaggedFlag {

    public final int key;
    public final boolean enabled;

    public TaggedFlag(int n, boolean bl) {
        this.key = n;
        this.enabled = bl;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = object instanceof TaggedFlag;
        boolean bl2 = false;
        if (!bl) {
            return false;
        }
        TaggedFlag featureFlagPair = (TaggedFlag)object;
        if (this.key == featureFlagPair.key && this.enabled == featureFlagPair.enabled) {
            bl2 = true;
        }
        return bl2;
    }

    @Override
    public final int hashCode() {
        return this.key;
    }
}
