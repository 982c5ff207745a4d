/*
 * Read-side contract for a positional list: size, lookup by index, item ids, binding a row into a
 * holder, and registration of bind observers and change listeners.
 */
package unnamed;

public interface ItemList2 {
    int size2();
    long getItemId(int index);
    boolean contains(Object item);
    Object get2(int index);
    void addObserver(BindObserver observer);
    void bindItem(PresentContext holder, int index);
    void addDataListener(DataChangeListener listener);
    void removeDataListener(DataChangeListener listener);
    boolean isEmpty();
}
