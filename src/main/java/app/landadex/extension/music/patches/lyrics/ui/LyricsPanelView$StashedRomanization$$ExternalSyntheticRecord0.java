/*
 * Combines four booleans and six objects into one hash in fixed argument order, so swapping two
 * arguments usually changes the result.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import java.util.Objects;

public abstract class LyricsPanelView$StashedRomanization$$ExternalSyntheticRecord0 {
    public static int m(boolean flag1, boolean flag2, boolean flag3, boolean flag4, Object object1, Object object2, Object object3, Object object4, Object object5, Object object6) {
        // Each step multiplies by 31 and then adds the next field; null objects add 0 through
        // Objects.hashCode, and int overflow wraps.
        return ((((((((Boolean.hashCode(flag1) * 31 + Boolean.hashCode(flag2)) * 31 + Boolean.hashCode(flag3)) * 31
                + Boolean.hashCode(flag4)) * 31 + Objects.hashCode(object1)) * 31 + Objects.hashCode(object2)) * 31
                + Objects.hashCode(object3)) * 31 + Objects.hashCode(object4)) * 31 + Objects.hashCode(object5)) * 31
                + Objects.hashCode(object6);
    }
}
