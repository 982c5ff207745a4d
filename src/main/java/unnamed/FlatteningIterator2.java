/*
 * Walks a SortedMultiMap's key-to-list map in the map's key order and returns each list's values
 * in turn, so callers see one flat sequence of values.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public final class FlatteningIterator2 implements Iterator {
    private final Iterator outerIterator;
    private Iterator innerIterator;
    private LinkedList currentList;

    public FlatteningIterator2(SortedMultiMap set2) {
        outerIterator = set2.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        boolean retVal = true;
        if (!outerIterator.hasNext()) {
            Iterator iterator = this.innerIterator;
            if (iterator == null || !iterator.hasNext()) {
                retVal = false;
            }
        }

        return retVal;
    }

    @Override
    public final Object next() {
        while (true) {
            Iterator iterator = this.innerIterator;
            if (iterator != null && iterator.hasNext()) {
                return innerIterator.next();
            }

            // Advances to the next key's list; an empty list is skipped by looping again, and an
            // exhausted map makes this call throw NoSuchElementException.
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            LinkedList list = (LinkedList) entry.getValue();
            currentList = list;
            this.innerIterator = list.iterator();
        }
    }

    @Override
    public final void remove() {
        this.innerIterator.remove();
        // outerIterator still sits on this list's entry, so the key is dropped once its list
        // becomes empty.
        if (this.currentList.isEmpty()) {
            this.outerIterator.remove();
        }

    }
}
