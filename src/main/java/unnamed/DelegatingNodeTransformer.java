/*
 * Forwards transform to a replaceable delegate and always returns the same builder; nulling
 * delegate makes it a pass-through, and the delegate's return value is ignored.
 */
package unnamed;

final class DelegatingNodeTransformer implements NodeTransformer {
    public NodeTransformer delegate;

    public DelegatingNodeTransformer(NodeTransformer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final NodeBuilder transform(NodeBuilder nodeBuilder) {
        NodeTransformer localDelegate = this.delegate;
        if (localDelegate != null) {
            localDelegate.transform(nodeBuilder);
        }
        return nodeBuilder;
    }
}
