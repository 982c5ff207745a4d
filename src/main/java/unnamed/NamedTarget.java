/*
 * A ChainNode attached to a parent node that also carries a final name, label and ContinuationData
 * for whoever reads the chain.
 */
package unnamed;

final class NamedTarget extends ChainNode {
    public final String name;
    public final String label;
    public final ContinuationData context;

    public NamedTarget(ChainNode parent, String name, String label, ContinuationData context) {
        super(parent);
        this.name = name;
        this.label = label;
        this.context = context;
    }
}
