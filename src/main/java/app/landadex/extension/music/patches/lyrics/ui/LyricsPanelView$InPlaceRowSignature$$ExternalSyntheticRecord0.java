/*
 * Folds six booleans, an int, a float and one object into a single hash, multiplying the running
 * total by 31 before adding each field in argument order.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import java.util.Objects;

public abstract class LyricsPanelView$InPlaceRowSignature$$ExternalSyntheticRecord0 {
    public static int m(boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6, int value, float fraction, Object object) {
        // A null object adds 0, and int overflow wraps silently.
        return (((((((Boolean.hashCode(flag1) * 31 + Boolean.hashCode(flag2)) * 31 + Boolean.hashCode(flag3)) * 31
                + Boolean.hashCode(flag4)) * 31 + Boolean.hashCode(flag5)) * 31 + Boolean.hashCode(flag6)) * 31 + value) * 31
                + Float.hashCode(fraction)) * 31 + Objects.hashCode(object);
    }
}
