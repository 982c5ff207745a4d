package unnamed;

/** Stores items to which one can refer by an index value. */
public interface IndexedItemProvider {

    /** Returns the number of indexed items */
    public int count();

    /** Returns the {@link IndexedItem} at the given {@code index} */
    public ElementProto getItem(int index);
}
