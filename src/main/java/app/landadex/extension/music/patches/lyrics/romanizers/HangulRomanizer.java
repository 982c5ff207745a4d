package app.landadex.extension.music.patches.lyrics.romanizers;

import java.util.Arrays;

/**
 * Revised Romanization of Korean for Hangul syllables, with the sound changes across syllables
 * that spelling alone decides: a final consonant carried over to a following vowel, and the
 * lateral ㄹ before and after ㄴ/ㄹ. Other characters pass through unchanged.
 */
final class HangulRomanizer {

    private static final int BASE = 0xAC00;
    private static final int LAST = 0xD7A3;
    private static final int MEDIALS = 21;
    private static final int FINALS = 28;
    /** Index of the silent initial ㅇ. */
    private static final int SILENT_INITIAL = 11;

    private static final String[] INITIAL = {
            "g", "kk", "n", "d", "tt", "r", "m", "b", "pp", "s", "ss", "", "j", "jj", "ch", "k", "t", "p", "h"};
    private static final String[] MEDIAL = {
            "a", "ae", "ya", "yae", "eo", "e", "yeo", "ye", "o", "wa", "wae", "oe", "yo", "u", "wo", "we", "wi",
            "yu", "eu", "ui", "i"};
    /** A final consonant at the end of a syllable (before a consonant or a pause). */
    private static final String[] FINAL = {
            "", "k", "k", "k", "n", "n", "n", "t", "l", "k", "m", "l", "l", "l", "p", "l", "m", "p", "p", "t",
            "t", "ng", "t", "t", "k", "t", "p", "t"};
    /**
     * A final consonant before a vowel: what stays in the syllable and what moves on as the next
     * syllable's initial.
     */
    private static final String[] FINAL_KEPT = {
            "", "", "", "k", "", "n", "n", "", "", "l", "l", "l", "l", "l", "l", "", "", "", "p", "",
            "", "ng", "", "", "", "", "", ""};
    private static final String[] FINAL_MOVED = {
            "", "g", "kk", "s", "n", "j", "", "d", "r", "g", "m", "b", "s", "t", "p", "r", "m", "b", "s", "s",
            "ss", "", "j", "ch", "k", "t", "p", ""};
    /** Finals ㄴ and ㄹ. */
    private static final int FINAL_N = 4;
    private static final int FINAL_L = 8;
    private static final int FINAL_H = 27;
    /** Initials ㄴ and ㄹ. */
    private static final int INITIAL_N = 2;
    private static final int INITIAL_R = 5;

    private HangulRomanizer() {
    }

    static String romanize(String text) {
        return text == null ? "" : romanizeAt(text, 0, text.length());
    }

    /** The surface romanized as it stands in the context, so its neighbours' sounds count. */
    static String romanize(String surface, String context) {
        if (surface == null) return "";
        int index = context == null || surface.isEmpty() ? -1 : context.indexOf(surface);
        return index < 0 ? romanize(surface) : romanizeAt(context, index, index + surface.length());
    }

    /** The romanization of {@code line[start, end)}, reading the syllable after it for sound changes. */
    static String romanizeAt(String line, int start, int end) {
        StringBuilder out = new StringBuilder((end - start) * 3);
        for (int i = start; i < end; i++) {
            char c = line.charAt(i);
            if (!isSyllable(c)) {
                out.append(c);
                continue;
            }
            int s = c - BASE;
            int initial = s / (MEDIALS * FINALS);
            int medial = (s % (MEDIALS * FINALS)) / FINALS;
            int fin = s % FINALS;

            String initialText = INITIAL[initial];
            if (i > 0 && isSyllable(line.charAt(i - 1))) {
                int prevFinal = (line.charAt(i - 1) - BASE) % FINALS;
                if (initial == SILENT_INITIAL && !FINAL_MOVED[prevFinal].isEmpty()) {
                    initialText = FINAL_MOVED[prevFinal];
                } else if (initial == INITIAL_R && (prevFinal == FINAL_L || prevFinal == FINAL_N)) {
                    initialText = "l";
                } else if (initial == INITIAL_N && prevFinal == FINAL_L) {
                    initialText = "l";
                }
            }
            out.append(initialText).append(MEDIAL[medial]);

            if (fin != 0) {
                char next = i + 1 < line.length() ? line.charAt(i + 1) : 0;
                if (isSyllable(next)) {
                    int nextInitial = (next - BASE) / (MEDIALS * FINALS);
                    // A final ㅎ falls silent before a vowel.
                    if (nextInitial == SILENT_INITIAL && fin == FINAL_H) continue;
                    if (nextInitial == SILENT_INITIAL && !FINAL_MOVED[fin].isEmpty()) {
                        out.append(FINAL_KEPT[fin]);
                        continue;
                    }
                    if (fin == FINAL_N && nextInitial == INITIAL_R) {
                        out.append('l');
                        continue;
                    }
                }
                out.append(FINAL[fin]);
            }
        }
        return out.toString();
    }

    /**
     * One group per run of Hangul (a word between spaces or punctuation), by character index; -1
     * for other characters. Null when the line holds no Hangul.
     */
    static int[] wordGroups(String line) {
        if (line == null || line.isEmpty()) return null;
        int[] groups = new int[line.length()];
        Arrays.fill(groups, -1);
        int next = 0;
        boolean open = false;
        boolean any = false;
        for (int i = 0; i < line.length(); i++) {
            if (isSyllable(line.charAt(i))) {
                if (!open) {
                    open = true;
                    next++;
                }
                groups[i] = next - 1;
                any = true;
            } else {
                open = false;
            }
        }
        return any ? groups : null;
    }

    private static boolean isSyllable(char c) {
        return c >= BASE && c <= LAST;
    }
}
