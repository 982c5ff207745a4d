/*
 * Callbacks for list insertions, removals, moves and changes, given by position and count.
 */
package unnamed;

public interface PositionedListListener {
    void onItemInserted(int position, int count);

    void onItemRemoved(int position, int count);

    void onItemMoved(int fromPosition, int toPosition);

    void onItemChanged(int position, int count);
}
