package unnamed;

/**
 * Node of a media box tree: a leaf (LeafNode) or a container (ContainerNode). index is the box's
 * four-character type code; ContainerNode looks children up by it.
 */
abstract class BoxNode {
    public final int index;

    BoxNode(int index) {
        this.index = index;
    }
}
