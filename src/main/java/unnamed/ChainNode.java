package unnamed;

/** A node in a chain of targets; each node keeps the node it was chained from. */
abstract class ChainNode {
    public final ChainNode parent;

    protected ChainNode(ChainNode parent) {
        this.parent = parent;
    }
}
