package unnamed;

/**
 * Told of every step of a drag-to-reorder: the item at fromPosition now sits at toPosition.
 */
public interface ItemMoveListener {
    void onItemMoved(int fromPosition, int toPosition);
}
