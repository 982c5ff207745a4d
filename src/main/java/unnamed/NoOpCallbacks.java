/*
 * KeyValueCache that stores nothing: get always returns null, and put and clear have no effect.
 */
package unnamed;

public final class NoOpCallbacks implements KeyValueCache {

    @Override
    public final Object get(Object key) {
        return null;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void put(Object key, Object value) {
    }
}
