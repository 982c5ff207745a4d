/*
 * Folds four booleans, five ints, three longs, nine floats and one object into a single int by
 * repeated multiply-by-31-and-add, in argument order.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import java.util.Objects;

public abstract class VisualClusterHash {
    private VisualClusterHash() {
    }

    public static int hash(boolean field1, boolean field2, boolean field3, boolean field4, int field5, int field6, int field7, int field8, int field9, long field10, long field11, long field12, float field13, float field14, float field15, float field16, float field17, float field18, float field19, float field20, float field21, Object field22) {
        // Boolean.hashCode gives 1231 or 1237, Long.hashCode XORs the two halves, and
        // Float.hashCode uses the bit pattern, so 0f and -0f differ. A null object adds 0, and the
        // int arithmetic wraps silently on overflow.
        return ((((((((((((((((((((Boolean.hashCode(field1) * 31 + Boolean.hashCode(field2)) * 31 + Boolean.hashCode(field3)) * 31 + Boolean.hashCode(field4)) * 31 + field5) * 31 + field6) * 31 + field7) * 31 + field8) * 31 + field9) * 31 + Long.hashCode(field10)) * 31 + Long.hashCode(field11)) * 31 + Long.hashCode(field12)) * 31 + Float.hashCode(field13)) * 31 + Float.hashCode(field14)) * 31 + Float.hashCode(field15)) * 31 + Float.hashCode(field16)) * 31 + Float.hashCode(field17)) * 31 + Float.hashCode(field18)) * 31 + Float.hashCode(field19)) * 31 + Float.hashCode(field20)) * 31 + Float.hashCode(field21)) * 31 + Objects.hashCode(field22);
    }
}
