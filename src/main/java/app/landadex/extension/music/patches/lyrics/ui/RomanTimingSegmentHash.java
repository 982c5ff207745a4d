/*
 * Combines two ints and two longs into an int hash, multiplying by 31 between fields.
 */
package app.landadex.extension.music.patches.lyrics.ui;

public abstract class RomanTimingSegmentHash {
    private RomanTimingSegmentHash() {
    }

    public static int hash(int field1, int field2, long field3, long field4) {
        return ((field1 * 31 + field2) * 31 + Long.hashCode(field3)) * 31 + Long.hashCode(field4);
    }
}
