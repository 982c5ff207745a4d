/*
 * Maps a resource id to a color from one of two shared static tables, chosen by theme: DARK uses
 * darkMap and LIGHT uses lightMap. getColor returns 0 for any id missing from the table.
 */
package unnamed;

import android.util.SparseIntArray;

public final class ColorPalette3 {
    private final SparseIntArray map;
    private static final SparseIntArray darkMap = new NotificationResourceIdMap(null, null);
    private static final SparseIntArray lightMap = new NotificationResourceIdMap((char[]) null);
    
    public ColorPalette3(Theme theme) {
        SparseIntArray map;
        switch (theme.ordinal()) {
            case 0:
                map = darkMap;
                break;
            case 1:
                map = lightMap;
                break;
            default:
                // Any ordinal other than the two listed fails construction.
                throw new RuntimeException(null, null);
        }
        this.map = map;
    }

    public final int getColor(int resId) {
        return this.map.indexOfKey(resId) >= 0 ? this.map.get(resId) : 0;
    }
}
