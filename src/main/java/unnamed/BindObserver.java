package unnamed;

/**
 * Told each time an item list binds one of its items into a holder.
 */
public interface BindObserver {
    void bind(ItemHolder holder, ItemList2 list, int index);
}
