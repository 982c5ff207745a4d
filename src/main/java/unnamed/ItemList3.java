/*
 * Observed list that setItem keeps to at most one EventActions entry, replacing it in place or
 * clearing it.
 */
package unnamed;

public class ItemList3 extends ObservedList implements SingleItemList {
    public ItemList3() {
    }

    @Override
    public void setItem(EventActions eventActions) {
        if (eventActions == null) {
            if (!this.isEmpty()) {
                this.clear();
            }
        } else if (!this.isEmpty()) {
            if ((EventActions) get(0) != eventActions) {
                setItemAt(0, eventActions);
            }

        } else {
            this.add(eventActions);
        }
    }

    @Override
    public void addDataListener(DataChangeListener dataChangeListener) {
        super.addListener(dataChangeListener);
    }

    public ItemList3(int i) {
    }
}
