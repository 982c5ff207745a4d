/*
 * Receives list changes as a start index plus a count, or as a move from one index to another.
 */
package unnamed;

public interface ListChangeListener {
    void onRangeChanged(int startIndex, int itemCount);

    void onItemMoved(int fromIndex, int toIndex);

    void onRangeInserted(int startIndex, int count);

    void onRangeRemoved(int startIndex, int count);
}
