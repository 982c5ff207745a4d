/*
 * Gives each thread its own empty HashSet of PairKey on its first get().
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class VisitedPairsThreadLocal extends ThreadLocal<Set<PairKey>> {

    @Override
    protected final Set<PairKey> initialValue() {
        return new HashSet<>();
    }
}
