/*
 * Pairs a node index with a payload byte array, held by reference.
 */
package unnamed;
import androidx.media3.common.util.ParsableByteArray;

public final class LeafNode extends BoxNode {
    public final ParsableByteArray payload;

    public LeafNode(int i, ParsableByteArray payload) {
        super(i);
        this.payload = payload;
    }
}
