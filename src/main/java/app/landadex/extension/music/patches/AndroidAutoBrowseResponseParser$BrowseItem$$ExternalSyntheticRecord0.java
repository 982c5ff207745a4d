/*
 * Combines a flag and seven objects into one hash. It starts from Boolean.hashCode of the flag and
 * folds in each object in order as hash * 31 + Objects.hashCode(obj), where null counts as 0 and
 * int overflow wraps.
 */
package app.landadex.extension.music.patches;

import java.util.Objects;

public abstract class AndroidAutoBrowseResponseParser$BrowseItem$$ExternalSyntheticRecord0 {
    public static int m(boolean z, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        return ((((((Boolean.hashCode(z) * 31 + Objects.hashCode(obj)) * 31 + Objects.hashCode(obj2)) * 31
                + Objects.hashCode(obj3)) * 31 + Objects.hashCode(obj4)) * 31 + Objects.hashCode(obj5)) * 31
                + Objects.hashCode(obj6)) * 31 + Objects.hashCode(obj7);
    }
}
