/*
 * Stateless text helpers for lyric display. They detect reduced-size spans at a position, skip
 * line breaks, and classify secondary lines (background or bracketed vocals), whose display text
 * has brackets stripped. They also remove bidi and zero-width characters, detect text that needs
 * joined or combining shaping, and search case-insensitively. displayLineText is what
 * LyricsShareSelection.isSelectableLine judges, so bracket stripping decides which lines can be
 * shared.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import app.landadex.extension.music.patches.lyrics.model.LyricsBracketSplitter;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.shared.Utils;

/**
 * UI-level lyric text helpers.
 */
final class LyricsTextUtils {
    private LyricsTextUtils() {
    }

    /**
     * Spans are queried over [pos, pos + 1] clamped to the length, and the start/end check keeps
     * only a span that actually covers pos. Plain CharSequences without spans always return false.
     */
    public static boolean isSmallAt(CharSequence content, int pos) {
        if (content instanceof Spanned sp) {
            for (RelativeSizeSpan s : sp.getSpans(pos,
                    Math.min(pos + 1, content.length()), RelativeSizeSpan.class)) {
                int start = sp.getSpanStart(s);
                int end = sp.getSpanEnd(s);
                if (start <= pos && pos < end) return true;
            }
        }
        return false;
    }

    /**
     * Returns the first index at or after pos that is not '\n' or '\r'. This is the length when
     * only breaks remain; a pos already past the end comes back unchanged.
     */
    public static int skipNewlines(CharSequence content, int pos) {
        int n = content.length();
        while (pos < n && (content.charAt(pos) == '\n' || content.charAt(pos) == '\r')) {
            pos++;
        }
        return pos;
    }

    /**
     * line must be non-null; background lines count as secondary without looking at their text.
     */
    public static boolean isSecondaryLine(LyricsLine line) {
        if (line.isBG()) return true;
        return LyricsBracketSplitter.isBracketedVocal(line.text());
    }

    /**
     * Rendered text without metadata brackets on secondary lines.
     */
    public static String displayLineText(LyricsLine line) {
        // Primary lines are returned raw and untrimmed; only secondary lines are stripped and
        // trimmed.
        String raw = line.text();
        if (isSecondaryLine(line)) {
            return LyricsBracketSplitter.stripAllBrackets(raw).trim();
        }
        return raw;
    }

    /**
     * The builder is allocated only at the first removable character, so text without any comes
     * back as the same instance. Null or empty input yields "".
     */
    public static String stripBidiControls(String text) {
        if (text == null || text.isEmpty()) return "";
        StringBuilder out = null;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (isBidiOrInvisible(ch)) {
                if (out == null) {
                    out = new StringBuilder(text.length());
                    out.append(text, 0, i);
                }
                continue;
            }
            if (out != null) out.append(ch);
        }
        return out == null ? text : out.toString();
    }

    /**
     * Walks whole code points, so surrogate pairs are read as one character. It returns true at
     * the first code point in the listed blocks, the first zero-width joiner or non-joiner, or the
     * first non-spacing, spacing-combining or enclosing mark.
     */
    public static boolean containsJoiningScript(CharSequence text) {
        if (Utils.isEmpty(text)) return false;
        for (int i = 0; i < text.length(); ) {
            int cp = Character.codePointAt(text, i);
            i += Character.charCount(cp);
            if ((cp >= 0x0600 && cp <= 0x06FF)
                    || (cp >= 0x0750 && cp <= 0x077F)
                    || (cp >= 0x08A0 && cp <= 0x08FF)
                    || (cp >= 0xFB50 && cp <= 0xFDFF)
                    || (cp >= 0xFE70 && cp <= 0xFEFF)
                    || cp == 0x200D
                    || cp == 0x200C) {
                return true;
            }
            int type = Character.getType(cp);
            if (type == Character.NON_SPACING_MARK
                    || type == Character.COMBINING_SPACING_MARK
                    || type == Character.ENCLOSING_MARK) {
                return true;
            }
        }
        return false;
    }

    /**
     * A negative from is clamped to 0. A needle longer than the source makes max negative, so the
     * result is -1. For example, indexOfIgnoreCase("Hello", "LL", 0) matches at 2.
     */
    public static int indexOfIgnoreCase(String source, String needle, int from) {
        int max = source.length() - needle.length();
        int nlen = needle.length();
        for (int i = Math.max(0, from); i <= max; i++) {
            if (source.regionMatches(true, i, needle, 0, nlen)) return i;
        }
        return -1;
    }

    /**
     * Matches bidi marks, embeddings and overrides, isolates, the zero-width space, joiner and
     * non-joiner, and the byte-order mark.
     */
    public static boolean isBidiOrInvisible(char ch) {
        return ch == '\u200E'
                || ch == '\u200F'
                || ch == '\u202A'
                || ch == '\u202B'
                || ch == '\u202C'
                || ch == '\u202D'
                || ch == '\u202E'
                || ch == '\u2066'
                || ch == '\u2067'
                || ch == '\u2068'
                || ch == '\u2069'
                || ch == '\u200B'
                || ch == '\u200C'
                || ch == '\u200D'
                || ch == '\uFEFF';
    }
}
