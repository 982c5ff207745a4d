/*
 * Map whose four lookup methods fail on every call instead of returning a result.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public final class StubMap extends BaseMap implements Map, KMappedMarker {
    @Override
    public final boolean containsKey(Object key) {
        // Throwing null raises a NullPointerException, so any key, including null, fails here.
        throw null;
    }

    @Override
    public final boolean containsValue(Object value) {
        throw null;
    }

    @Override
    public final Object get(Object key) {
        throw null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // The default value is never returned.
        throw null;
    }
}
