/*
 * Immutable pair of integer x and y offsets, with value equality, a hash that mixes both fields,
 * and a readable toString.
 */
package unnamed;

// Value class holding X/Y screen offsets for engagement panel using autovalue-style boilerplate.
public final class EngagementPanelOffsets {
    public final int xOffset;
    public final int yOffset;

    public EngagementPanelOffsets(int x, int y) {
        this.xOffset = x;
        this.yOffset = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof EngagementPanelOffsets)) return false;
        EngagementPanelOffsets other = (EngagementPanelOffsets) obj;
        return xOffset == other.xOffset && yOffset == other.yOffset;
    }

    @Override
    public final int hashCode() {
        // Uses the xor-multiply scheme with 1000003: for (x, y) the hash is ((1000003 ^ x) *
        // 1000003) ^ y, with int overflow wrapping. Swapping the fields usually changes the hash.
        int h = 1000003;
        h ^= xOffset;
        h *= 1000003;
        h ^= yOffset;
        return h;
    }

    @Override
    public final String toString() {
        return "EngagementPanelOffsets{xOffset=" + xOffset + ", yOffset=" + yOffset + "}";
    }

    /**
     * The no-argument constructor always throws NullPointerException, so usable instances come
     * only from the two-argument constructor.
     */
    public EngagementPanelOffsets() {
        throw null;
    }
}
