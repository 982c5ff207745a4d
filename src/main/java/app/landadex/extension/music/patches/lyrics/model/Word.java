package app.landadex.extension.music.patches.lyrics.model;

import androidx.annotation.Nullable;

/**
 * One timed word or syllable of a lyric line.
 *
 * @param startMs       start of the word in ms, or -1 when untimed
 * @param endMs         end of the word in ms, or -1 when untimed
 * @param text          the word as sung
 * @param romaji        its romanization, or null
 * @param endsWithSpace whether a space follows the word in the line text
 * @param ruby          its ruby (reading) annotation, or null
 */
public record Word(long startMs, long endMs, String text, @Nullable String romaji,
                   boolean endsWithSpace, @Nullable String ruby) {

    public Word {
        if (text == null) text = "";
    }

    /** A word without ruby. */
    public Word(long startMs, long endMs, String text, @Nullable String romaji, boolean endsWithSpace) {
        this(startMs, endMs, text, romaji, endsWithSpace, null);
    }

    /** A plain word: no romanization, no ruby and no trailing space. */
    public Word(long startMs, long endMs, String text) {
        this(startMs, endMs, text, null, false, null);
    }
}
