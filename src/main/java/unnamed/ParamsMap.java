/*
 * Value wrapper around a Map whose equality, hash and text all come from the wrapped map; Params2
 * keeps its entries here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

final class ParamsMap {

    public final Map map;

    public ParamsMap(Map map) {
        this.map = map;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ParamsMap) {
                ParamsMap paramsMap = (ParamsMap)object;
                // Intrinsics.areEqual accepts a null map on either side, and two null maps compare
                // equal.
                if (Intrinsics.areEqual(this.map, paramsMap.map)) return true;
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "ParamsMap(map=" + this.map + ")";
    }
}
