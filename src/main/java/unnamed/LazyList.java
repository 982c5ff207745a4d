/*
 * List that pulls elements from an iterator only when they are asked for, caching them in
 * elements. get reads just far enough to reach the index, size drains the whole source, and
 * iteration goes through CompositeIterator, which extends elements the same way. elements may be
 * shared with the list's owner, as BoxIterator passes in its boxes list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class LazyList extends AbstractList
{
    private static final DebugLogger LOG;
    final List elements;
    final Iterator source;
    
    public LazyList(final List elements, final Iterator source) {
        this.elements = elements;
        this.source = source;
    }
    
    @Override
    public final Object get(final int index) {
        // Each missing element is fetched once, until the requested index is loaded.
        if (this.elements.size() > index) {
            return this.elements.get(index);
        }
        while (this.source.hasNext()) {
            this.elements.add(this.source.next());
            if (this.elements.size() > index) {
                return this.elements.get(index);
            }
        }
        // An index past the end ends in NoSuchElementException, not IndexOutOfBoundsException; for
        // example, with 2 elements loaded, get(4) pulls up to three more and throws if the source
        // runs out first.
        throw new NoSuchElementException();
    }
    
    @Override
    public final Iterator iterator() {
        return new CompositeIterator(this, 0);
    }
    
    @Override
    public final int size() {
        LazyList.LOG.debug("potentially expensive size() call");
        LazyList.LOG.debug("blowup running");
        // Every remaining element is read, so size on a long source loads all of it.
        while (this.source.hasNext()) {
            this.elements.add(this.source.next());
        }
        return this.elements.size();
    }
    
    static {
        LOG = DebugLogger.getLogger(LazyList.class);
    }
}
