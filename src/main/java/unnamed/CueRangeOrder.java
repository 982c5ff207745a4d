/*
 * Orders cue range endpoints by position first, then by descending priority, then by endpoint type
 * ordinal, and finally by id. A config flag reverses the type order.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class CueRangeOrder implements Comparator, Serializable {
    private final PlayerConfig experiments;

    public CueRangeOrder(PlayerConfig config) {
        this.experiments = config;
    }

    public final int compareEvents(CueEndpoint cueEndpoint, CueEndpoint cueEndpoint2) {
        int compare2;
        if (cueEndpoint.position != cueEndpoint2.position) {
            return cueEndpoint.position < cueEndpoint2.position ? -1 : 1;
        }
        if (cueEndpoint.getPriority() == cueEndpoint2.getPriority()) {
            if (cueEndpoint.type.ordinal() == cueEndpoint2.type.ordinal()) {
                return cueEndpoint.getId().compareTo(cueEndpoint2.getId());
            }
            // At the same position and priority, lower ordinals sort first while the flag is off;
            // with it on, the subtraction is reversed and higher ordinals sort first.
            compare2 = this.experiments.mainFlags.getBooleanFlagSafe(302, 45738954L, false) ? cueEndpoint2.type.ordinal() - cueEndpoint.type.ordinal() : cueEndpoint.type.ordinal() - cueEndpoint2.type.ordinal();
        } else {
            // Higher priority sorts first: priorities 3 and 1 give 1 - 3 = -2, which places the
            // priority-3 endpoint before the other.
            compare2 = cueEndpoint2.getPriority() - cueEndpoint.getPriority();
        }
        return compare2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return compareEvents((CueEndpoint) obj, (CueEndpoint) obj2);
    }
}
