/*
 * Callbacks for an item changing at a position and for an item moving between positions.
 */
package unnamed;

public interface ItemEventListener {
    void onItemChanged(Object item, int position);

    void onItemMoved(int fromPosition, int toPosition);
}
