/*
 * Process-wide registry that keeps one KeyedRegistry per key string, each holding a mutable values
 * map. forKey is static synchronized, so concurrent first lookups of a key create only one
 * instance. The values maps themselves are plain HashMaps.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class KeyedRegistry {
    private static final HashMap instances;
    public final Map values;

    static {
        instances = new HashMap();
    }

    private KeyedRegistry() {
        super();
        this.values = new HashMap();
    }

    public static synchronized KeyedRegistry forKey(String key) {
        HashMap map;
        KeyedRegistry registryValue;
        map = KeyedRegistry.instances;
        // A null key throws NullPointerException before the map is touched.
        key.getClass();
        registryValue = (KeyedRegistry) map.get(key);
        if (registryValue == null) {
            registryValue = new KeyedRegistry();
            map.put(key, registryValue);
        }
        return registryValue;
    }
}
