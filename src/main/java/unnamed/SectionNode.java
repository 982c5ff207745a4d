/*
 * Node linked to its parent; getParent returns null for a null node or a root.
 */
package unnamed;

public class SectionNode {
    public final SectionNode parent;

    protected SectionNode(SectionNode sectionNode) {
        this.parent = sectionNode;
    }

    public static SectionNode getParent(SectionNode sectionNode) {
        return sectionNode != null ? sectionNode.parent : null;
    }

    protected SectionNode() {
        throw null;
    }
}
