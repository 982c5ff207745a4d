package unnamed;

import java.util.HashSet;

/**
 * The public mutable raw HashSet accepts any element type, and access is unsynchronized.
 */
public final class SeenIdSet extends BaseCollector {
    public final HashSet ids = new HashSet<>();
}
