/*
 * Iterator over two collection kinds, chosen by kind. A LazyList is read by index through its
 * loaded elements and extended from its source as needed. An ArraySlice is read from its store's
 * values array, starting at offset(). index counts the elements handed out, and neither kind
 * supports removal.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CompositeIterator implements Iterator
{
    final AbstractCollection source;
    /**
     * Count of elements already returned; for a LazyList it is also the next index into elements.
     */
    int index;
    // 0 iterates a LazyList, anything else an ArraySlice.
    private final int kind;
    
    public CompositeIterator(final AbstractCollection source, final int kind) {
        this.kind = kind;
        this.source = source;
        this.index = 0;
    }
    
    @Override
    public final boolean hasNext() {
        if (this.kind != 0) {
            return this.index < ((ArraySlice)this.source).size();
        }
        final LazyList lazyList = (LazyList)this.source;
        // True if a loaded element is still unread or the source can supply another.
        return this.index < lazyList.elements.size() || lazyList.source.hasNext();
    }
    
    @Override
    public final Object next() {
        if (this.kind != 0) {
            final int index = this.index;
            final ArraySlice slice = (ArraySlice)this.source;
            if (index >= slice.size()) {
                throw new NoSuchElementException();
            }
            // Example: offset() 3 and index 1 return values[4] and move index to 2.
            return slice.store.values[slice.offset() + this.index++];
        }
        else {
            final LazyList lazyList = (LazyList)this.source;
            if (this.index < lazyList.elements.size()) {
                return lazyList.elements.get(this.index++);
            }
            // Appending to elements caches the pulled element for the list and for other
            // iterators, and the recursive call then returns it by index; when the source is
            // exhausted, its next throws NoSuchElementException.
            lazyList.elements.add(lazyList.source.next());
            return this.next();
        }
    }
    
    @Override
    public final void remove() {
        if (this.kind != 0) {
            throw new UnsupportedOperationException();
        }
        throw new UnsupportedOperationException();
    }
}
