package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Adds device or app signals to a map: the static ones once, the dynamic ones on each
 * collection, and those that need a context when one is given.
 */
public interface SignalCollector {
    void collectStatic(Map map);

    void collectDynamic(Map map);

    void collectWithContext(Map map, Context context);
}
