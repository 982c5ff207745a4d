package unnamed;

/** Told of changes to an observed list of items: whole-list, range and move changes. */
public interface DataObserver {
    void onDataChanged();

    void onRangeChanged(int start, int count);

    void onRangeInserted(int start, int count);

    void onRangeRemoved(int start, int count);

    void onItemMoved(int from, int to);
}
