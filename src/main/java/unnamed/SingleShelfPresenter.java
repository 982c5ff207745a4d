/*
 * Presents a one-item list holding the shelf renderer passed in; getItems returns that same list.
 */
package unnamed;

public final class SingleShelfPresenter extends DefaultPresenter {
    private final ObservedList items = new ObservedList();

    public SingleShelfPresenter(ShelfRenderer renderer) {
        this.items.add(renderer);
    }

    @Override
    public final ItemList2 getItems() {
        return this.items;
    }
}
