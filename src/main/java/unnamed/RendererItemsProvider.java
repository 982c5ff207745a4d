/*
 * Presents a one-item list holding the renderer given at construction; getItems returns that list.
 */
package unnamed;

public final class RendererItemsProvider extends DefaultPresenter {
    private final ObservedList items = new ObservedList();

    public RendererItemsProvider(ItemRenderer renderer) {
        this.items.add(renderer);
    }

    @Override
    public final ItemList2 getItems() {
        return this.items;
    }
}
