/*
 * Combines three ints, two longs and one nullable object into one int hash, each step multiplying
 * by 31 and adding the next field.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import java.util.Objects;

public abstract class ReconstructedWordHash {
    private ReconstructedWordHash() {
    }

    public static int hash(int field1, int field2, int field3, long field4, long field5, Object field6) {
        return ((((field1 * 31 + field2) * 31 + field3) * 31 + Long.hashCode(field4)) * 31 + Long.hashCode(field5)) * 31 + Objects.hashCode(field6);
    }
}
