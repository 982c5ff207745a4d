package app.landadex.extension.music.patches.lyrics.romanizers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Pinyin romanisation and word grouping for Chinese lyric lines.
 */
public final class PinyinRomanizer {

    /**
     * Built-in word readings, used when the word table has no reading for a word.
     */
    private static final Map<String, String> WORDS = new HashMap<>();

    static {
        WORDS.put("一个人", "yí gè rén");
        WORDS.put("重新", "chóng xīn");
        WORDS.put("开始", "kāi shǐ");
    }

    private PinyinRomanizer() {
    }

    /**
     * Groups the characters of a line into words: each character gets its group index, or -1
     * when it belongs to no group.
     *
     * <p>Jieba's segmentation is used when available. Otherwise Han runs are matched against
     * the word dictionary, longest word first; consecutive unmatched Han characters share a
     * group when the word table is open.
     *
     * <p>Returns null for empty lines, lines without Han and lines containing kana.
     */
    public static int[] wordGroups(String line) {
        if (line.isEmpty()) return null;

        boolean hasHan = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);

            // Any kana in the line returns null, even when Han is present.
            if (ScriptDetector.isKana(c)) return null;
            if (ScriptDetector.isHan(c)) hasHan = true;
        }
        if (!hasHan) return null;

        // A non-null Jieba result is returned unchanged.
        int[] jieba = JiebaSegmenter.wordGroups(line);
        if (jieba != null) return jieba;

        int[] groups = new int[line.length()];
        Arrays.fill(groups, -1);

        int next = 0;
        int open = -1;
        try (WordReadingTable word = PinyinDictionaryStore.word()) {
            int i = 0;
            while (i < line.length()) {
                if (!ScriptDetector.isHan(line.charAt(i))) {
                    i++;
                    // A non-Han character ends the current group of unmatched characters.
                    open = -1;
                    continue;
                }
                int matched = longestWord(line, i, word);
                if (matched != 0) {
                    int group = next++;
                    // The matched word gets its own group, and the inner loop moves i past it.
                    for (int end = i + matched; i < end; i++) groups[i] = group;
                    open = -1;
                    continue;
                }
                // With the table open, consecutive unmatched Han characters share one group.
                // Without it, each character with a reading gets its own group, and characters
                // without one stay -1.
                if (word != null) {
                    if (open < 0) {
                        open = next++;
                    }
                    groups[i] = open;
                } else if (PinyinDictionaryStore.reading(line.charAt(i)) != null) {
                    groups[i] = next++;
                }
                i++;
            }
        }
        return groups;
    }

    /** The length of the longest dictionary word starting at {@code start}, else 0. */
    private static int longestWord(String line, int start, WordReadingTable word) {
        // Candidates are 12 characters at most, and single characters never count as words. With 5
        // characters left, lengths 5, 4, 3 and 2 are tried.
        int limit = Math.min(12, line.length() - start);

        for (int length = limit; length >= 2; length--) {
            String candidate = line.substring(start, start + length);

            if (word != null && word.reading(candidate) != null) return length;
            if (WORDS.containsKey(candidate)) return length;
        }
        return 0;
    }

    /**
     * Romanises a Chinese line into pinyin.
     * <p>
     * Word readings come from the word table, then from the built-in words, falling back to the
     * preferred character reading.
     */
    public static String romanize(String original) {
        // The table stays open for the whole romanisation and is closed afterwards.
        try (WordReadingTable word = PinyinDictionaryStore.word()) {
            return HanRomanizer.romanize(original, new HanRomanizer.Readings() {
                @Override
                public String word(String text) {
                    String found = word != null ? word.reading(text) : null;
                    // The table reading wins over the built-in words.
                    return found != null ? found : WORDS.get(text);
                }

                @Override
                public String character(char c) {
                    return PinyinDictionaryStore.reading(c);
                }
            });
        }
    }
}
