/*
 * Holds one node of a forest in which each node points to a parent, and the parent keeps a lazily
 * created set of its children. attachTo links a node under a parent with a rank and an optional
 * sub rank. reset unlinks the node and clears its rank and value. notifyChildren and hasReadyChild
 * walk the children set. A node may also carry an integer value with a presence flag, and a
 * reusable unrestricted SolverVariable.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class GraphNode {
    public int value;
    public boolean hasValue;
    public final ald owner;
    public final int kind;
    public GraphNode parent;
    public SolverVariable holder;
    public HashSet children;
    public int rank;
    /**
     * Integer.MIN_VALUE marks the sub rank as unset, and getEffectiveRank then falls back to rank.
     */
    int subRank;

    public GraphNode(final ald owner, final int kind) {
        super();
        this.children = null;
        this.rank = 0;
        this.subRank = Integer.MIN_VALUE;
        this.owner = owner;
        this.kind = kind;
    }

    public final int getCount() {
        // Returns 0 unless setValue has marked the value present.
        int value;
        if (!this.hasValue) {
            value = 0;
        }
        else {
            value = this.value;
        }
        return value;
    }

    // An owner with state 8 counts as zero; the sub rank is used only while the parent's owner is in state 8.
    public final int getEffectiveRank() {
        int n2;
        if (this.owner.ah == 8) {
            n2 = 0;
        }
        else {
            // For example, with rank 4 and sub rank 9 the result is 9 only when the parent's owner
            // has state 8; otherwise it is 4.
            if (this.subRank != Integer.MIN_VALUE && this.parent != null && this.parent.owner.ah == 8) {
                n2 = this.subRank;
            }
            else {
                n2 = this.rank;
            }
        }
        return n2;
    }

    public final void notifyChildren(final int n, final ArrayList list, final alw group) {
        // Each child's owner is passed to aix.b with the same arguments; because the children are
        // a HashSet, the visit order is not fixed.
        final HashSet children = this.children;
        if (children != null) {
            final Iterator<GraphNode> iterator = children.iterator();
            while (iterator.hasNext()) {
                aix.b(iterator.next().owner, n, list, group);
            }
        }
    }

    public final void reset() {
        // The node removes itself from the parent's set, and an emptied set is dropped to null so
        // that hasChildren and notifyChildren treat the parent as childless.
        if (this.parent != null && this.parent.children != null) {
            this.parent.children.remove(this);
            if (this.parent.children.size() == 0) {
                this.parent.children = null;
            }
        }
        this.children = null;
        this.parent = null;
        this.rank = 0;
        this.subRank = Integer.MIN_VALUE;
        this.hasValue = false;
        this.value = 0;
    }

    public final void setValue(final int value) {
        this.value = value;
        this.hasValue = true;
    }

    public final boolean hasReadyChild() {
        final HashSet children = this.children;
        if (children != null) {
            for (final Object child : children) {
                final GraphNode graphNode = (GraphNode)child;
                final ald owner = graphNode.owner;
                // node of the child's owner picked by the child's kind
                final GraphNode opposite;
                // Kinds 2 to 5 select L, M, J and K of the child's owner; the loop returns true at
                // the first such node that has a parent.
                switch (graphNode.kind - 1) {
                    case 1: {
                        opposite = owner.L;
                        break;
                    }
                    case 2: {
                        opposite = owner.M;
                        break;
                    }
                    case 3: {
                        opposite = owner.J;
                        break;
                    }
                    case 4: {
                        opposite = owner.K;
                        break;
                    }
                    default: {
                        opposite = null;
                        break;
                    }
                }
                if (opposite.hasParent()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean hasChildren() {
        final HashSet children = this.children;
        return children != null && children.size() > 0;
    }

    public final boolean hasParent() {
        return this.parent != null;
    }

    public final void ensureHolder() {
        if (this.holder == null) {
            // The variable is created once and afterwards only reset, so repeated calls reuse the
            // same SolverVariable.
            this.holder = new SolverVariable(SolverVariable.Type.UNRESTRICTED, null);
        }
        else {
            this.holder.reset();
        }
    }

    public final void attachTo(final GraphNode parent, final int rank, final int subRank) {
        // A null parent means detach: the node is fully reset instead of linked.
        if (parent == null) {
            this.reset();
        }
        else {
            this.parent = parent;
            // The children set is created on the first attach.
            if (this.parent.children == null) {
                this.parent.children = new HashSet();
            }
            if (this.parent.children != null) {
                this.parent.children.add(this);
            }
            this.rank = rank;
            this.subRank = subRank;
        }
    }

    @Override
    public final String toString() {
        return this.owner.ai + ":" + SharedHelpers.anchorName(this.kind);
    }
}
