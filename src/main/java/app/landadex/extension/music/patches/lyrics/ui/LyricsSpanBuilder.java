package app.landadex.extension.music.patches.lyrics.ui;

import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.Word;
import app.landadex.extension.music.patches.lyrics.romanizers.ScriptDetector;

import java.util.List;

/** Text of a lyric line as shown: its translation, its romanization and its direction. */
public final class LyricsSpanBuilder {

    /**
     * A line's built text.
     *
     * @param readingSpans              the word spans of the reading (romanization) part
     * @param showSyllableRomanization  whether the reading is shown per syllable
     * @param romaStart                 where the romanization starts in the text, or -1
     * @param originalStart             where the original text starts in the text
     */
    public record BuildResult(@Nullable List<WordTiming> readingSpans, boolean showSyllableRomanization,
                              int romaStart, int originalStart) {
    }

    private LyricsSpanBuilder() {
    }

    /** The translation of the line at {@code index}, or null when there is none. */
    @Nullable
    public static String translationAt(LyricsLine line, int index, @Nullable List<String> translated) {
        if (translated == null || index < 0 || index >= translated.size()) return null;
        String text = translated.get(index);
        return text == null ? null : text.trim();
    }

    /**
     * The romanization shown instead of the line: the romanized line at {@code index}, else the
     * line's word romaji. "" marks a line with no pronunciation, null one without romanization.
     */
    @Nullable
    public static String romanizationForOnlyMode(LyricsLine line, int index, @Nullable List<LyricsLine> romanized) {
        if (romanized != null && index >= 0 && index < romanized.size() && romanized.get(index) != null) {
            return romanized.get(index).text().trim();
        }
        StringBuilder sb = null;
        for (Word word : line.words()) {
            if (word.romaji() == null) continue;
            if (sb == null) sb = new StringBuilder();
            sb.append(word.romaji());
            if (word.endsWithSpace()) sb.append(' ');
        }
        return sb == null ? null : sb.toString().trim();
    }

    /** True when the text reads from the right: it has right-to-left letters, at least as many as left-to-right ones. */
    public static boolean isRtlText(@Nullable CharSequence text) {
        return text != null && ScriptDetector.isLineRtl(text);
    }
}
