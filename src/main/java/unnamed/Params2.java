/*
 * Set of string parameters backed by an insertion-ordered map wrapped in ParamsMap, and iterated
 * as Param objects through ParamsIterator. The shared EMPTY instance has a null map, so it reads
 * as empty, iterates nothing, prints as an empty string and rejects put. The public constructor
 * always creates a fresh mutable map.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.CollectionsKt;
import java.util.Collections;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Params2
implements Iterable,
KMappedMarker {

    /**
     * The only instance built through the private constructor, and so the only one whose map is
     * null.
     */
    public static final Params2 EMPTY = new Params2(null);
    private final ParamsMap map;

    public Params2() {
        this(new ParamsMap(new LinkedHashMap()));
    }

    public final boolean isEmpty() {
        ParamsMap paramsMap = this.map;
        return paramsMap != null ? paramsMap.map.isEmpty() : true;
    }

    public final void put(String key, String value) {
        ParamsMap paramsMap = this.map;
        if (paramsMap != null) {
            // A null value removes the key instead of storing null, so put never leaves a null
            // value in the map.
            if (value == null) {
                paramsMap.map.remove(key);
            } else {
                paramsMap.map.put(key, value);
            }
            return;
        }
        // Only EMPTY reaches this, being the one instance whose map is null.
        throw new IllegalStateException("empty instance is immutable");
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl;
        if (this == object) {
            bl = true;
        } else {
            if (object instanceof Params2) {
                // Any two empty instances are equal, so EMPTY equals a new Params2 with no
                // entries.
                if (this.isEmpty()) {
                    return ((Params2)object).isEmpty();
                }
                ParamsMap other = ((Params2)object).map;
                if (other != null) {
                    ParamsMap paramsMap = this.map;
                    Map map = paramsMap != null ? paramsMap.map : null;
                    return other.map.equals(map);
                }
            }
            bl = false;
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        ParamsMap paramsMap = this.map;
        // EMPTY hashes to 0, the same as an empty map, which keeps hashCode consistent with equals
        // treating all empty instances alike.
        int n = paramsMap != null ? paramsMap.hashCode() : 0;
        return n;
    }

    @Override
    public final Iterator iterator() {
        ParamsMap paramsMap = this.map;
        Iterator iterator = (paramsMap != null ? paramsMap.map : Collections.emptyMap()).entrySet().iterator();
        return new ParamsIterator(iterator);
    }

    @Override
    public final String toString() {
        Object object = this.map;
        if (object != null && (object = ((ParamsMap)object).map.entrySet()) != null) {
            // Joins entries with ", ", with no prefix or postfix and no limit (-1);
            // DispatchingFunction8(11) supplies each entry's text.
            return CollectionsKt.joinToString((Iterable)object, ", ", "", "", -1, "...", new DispatchingFunction8(11));
        }
        return "";
    }

    private Params2(ParamsMap paramsMap) {
        this.map = paramsMap;
    }

}
