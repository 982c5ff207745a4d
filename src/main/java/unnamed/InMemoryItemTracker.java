/*
 * Holds a set of item keys and a total count under this object's monitor, and lazily builds one
 * TrackerStats summary that copies the items present at that moment.
 */
package unnamed;

import java.util.HashSet;

public final class InMemoryItemTracker implements ItemTracker {
    private TrackerStats summary = null;
    private final HashSet items = new HashSet();
    private int total = 0;

    @Override
    public final synchronized int getTotal() {
        return total;
    }

    @Override
    public final synchronized TrackerStats getSummary() {
        TrackerStats s = summary;
        if (s == null) {
            HashSet currentItems = items;
            TrackerStats newS = new TrackerStats(this, currentItems);
            summary = newS;
            return newS;
        } else {
            return s;
        }
    }

    @Override
    public final synchronized void addItem(String item) {
        items.add(item);
    }

    @Override
    public final synchronized void removeItem(String item) {
        items.remove(item);
    }

    @Override
    public final synchronized void setTotal(int total) {
        // Clearing the summary's cached stats makes its next getStats read the new total.
        TrackerStats s = getSummary();
        synchronized (s.lock) {
            s.stats = null;
        }
        this.total = total;
    }

    @Override
    public final synchronized HashSet getItems() {
        // The live set is returned; TrackerStats clears it through this method when its pending
        // set empties.
        return items;
    }
}
