/*
 * Keyed cache contract with get, put and clear, returned by the factory methods of
 * WeakReferenceCache.
 */
package unnamed;

@Deprecated
public interface Cache {
    Object get(Object k);

    void clear();

    void put(Object k, Object v);
}
