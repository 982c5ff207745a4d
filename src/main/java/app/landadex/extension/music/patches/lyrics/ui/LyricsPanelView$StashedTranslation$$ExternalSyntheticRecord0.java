/*
 * Hashes two booleans and four objects together, multiplying the running total by 31 before adding
 * each next field.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import java.util.Objects;

public abstract class LyricsPanelView$StashedTranslation$$ExternalSyntheticRecord0 {
    public static int m(boolean flag1, boolean flag2, Object object1, Object object2, Object object3, Object object4) {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int hashCode = Boolean.hashCode(flag1);
        return (((((((((hashCode * 31) + Boolean.hashCode(flag2)) * 31) + Objects.hashCode(object1)) * 31) + Objects.hashCode(object2)) * 31) + Objects.hashCode(object3)) * 31) + Objects.hashCode(object4);
    }
}
