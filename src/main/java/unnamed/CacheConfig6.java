/*
 * Groups several key sets and string-keyed maps with an enabled flag and a version that the
 * constructor always sets to 1. The constructor rejects a null for every collection except keys.
 * keys stays private and is handed out only as a read-only view. The static deepCopy rebuilds a
 * map whose values are sets of sets, so the copy's inner sets are independent of the source's.
 * equals and hashCode combine the sets, most of the maps, the flag and the version.
 */
package unnamed;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import androidx.core.util.Preconditions;

import java.util.Objects;

import java.util.Map;
import java.util.Set;
import androidx.collection.ArraySet;

public final class CacheConfig6 {
    /**
     * Unlike the other collections, keys gets no null check and is not public; callers read it
     * through getKeys.
     */
    private final Set keys;
    public final Set names;
    public final Map headers;
    public final Map queryParams;
    public final Map cookies;
    public final Map fields;
    public final Map extras;
    public final Map aliases;
    public final boolean enabled;
    /**
     * Always 1 from the only constructor; it still takes part in equals and hashCode.
     */
    public final int version;

    public CacheConfig6(Set keys, Set names, Map headers, Map queryParams, Map cookies, Map fields, Map extras, Map aliases, boolean enabled) {
        this.keys = keys;
        Preconditions.checkNotNull(names);
        this.names = names;
        Preconditions.checkNotNull(headers);
        this.headers = headers;
        Preconditions.checkNotNull(queryParams);
        this.queryParams = queryParams;
        Preconditions.checkNotNull(cookies);
        this.cookies = cookies;
        Preconditions.checkNotNull(fields);
        this.fields = fields;
        Preconditions.checkNotNull(extras);
        this.extras = extras;
        Preconditions.checkNotNull(aliases);
        this.aliases = aliases;
        this.enabled = enabled;
        this.version = 1;
    }

    /**
     * Deep-copies a map whose values are sets of sets.
     */
    public static ArrayMap deepCopy(Map keyMap) {
        // keyMap must be an SimpleArrayMap, otherwise ClassCastException. Its size is the initial
        // capacity.
        ArrayMap newMap = new ArrayMap(((SimpleArrayMap) keyMap).size());

        // Each value is expected to be a set of sets. Every inner set is copied into a fresh
        // ArraySet that holds the same element references. For example, "a" mapped to {{x, y}}
        // becomes "a" mapped to a new set holding a new ArraySet {x, y}.
        for (Map.Entry entry : (Set<Map.Entry>) keyMap.entrySet()) {
            Set newSet = new ArraySet(0);

            for (Set key : (Set<Set>) entry.getValue()) {
                newSet.add(new ArraySet(key));
            }

            // The key is cast to String, so a map with non-String keys fails here with
            // ClassCastException.
            newMap.put((String) entry.getKey(), newSet);
        }

        return newMap;
    }

    public final Set getKeys() {
        // The unmodifiable view rejects writes, but changes made through the original set still
        // show through it.
        return java.util.Collections.unmodifiableSet(keys);
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (!(o instanceof CacheConfig6)) {
            return false;
        }

        CacheConfig6 config = (CacheConfig6) o;

        if (!this.keys.equals(config.keys)) {
            return false;
        }

        if (!this.names.equals(config.names)) {
            return false;
        }

        if (!this.headers.equals(config.headers)) {
            return false;
        }

        if (!this.queryParams.equals(config.queryParams)) {
            return false;
        }

        if (!this.cookies.equals(config.cookies)) {
            return false;
        }

        if (!this.fields.equals(config.fields)) {
            return false;
        }

        if (!this.aliases.equals(config.aliases)) {
            return false;
        }

        if (this.enabled != config.enabled) {
            return false;
        }

        return this.version == config.version;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, so configs that compare equal get equal
        // hashes.
        return Objects.hash(keys, names, headers, queryParams, cookies, fields, aliases, enabled, version);
    }
}
