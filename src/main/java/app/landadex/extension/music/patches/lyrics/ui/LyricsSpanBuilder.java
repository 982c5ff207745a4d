package app.landadex.extension.music.patches.lyrics.ui;

import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.Word;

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

    /** True when the first strongly directional character of the text is right-to-left. */
    public static boolean isRtlText(@Nullable CharSequence text) {
        if (text == null) return false;
        for (int i = 0; i < text.length(); i++) {
            switch (Character.getDirectionality(text.charAt(i))) {
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    return true;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    return false;
                default:
                    break;
            }
        }
        return false;
    }
}
