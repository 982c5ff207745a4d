/*
 * Formats lyric text in two passes over the input. The first pass is optional and marks
 * sentence-ending punctuation at the end of each line for removal. The second pass copies the kept
 * code points and can convert Han characters through CharactersConverter. It can also uppercase
 * the first cased letter of each line. While it copies, it records where each input index lands in
 * the output, so Result.offset can translate positions in the raw text.
 */
package app.landadex.extension.music.patches.lyrics.model;

import app.landadex.extension.music.patches.lyrics.utils.CharactersConverter;

import java.util.Locale;

public final class LyricsTextFormatter {

    public static final int HAN_NONE = 0;
    /**
     * Any value other than HAN_NONE or HAN_TRADITIONAL takes the simplified conversion branch.
     */
    public static final int HAN_SIMPLIFIED = -1;
    public static final int HAN_TRADITIONAL = 1;

    private LyricsTextFormatter() {}

    public static Result format(String raw, boolean forceCapitalize, boolean stripPunctuation) {
        return format(raw, forceCapitalize, stripPunctuation, HAN_NONE);
    }

    public static Result format(String raw, boolean forceCapitalize, boolean stripPunctuation, int traditionalChinese) {
        // Null input is formatted as empty, giving empty text and the one-entry offsets array [0].
        final String str = raw != null ? raw : "";
        final int len = str.length();
        boolean[] drop = new boolean[len];

        if (stripPunctuation) {
            // Walk each line backwards over its trailing punctuation and whitespace,
            // marking redundant punctuation (but not ellipsis dots) for removal.
            for (int lineStart = 0; lineStart <= str.length(); ) {
                int nl = str.indexOf('\n', lineStart);
                int lineEnd = nl < 0 ? str.length() : nl;
                int i = lineEnd;
                while (i > lineStart) {
                    int cp = str.codePointBefore(i);
                    int cpStart = i - Character.charCount(cp);
                    // Only the trailing run of punctuation and spaces is examined. For "Hi, there.
                    // " the full stop is dropped, but the inner comma and the trailing space are
                    // kept.
                    if (!isPunctuation(cp) && !Character.isWhitespace(cp) && !Character.isSpaceChar(cp)) break;
                    // Each code unit of a dropped code point is flagged, so surrogate pairs are
                    // removed whole.
                    if (isRedundant(cp) && !isEllipsisDot(str, cpStart, i, cp)) {
                        for (int j = cpStart; j < i; j++) drop[j] = true;
                    }
                    i = cpStart;
                }
                if (nl < 0) break;
                lineStart = nl + 1;
            }
        }

        StringBuilder sb = new StringBuilder(len);
        // Maps each index of the input to its index in the formatted text.
        int[] map = new int[len + 1];
        int prevEnd = 0;
        boolean capitalize = true;

        for (int i = 0; i < len; ) {
            int cp = str.codePointAt(i);
            int cp_end = i + Character.charCount(cp);
            // A dropped code point maps to the output position of the next kept text.
            for (int k = i; k < cp_end; k++) map[k] = sb.length();

            if (!drop[i]) {
                String chunk;
                if (traditionalChinese == HAN_NONE || !isHan(cp)) {
                    chunk = str.substring(i, cp_end);
                } else if (traditionalChinese == HAN_TRADITIONAL) {
                    chunk = CharactersConverter.toTraditional(str.substring(i, cp_end));
                } else {
                    chunk = CharactersConverter.toSimplified(str.substring(i, cp_end));
                }
                // The flag is cleared only by a cased letter, so "'bout" becomes "'Bout"; digits
                // and quotes before it do not use up the capitalisation.
                if (forceCapitalize && capitalize && (Character.isLowerCase(cp) || Character.isUpperCase(cp) || Character.isTitleCase(cp))) {
                    sb.append(chunk.toUpperCase(Locale.ROOT));
                    capitalize = false;
                } else {
                    sb.append(chunk);
                }
            }

            // Newlines are never dropped, because whitespace is not redundant, so each line
            // restarts capitalisation.
            if (cp == '\n') {
                capitalize = true;
            }

            prevEnd = cp_end;
            // This runs after appending, so uppercasing that lengthens text (for example "ß" to
            // "SS") still maps correctly, and map[len] ends as the total output length.
            map[prevEnd] = sb.length();
            i = prevEnd;
        }
        return new Result(sb.toString(), map);
    }

    private static boolean isHan(int cp) {
        return Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN;
    }

    public static boolean isPunctuation(int cp) {
        switch (Character.getType(cp)) {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.START_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
                return true;
        }
        return false;
    }

    private static boolean isRedundant(int cp) {
        // Question and exclamation marks survive by name below, while mirrored characters and
        // straight quotes are rejected here.
        if (Character.getType(cp) != Character.OTHER_PUNCTUATION || Character.isMirrored(cp) || cp == '\'' || cp == '"') return false;
        String name = Character.getName(cp);
        if (name == null) return false;
        if (name.contains("QUESTION") || name.contains("EXCLAMATION") || name.contains("INTERROBANG")
                || name.contains("ELLIPSIS") || name.contains("QUOTATION") || name.contains("APOSTROPHE"))
            return false;

        return  name.contains("FULL STOP") || name.endsWith("COMMA") || name.endsWith("SEMICOLON")
                || name.endsWith("COLON") || name.endsWith("DANDA")    || cp == 0x2024;
    }

    private static boolean isEllipsisDot(String s, int cpStart, int cpEnd, int cp) {
        String name = Character.getName(cp);
        // A dot belongs to an ellipsis when the same dot sits directly before or after it. "..."
        // keeps all three dots, while a lone "." is dropped.
        boolean singleDot = cp == 0x2024 || (name != null && name.contains("FULL STOP"));
        if (!singleDot) return false;
        return (cpStart > 0         && s.codePointBefore(cpStart) == cp)
                || (cpEnd < s.length() && s.codePointAt(cpEnd) == cp);
    }

    public record Result(String text, int[] offsets) {
        public int offset(int orig) {
            // Negative positions pass through unchanged, and positions past the end clamp to the
            // output length.
            return orig < 0 ? orig : offsets[Math.min(orig, offsets.length - 1)];
        }
    }
}
