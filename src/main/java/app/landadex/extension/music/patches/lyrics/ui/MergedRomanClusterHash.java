/*
 * Combines two ints, one long and two objects into one int hash by multiplying by 31 and adding,
 * in argument order.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import java.util.Objects;

public abstract class MergedRomanClusterHash {
    private MergedRomanClusterHash() {
    }

    public static int hash(int field1, int field2, long field3, Object field4, Object field5) {
        // Long.hashCode XORs the two 32-bit halves, and a null object adds 0.
        return (((field1 * 31 + field2) * 31 + Long.hashCode(field3)) * 31 + Objects.hashCode(field4)) * 31 + Objects.hashCode(field5);
    }
}
