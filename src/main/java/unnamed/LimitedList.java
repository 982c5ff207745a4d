/*
 * Shows only the first limit items of a source ItemList2; the limit starts at Integer.MAX_VALUE,
 * so the whole source is visible. Lookups go to the source but are clipped to that prefix,
 * returning 0 or null outside it.
 */
package unnamed;

public final class LimitedList extends ListWrapperBase {
    public final ItemList2 source;
    public int limit;

    public LimitedList(ItemList2 source) {
        source.getClass();
        this.source = source;
        this.limit = Integer.MAX_VALUE;
        // Listens to the source so its changes reach this wrapper.
        source.addDataListener(new DataObserverImpl(this, 3));
    }
    @Override
    public final int size2() {
        return Math.min(this.limit, this.source.size2());
    }
    public final void setLimit(int value) {
        AndroidUtils.checkOnMainThread();
        // Example: with 10 source items, moving the limit from 4 to 6 gives oldVisible 4 and
        // newVisible 6, so one notification covers the 2 rows from position 4; with only 3 source
        // items both counts stay 3 and nothing is sent.
        if (this.limit != value) {
            int count = this.source.size2();
            int oldVisible = Math.min(this.limit, count);
            int newVisible = Math.min(value, count);
            this.limit = value;
            if (oldVisible != newVisible)
                if (newVisible > oldVisible) this.notifyRangeRemoved(oldVisible, newVisible - oldVisible);
                else this.notifyRangeInserted(newVisible, oldVisible - newVisible);
        }
    }
    @Override
    public final long getItemId(int index) {
        return index >= 0 && index < this.size2() ? this.source.getItemId(index) : 0L;
    }
    @Override
    public final boolean contains(Object item) {
        for (int i = 0, n = this.size2(); i < n; ++i) {
            Object obj = this.source.get2(i);
            if (item == null ? obj == null : item.equals(obj))
                return true;
        }
        return false;
    }
    @Override
    public final Object get2(int index) {
        return index >= 0 && index < this.size2() ? this.source.get2(index) : null;
    }
    @Override
    public final boolean isEmpty() {
        return this.size2() == 0;
    }
}
