/*
 * Presenter whose adapter is a list holding only the given shelf item renderer.
 */
package unnamed;

public final class ShelfItemsSection extends DefaultPresenter {
    private final ObservedList items = new ObservedList();

    public ShelfItemsSection(ShelfItemRenderer musicShelf) {
        items.add(musicShelf);
    }

    @Override
    public final ItemList2 getAdapter() {
        return items;
    }
}
