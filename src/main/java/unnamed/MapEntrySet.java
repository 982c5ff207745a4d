/*
 * Presents the entries of a ScatterMap as a read-only Set view without copying them. Membership is
 * decided by looking each entry's key up in the map and comparing values. Size and emptiness read
 * the map directly, and iteration wraps an iterator built over this view. Every mutating method
 * returns the result of a SharedHelpers call and never changes the map.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import androidx.collection.ScatterMap;
import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class MapEntrySet implements Set, KMappedMarker {
    public final ScatterMap map;

    public MapEntrySet(ScatterMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        return SharedHelpers.throwReadOnlyOperation();
    }

    @Override
    public final boolean addAll(Collection elements) {
        return SharedHelpers.throwReadOnlyCollection();
    }

    @Override
    public final void clear() {
        SharedHelpers.throwReadOnlyAlt();
    }

    @Override
    public final boolean contains(Object element) {
        // Anything that is not a Map.Entry is never a member, so this method never throws on
        // foreign types.
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        entry.getClass();
        Object key = entry.getKey();
        Object value = entry.getValue();
        // ScatterMap.get returns null for a missing key, so an entry such as (k, null) counts as
        // contained when k is absent from the map.
        Object mapValue = this.map.get(key);
        return Intrinsics.areEqual(mapValue, value);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        elements.getClass();
        // An empty argument is contained trivially, without touching the map.
        if (elements.isEmpty()) {
            return true;
        }
        for (Object element : elements) {
            // Unlike contains, a non-entry element here throws ClassCastException instead of
            // giving false.
            Map.Entry entry = (Map.Entry) element;
            if (!Intrinsics.areEqual(this.map.get(entry.getKey()), entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return ObjectUtils.wrapIterator(new agb(this, null, 1));
    }

    @Override
    public final boolean remove(Object element) {
        return SharedHelpers.throwReadOnlyOperation();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return SharedHelpers.throwReadOnlyCollection();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        return SharedHelpers.throwReadOnlyCollection();
    }

    @Override
    public final int size() {
        // Reads the map's size field directly, so the view always reflects the current map.
        return this.map._size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        return CollectionArrays.toArray(this, array);
    }

    @Override
    public final String toString() {
        // Renders the entries as [a, b] with no element limit, because -1 disables truncation.
        return CollectionsKt.joinToString(this, ", ", "[", "]", -1, "...", null);
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }
}
