/*
 * Callback interface for list changes: a full reset, or changes, moves, inserts and removals
 * addressed by position and count.
 */
package unnamed;

public interface DataChangeListener extends BaseListener {
    void onDataChanged();

    void onRangeChanged(int positionStart, int itemCount);

    void onItemMoved(int fromPosition, int toPosition);

    void onRangeInserted(int positionStart, int itemCount);

    void onRangeRemoved(int positionStart, int itemCount);
}
