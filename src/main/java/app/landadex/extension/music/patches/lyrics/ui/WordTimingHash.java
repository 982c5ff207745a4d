/*
 * Computes WordTiming's hash from its nine fields by repeated multiply-by-31-and-add, booleans
 * first, then ints, longs and the two strings.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import java.util.Objects;

public abstract class WordTimingHash {
    private WordTimingHash() {
    }

    public static int hash(boolean hasTrailingSpace, boolean averaged, int start, int end, int wordGroup, long startMs, long endMs, Object romaji, Object ruby) {
        // Equal WordTiming instances pass identical arguments and get the same result; a null
        // romaji or ruby adds 0.
        return (((((((Boolean.hashCode(hasTrailingSpace) * 31 + Boolean.hashCode(averaged)) * 31 + start) * 31 + end) * 31 + wordGroup) * 31 + Long.hashCode(startMs)) * 31 + Long.hashCode(endMs)) * 31 + Objects.hashCode(romaji)) * 31 + Objects.hashCode(ruby);
    }
}
