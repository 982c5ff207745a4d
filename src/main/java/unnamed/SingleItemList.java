package unnamed;

/**
 * List with one item.
 */
public interface SingleItemList extends ItemList2 {
    /**
     * Sets the item to the given item, or null to set it to an empty list.
     */
    void setItem(EventActions item);

    /**
     * Clears the item list.
     */
    void clear();
}
