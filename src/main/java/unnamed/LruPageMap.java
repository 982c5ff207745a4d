/*
 * Stores page state in a LinkedHashMap whose size is capped by the owning manager's
 * maxCachedPages: when an insertion pushes the size above that limit, the eldest entry is dropped.
 * The variant sets the value type the map accepts on reads: 0 means Boolean flags and any other
 * value means PageContext entries, while keys must be String in both cases. Lookups and removals
 * with a key or value of another type return null, false or the given default and never reach the
 * map. The compute, merge, replace and forEach defaults run the same Map code in both variants.
 */
package unnamed;

import java.util.Map;

import java.util.LinkedHashMap;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class LruPageMap extends LinkedHashMap implements Map {

    /**
     * The eviction check reads maxCachedPages through this reference on every insertion, so the
     * owner must assign that field before its first put; PageManager assigns it before it builds
     * its maps.
     */
    final PageManager cache;
    /**
     * Zero makes the map check for Boolean values; any other number makes it check for PageContext
     * values.
     */
    private final int variant;

    public LruPageMap(PageManager pageManager, int variant, byte[] b) {
        super();
        this.variant = variant;
        this.cache = pageManager;
    }

    public LruPageMap(PageManager pageManager, int variant) {
        super();
        this.variant = variant;
        this.cache = pageManager;
    }

    @Override
    public final Object compute(Object key, BiFunction value) {
        // Map.super runs the interface defaults, which are built on this class's get, containsKey
        // and remove overrides, so a computed key that is not a String reads as absent.
        return variant != 0 ? Map.super.compute(key, value) : Map.super.compute(key, value);
    }

    @Override
    public final Object computeIfAbsent(Object key, Function mappingFunction) {
        return variant != 0 ? Map.super.computeIfAbsent(key, mappingFunction) : Map.super.computeIfAbsent(key, mappingFunction);
    }

    @Override
    public final Object computeIfPresent(Object key, BiFunction value) {
        return variant != 0 ? Map.super.computeIfPresent(key, value) : Map.super.computeIfPresent(key, value);
    }

    @Override
    public final boolean containsKey(Object key) {
        // The two branches behave the same, because keys are String in both variants; any other
        // key answers false without a lookup.
        if (variant != 0) {
            if (key instanceof String) {
                return super.containsKey((String)key);
            }
            return false;
        }
        if (!(key instanceof String)) return false;
        return super.containsKey((String)key);
    }

    @Override
    public final boolean containsValue(Object value) {
        // Only the expected value type can match, so in variant 0 containsValue(Boolean.TRUE)
        // reports whether any flag is true, and any PageContext argument answers false.
        if (variant != 0) {
            if (value instanceof PageContext) {
                return super.containsValue((PageContext)value);
            }
            return false;
        }
        if (!(value instanceof Boolean)) return false;
        return super.containsValue((Boolean)value);
    }

    @Override
    public final void forEach(BiConsumer action) {
        if (variant != 0) {
            Map.super.forEach(action);
        } else {
            Map.super.forEach(action);
        }
    }

    @Override
    public final Object get(Object key) {
        // A key that is not a String yields null without a lookup; the stored value is cast to the
        // variant's type, so a value of the other type put into this map throws ClassCastException
        // when it is read.
        if (variant != 0) {
            Object result = null;
            if (key instanceof String) {
                result = (PageContext)super.get((String)key);
            }
            return result;
        }
        Object result = null;
        if (key instanceof String) {
            result = (Boolean)super.get((String)key);
        }
        return result;
    }

    @Override
    public final Object getOrDefault(Object key, Object value) {
        // The default is cast to the variant's type before the lookup, so a non-null default of
        // the other type throws ClassCastException even when the key is missing.
        if (variant != 0) {
            Object result = value;
            if (key instanceof String) {
                result = (PageContext)Map.super.getOrDefault((String)key, (PageContext)value);
            }
            return result;
        }
        Object result = value;
        if (key instanceof String) {
            result = (Boolean)Map.super.getOrDefault((String)key, (Boolean)value);
        }
        return result;
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction mergeFunction) {
        return variant != 0 ? Map.super.merge(key, value, mergeFunction) : Map.super.merge(key, value, mergeFunction);
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        return variant != 0 ? Map.super.putIfAbsent(key, value) : Map.super.putIfAbsent(key, value);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (variant != 0) {
            // Both the key and the value must have the expected types, or the call returns false
            // and leaves the map unchanged.
            if (!(key instanceof String) || !(value instanceof PageContext)) return false;
            return Map.super.remove((String)key, (PageContext)value);
        }
        if (!(key instanceof String) || !(value instanceof Boolean)) return false;
        return Map.super.remove((String)key, (Boolean)value);
    }

    @Override
    public final Object remove(Object key) {
        // A key that is not a String returns null and removes nothing; otherwise the removed value
        // is returned, cast to the variant's type.
        if (variant != 0) {
            Object result = null;
            if (key instanceof String) {
                result = (PageContext)super.remove((String)key);
            }
            return result;
        }
        Object result = null;
        if (key instanceof String) {
            result = (Boolean)super.remove((String)key);
        }
        return result;
    }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        return variant != 0 ? Map.super.replace(key, oldValue, newValue) : Map.super.replace(key, oldValue, newValue);
    }

    @Override
    public final Object replace(Object key, Object value) {
        return variant != 0 ? Map.super.replace(key, value) : Map.super.replace(key, value);
    }

    @Override
    public final void replaceAll(BiFunction function) {
        if (variant != 0) {
            Map.super.replaceAll(function);
        } else {
            Map.super.replaceAll(function);
        }
    }

    // Evicts the eldest entry once the map holds more than the configured number of pages.
    @Override
    protected final boolean removeEldestEntry(java.util.Map.Entry entry) {
        if (variant != 0) {
            entry.getClass();
            // super() keeps insertion order, so the eldest entry is the one inserted first, and
            // reads do not move it. For example, with maxCachedPages 200 the 201st distinct put
            // makes the size 201, this returns true, and the first key is dropped, leaving 200.
            // entry.getClass() only rejects a null entry.
            PageManager pm = super.size() > this.cache.maxCachedPages ? this.cache : null;
            return pm != null;
        }
        entry.getClass();
        PageManager pm = super.size() > this.cache.maxCachedPages ? this.cache : null;
        return pm != null;
    }
}
