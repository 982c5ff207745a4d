/*
 * Holds a box-tree node with a timestamp and two child lists, leaves and containers. Each list is
 * searched by a linear scan for the first child whose index matches, and toString renders the
 * index as a four-character code followed by both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class ContainerNode extends BoxNode {
    public final List leaves;
    public final long timestamp;
    public final List containers;

    public ContainerNode(int i, long j) {
        super(i);
        this.timestamp = j;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Returns the first matching container or null; any later duplicate with the same index is
     * never reached.
     */
    public final ContainerNode findContainer(int i) {
        List list = this.containers;
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            ContainerNode containerNode = (ContainerNode) list.get(i2);
            if (containerNode.index == i) {
                return containerNode;
            }
        }
        return null;
    }

    public final LeafNode findLeaf(int i) {
        List list = this.leaves;
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            LeafNode leafNode = (LeafNode) list.get(i2);
            if (leafNode.index == i) {
                return leafNode;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return SharedHelpers.fourCcToString(this.index) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
