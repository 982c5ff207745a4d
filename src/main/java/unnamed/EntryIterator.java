/*
 * Walks a chain of LinkedEntry3 nodes through their next links, from a start node up to and
 * including an end node.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks TrackedLinkedMap's entries from start to end in insertion order.
 */
public final class EntryIterator implements Iterator {
    private LinkedEntry3 next;
    private final LinkedEntry3 end;

    public EntryIterator(LinkedEntry3 start, LinkedEntry3 end) {
        this.next = start;
        this.end = end;
    }

    @Override
    public final boolean hasNext() {
        // A null start yields no elements.
        return this.next != null;
    }

    @Override
    public final Object next() {
        LinkedEntry3 current = this.next;
        if (current == null) {
            throw new NoSuchElementException();
        }
        // Clearing next once end is returned includes end and ignores any nodes linked after it.
        this.next = (current == this.end) ? null : current.next;
        return current;
    }
}
