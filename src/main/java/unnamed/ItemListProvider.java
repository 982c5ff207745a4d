/*
 * Presenter whose items are an ObservedList holding only the given TriggerGroup; getItems returns
 * that same list on every call.
 */
package unnamed;

public final class ItemListProvider extends DefaultPresenter {
    private final ObservedList items;

    public ItemListProvider(TriggerGroup triggerGroup) {
        ObservedList observedList = new ObservedList();
        this.items = observedList;
        observedList.add(triggerGroup);
    }

    @Override
    public final ItemList2 getItems() {
        return this.items;
    }
}
