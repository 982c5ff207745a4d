/*
 * Singleton map from names to Parameters. Once a name is set, it can only be registered again with
 * an equal value.
 */
package unnamed;

import com.google.crypto.tink.Parameters;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class NamedParametersRegistry {

    public static final NamedParametersRegistry instance = new NamedParametersRegistry();
    private final Map parameters = new HashMap();

    /**
     * Holding the lock across the loop keeps other callers out until every entry is added. A clash
     * stops the loop and leaves the earlier entries registered.
     */
    public final synchronized void registerAll(Map map) throws GeneralSecurityException {
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            this.register((String)entry.getKey(), (Parameters)entry.getValue());
        }
    }

    public final void register(String name, Parameters value) throws GeneralSecurityException {
        synchronized (this) {
            Map map1 = this.parameters;
            // Registering an equal value again does nothing; a different value throws and leaves
            // the map unchanged.
            if (map1.containsKey(name)) {
                if (!((Parameters)map1.get(name)).equals(value)) {
                    throw new GeneralSecurityException("Parameters object with name " + name + " already exists (" + (map1.get(name)) + "), cannot insert " + value);
                }
            } else {
                map1.put(name, value);
            }
        }
    }
}
