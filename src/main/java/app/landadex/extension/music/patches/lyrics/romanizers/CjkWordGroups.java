package app.landadex.extension.music.patches.lyrics.romanizers;

/**
 * Word groups for lines written in Chinese, Japanese or Korean.
 */
public final class CjkWordGroups {
    private CjkWordGroups() {}

    /**
     * @return the word groups of a Han, Japanese or Korean line, or null for any other script,
     *         or for a Japanese line when no tokenizer is available.
     */
    public static int[] forLine(String line) {
        if (line == null || line.isEmpty()) {
            return null;
        }

        ScriptDetector.Script script = ScriptDetector.detect(line);
        if (script == ScriptDetector.Script.HAN) {
            return PinyinRomanizer.wordGroups(line);
        }
        if (script == ScriptDetector.Script.JAPANESE) {
            // Japanese needs the tokenizer; until it is available, no groups are given.
            KuromojiTokenizer tokenizer = KuromojiDictStore.tokenizer();
            return tokenizer == null ? null : KuromojiRomanizer.wordGroups(line, tokenizer);
        }
        if (script == ScriptDetector.Script.KOREAN) {
            return HangulRomanizer.wordGroups(line);
        }
        return null;
    }
}
