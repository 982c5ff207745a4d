package unnamed;

/**
 * Told each time an item list binds one of its items, with the presenter context of that bind.
 */
public interface BindObserver {
    void bind(PresentContext context, ItemList2 list, int index);
}
