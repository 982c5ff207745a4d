package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class WeakSetHolder {
    static {
        // Collections.newSetFromMap requires an empty map, which a fresh WeakHashMap satisfies.
        Map weakMap = new WeakHashMap();
        Set set = Collections.newSetFromMap(weakMap);
        set.getClass();
    }
}
