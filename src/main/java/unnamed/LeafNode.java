package unnamed;

/**
 * Tree node that carries a payload reader alongside its index.
 */
public final class LeafNode extends Node {
    public final DataReader payload;

    public LeafNode(int i, DataReader payload) {
        super(i);
        this.payload = payload;
    }
}
