/*
 * Turns an iterator over map entries into an iterator of Param objects, converting each entry's
 * key and value as it is reached.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.Map;

public final class ParamsIterator
implements Iterator,
KMappedMarker {

    final Iterator entries;

    public ParamsIterator(Iterator iterator) {
        this.entries = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry)this.entries.next();
        // Calling getClass on the entry makes a null entry fail with NullPointerException before
        // its key is read.
        entry.getClass();
        String string2 = (String)entry.getKey();
        String string3 = (String)entry.getValue();
        return new Param(string2, string3);
    }

    @Override
    public final void remove() {
        // Removal goes to SharedHelpers.throwReadOnlyAlt rather than to the backing iterator, so
        // the backing map is not changed here.
        SharedHelpers.throwReadOnlyAlt();
    }
}
