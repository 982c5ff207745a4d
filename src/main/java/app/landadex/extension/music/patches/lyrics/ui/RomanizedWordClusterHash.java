/*
 * Combines four ints, two longs, two floats and three objects into one int hash by repeated
 * multiply-by-31-and-add in argument order.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import java.util.Objects;

public abstract class RomanizedWordClusterHash {
    private RomanizedWordClusterHash() {
    }

    public static int hash(int field1, int field2, int field3, int field4, long field5, long field6, float field7, float field8, Object field9, Object field10, Object field11) {
        // Float.hashCode uses the float's bit pattern, so 0f and -0f hash differently; null
        // objects add 0.
        return (((((((((field1 * 31 + field2) * 31 + field3) * 31 + field4) * 31 + Long.hashCode(field5)) * 31 + Long.hashCode(field6)) * 31 + Float.hashCode(field7)) * 31 + Float.hashCode(field8)) * 31 + Objects.hashCode(field9)) * 31 + Objects.hashCode(field10)) * 31 + Objects.hashCode(field11);
    }
}
