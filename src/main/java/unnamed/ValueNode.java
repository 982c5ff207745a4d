/*
 * Node holding a single value and linked to a parent, with a depth taken along the parent chain.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ValueNode extends ListNode {
    private final float depth;
    private List cachedList;

    public final Object value;

    public final ValueNode parent;

    public ValueNode(int type, Object value, ValueNode parent) {
        super(type);
        this.value = value;
        this.parent = parent;
        // Type 1 adds no depth and every other type adds 1. For example, a root of type 2 has
        // depth 1, its type-1 child also has 1, and a type-3 grandchild has 2.
        depth = depthOf(parent) + ((type == 1) ? 0 : 1);
    }

    public static float depthOf(ValueNode node) {
        return node == null ? 0 : node.depth;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final List getList() {
        List localVal = cachedList;
        if (localVal == null) {
            // The singleton list is built on the first call and reused after that.
            localVal = cachedList = Collections.singletonList(value);
        }
        return localVal;
    }
}
