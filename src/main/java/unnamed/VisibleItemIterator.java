/*
 * An iterator over a snapshot of feed items. It starts one step past the given index in the chosen
 * direction and yields at most the given number of items, skipping those whose render info opts
 * out of async layout or that are marked removed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class VisibleItemIterator implements Iterator {
    private final boolean reverse;
    private final List items;
    private int cursor;
    private int remaining;

    public VisibleItemIterator(List list, int i, int i2, boolean z) {
        // Copying the list keeps later changes to the caller's list from affecting the iteration.
        this.items = new ArrayList(list);
        // The start index excludes i itself: for example, i = 4 starts at 3 in reverse and at 5
        // going forward.
        this.cursor = z ? i - 1 : i + 1;
        this.remaining = i2;
        this.reverse = z;
    }

    private final void advance() {
        this.cursor += true == this.reverse ? -1 : 1;
    }

    @Override // java.util.Iterator
    public final void remove() {
    }

    @Override // java.util.Iterator
    public final FeedCallback next() {
        synchronized (this) {
            if (!hasNext()) {
                // Returns null rather than throwing NoSuchElementException once nothing is left.
                return null;
            }
            FeedCallback feedCallback = (FeedCallback) this.items.get(this.cursor);
            advance();
            // Only returned items count against remaining; items skipped in hasNext do not.
            this.remaining--;
            return feedCallback;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        while (this.remaining > 0) {
            int i = this.cursor;
            // Running off either end of the list ends the iteration even if some count remains.
            if (i < 0 || i >= this.items.size()) {
                return false;
            }
            FeedCallback feedCallback = (FeedCallback) this.items.get(this.cursor);
            if (!feedCallback.getRenderInfo().supportsAsyncLayout() || feedCallback.isRemoved()) {
                advance();
            } else {
                return true;
            }
        }
        return false;
    }
}
