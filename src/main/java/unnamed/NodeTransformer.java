package unnamed;

/**
 * Transforms an element's node as it is built; DelegatingNodeTransformer hands nodes to one.
 */
public interface NodeTransformer {
    NodeBuilder transform(NodeBuilder nodeBuilder);
}
