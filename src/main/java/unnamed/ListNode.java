/*
 * Base node that stores a type and counts its items from getList.
 */
package unnamed;

public abstract class ListNode implements Node2 {
    public ListNode(int type) {
        this.type = type;
    }

    public final int type;

    @Override
    public final int getType() {
        return type;
    }

    @Override
    public final int getCount() {
        // Type 4 always counts as empty, whatever its list holds.
        return type == 4 ? 0 : getItemCount();
    }

    public int getItemCount() {
        return getList().size();
    }
}
