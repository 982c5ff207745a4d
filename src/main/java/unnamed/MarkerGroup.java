/*
 * Value object that pairs a marker type with a fixed array of markers, compared and hashed by both
 * parts.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class MarkerGroup {
    public final MarkerType type;
    public final AdMarker[] children;

    public MarkerGroup(MarkerType m, List list) {
        type = m;
        // Copies the list into an array, so later changes to the list do not affect the group; any
        // element that is not an AdMarker throws ClassCastException.
        children = new AdMarker[list.size()];
        for (int i = 0; i < list.size(); i++) {
            children[i] = (AdMarker) list.get(i);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MarkerGroup) {
            MarkerGroup markerGroup = (MarkerGroup) obj;
            // The type is compared by identity, which is enough for enum constants, and the
            // children element by element with their own equals.
            if (type != markerGroup.type || !Arrays.equals(children, markerGroup.children)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        AdMarker[] adMarkerArr = children;
        // Combines the same two parts that equals compares, so equal groups hash equally; a null
        // type throws here.
        return type.hashCode() ^ Arrays.hashCode(adMarkerArr);
    }
}
