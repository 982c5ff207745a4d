package unnamed;

/**
 * A cache of values by key: get gives the stored value or null, put stores one, clear drops all.
 */
public interface KeyValueCache {
    Object get(Object key);

    void clear();

    void put(Object key, Object value);
}
