/*
 * Compares cue intervals by their enter endpoints alone, delegating to a CueRangeOrder.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class CueRangeWrapperComparator implements Comparator, Serializable {
    /**
     * Public so CueRangeSet can sort its endpoint index with the same order instance.
     */
    public final CueRangeOrder order;

    public CueRangeWrapperComparator(PlayerConfig config) {
        this.order = new CueRangeOrder(config);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        CueInterval cueRange = (CueInterval) obj;
        CueInterval cueRange2 = (CueInterval) obj2;
        CueEndpoint cueEndpoint = cueRange.enterPoint;
        CueEndpoint cueEndpoint2 = cueRange2.enterPoint;
        return this.order.compareEvents(cueEndpoint, cueEndpoint2);
    }
}
