/*
 * Array-backed map that also acts as a java.util.Map. Its key, value and entry views are created
 * on first request and then reused, and its bulk operations are written in terms of the inherited
 * index-based and single-entry methods.
 */
package unnamed;
import androidx.collection.SimpleArrayMap;


import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * SimpleArrayMap with lazily created, cached Map views; the default methods come from the desugared
 * library helpers, built on this map's own get and put.
 */
public class IndexedArrayMap extends SimpleArrayMap implements Map {
    /**
     * Cached views stay null until the matching accessor first runs; each view is given this map,
     * so an accessor returns the same object on every call.
     */
    EntrySetView entrySetView;
    KeySetView keySetView;
    ValuesView valuesView;

    /**
     * Copies every entry of source; a null source leaves the map empty, and the starting capacity
     * of zero lets putAll size the storage.
     */
    public IndexedArrayMap(SimpleArrayMap source) {
        super(0);
        if (source != null) {
            putAll(source);
        }
    }

    /**
     * Removes each key that is not in the collection and reports whether anything was removed.
     * Walking from the last index down keeps the indices still to visit valid when removeAt shifts
     * later entries left. For keys a, b, c and a collection holding b, index 2 drops c, index 1
     * keeps b and index 0 drops a, and the size of 1 differs from 3, so it returns true.
     */
    public final boolean retainAll(Collection collection) {
        boolean changed;
        int oldCount = size();
        for (int i = oldCount - 1; i >= 0; i--) {
            if (!collection.contains(keyAt(i))) {
                removeAt(i);
            }
        }
        if (oldCount != size()) {
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override // java.util.Map
    public final Object compute(Object obj, BiFunction biFunction) {
        return Map.super.compute(obj, biFunction);
    }

    @Override // java.util.Map
    public final Object computeIfAbsent(Object obj, Function function) {
        return Map.super.computeIfAbsent(obj, function);
    }

    @Override // java.util.Map
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        return Map.super.computeIfPresent(obj, biFunction);
    }

    @Override
    public final Set entrySet() {
        EntrySetView entries = this.entrySetView;
        if (entries == null) {
            entries = new EntrySetView(this);
            this.entrySetView = entries;
        }
        return entries;
    }

    @Override // java.util.Map
    public final void forEach(BiConsumer biConsumer) {
        Map.super.forEach(biConsumer);
    }

    @Override
    public final Set keySet() {
        KeySetView keys = this.keySetView;
        if (keys == null) {
            keys = new KeySetView(this);
            this.keySetView = keys;
        }
        return keys;
    }

    @Override // java.util.Map
    public final Object merge(Object key, Object value, BiFunction biFunction) {
        return Map.super.merge(key, value, biFunction);
    }

    @Override
    public final void putAll(Map map) {
        // Reserves room for the case where every key is new; keys already present are overwritten
        // by put and leave spare capacity.
        ensureCapacity(size() + map.size());
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override // java.util.Map
    public final void replaceAll(BiFunction biFunction) {
        Map.super.replaceAll(biFunction);
    }

    @Override
    public final Collection values() {
        ValuesView vals = this.valuesView;
        if (vals == null) {
            vals = new ValuesView(this);
            this.valuesView = vals;
        }
        return vals;
    }

    public IndexedArrayMap() {
        super(0);
    }

    public IndexedArrayMap(int i) {
        super(i);
    }
}
