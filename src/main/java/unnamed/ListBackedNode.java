/*
 * Node whose list is the one given at construction, counted by that list's size.
 */
package unnamed;

import java.util.List;

public final class ListBackedNode extends ListNode {
    private final List items;

    @Override
    public final List getList() {
        return items;
    }

    public ListBackedNode(int type, List items) {
        super(type);
        this.items = items;
    }
}
