/*
 * Shows one renderer in an observed list. Each hide event removes the value it carries from that
 * list, and the presenter stays on the event bus until onRelease.
 */
package unnamed;

/**
 * Common presenter to show only one item.
 */

public final class SingleItemSection extends DefaultPresenter {
    private final EventBus eventBus;
    private final ObservedList items = new ObservedList();

    public SingleItemSection(EventBus eventBus, SingleItemRenderer musicShelf) {
        this.eventBus = eventBus;
        eventBus.register(this);
        items.add(musicShelf);
    }

    @Override
    public final ItemList2 getAdapter() {
        return items;
    }

    @EventSubscriber
    public void handleHideEnclosingEvent(NonNullHolder shelf) {
        Object shelfItem = shelf.value;
        items.remove(shelfItem);
    }

    @Override
    public final void onRelease() {
        eventBus.unregister(this);
    }
}
