/*
 * Immutable result pairing a required list of ad slot renderers with optional passthrough data,
 * with equality and hashing over both.
 */
package unnamed;

import java.util.List;

public final class SelectionResult {
    public final List adSlotRenderers;
    public final PassthroughData passthroughData;

    public SelectionResult(List adSlotRenderers, PassthroughData passthroughData) {
        // The renderer list must be non-null and is stored as given; passthroughData may be null.
        if (adSlotRenderers == null) throw new NullPointerException("Null adSlotRenderers");
        this.adSlotRenderers = adSlotRenderers;
        this.passthroughData = passthroughData;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof SelectionResult) {
                SelectionResult other = (SelectionResult) o;
                // Lists are compared through ListUtils.listsEqual; after that, a null passthrough
                // equals only another null, and otherwise equals decides.
                if (ListUtils.listsEqual(this.adSlotRenderers, other.adSlotRenderers)) {
                    PassthroughData passthrough = this.passthroughData;
                    PassthroughData otherPassthrough = other.passthroughData;
                    if (passthrough == null) {
                        return otherPassthrough == null;
                    } else {
                        return passthrough.equals(otherPassthrough);
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int seed = 1000003;
        int renderersHash = this.adSlotRenderers.hashCode();
        PassthroughData passthrough = this.passthroughData;
        int passthroughHash;
        if (passthrough == null) {
            passthroughHash = 0;
        } else {
            passthroughHash = passthrough.hashCode();
        }

        // The list hash is XORed with 1000003, multiplied by 1000003, then XORed with the
        // passthrough hash, where a null passthrough counts as 0.
        return (seed ^ renderersHash) * 1000003 ^ passthroughHash;
    }

    @Override
    public final String toString() {
        return "SelectionResult{adSlotRenderers=" + this.adSlotRenderers.toString() + ", passthroughData=" + this.passthroughData + "}";
    }

    /**
     * Always throws NullPointerException; only the two-argument constructor yields instances.
     */
    public SelectionResult() {
        throw null;
    }
}
