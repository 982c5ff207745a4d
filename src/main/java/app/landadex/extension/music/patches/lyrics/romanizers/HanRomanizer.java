/*
 * Romanizes text that mixes Han characters, kana and other characters by walking it left to right
 * with a supplied Readings source. At each position the longest dictionary word wins, then a
 * single Han reading, then a whole kana run passed to KanaRomanizer. Any other run is copied
 * unchanged, and each piece is added through Romanizations.appendWord.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

final class HanRomanizer {

    /**
     * Each lookup returns a romanization, or null when none is known.
     */
    public interface Readings {
        String character(char ch);

        String word(String text);
    }

    private static final int MAX_WORD = 12;

    private HanRomanizer() {
    }

    public static String romanize(String text, Readings readings) {
        StringBuilder out = new StringBuilder(text.length() * 3);

        int i = 0;
        while (i < text.length()) {
            int consumed = appendLongestWord(text, i, readings, out);
            if (consumed > 0) {
                i += consumed;
                continue;
            }

            char ch = text.charAt(i);

            String reading = character(ch, readings);
            if (reading != null) {
                Romanizations.appendWord(out, reading);
                i++;
                continue;
            }

            if (ScriptDetector.isKana(ch)) {
                int end = i;
                while (end < text.length() && ScriptDetector.isKana(text.charAt(end))) {
                    end++;
                }
                Romanizations.appendWord(out, KanaRomanizer.romanize(text.substring(i, end)));
                i = end;
                continue;
            }

            // Copies at least one character and stops before the next Han character that has a
            // reading or before kana; word lookups are not tried inside the run.
            int end = i + 1;
            while (end < text.length()
                    && character(text.charAt(end), readings) == null
                    && !ScriptDetector.isKana(text.charAt(end))) {
                end++;
            }
            Romanizations.appendWord(out, text.substring(i, end).trim());
            i = end;
        }

        return out.toString().trim();
    }

    private static int appendLongestWord(String text, int start, Readings readings, StringBuilder out) {
        // Tries the longest candidate first: with 3 characters left after start, it tries lengths
        // 3, 2 and 1, and any text, not only Han, is offered to word.
        int limit = Math.min(MAX_WORD, text.length() - start);
        for (int length = limit; length >= 1; length--) {
            String word = readings.word(text.substring(start, start + length));
            if (word != null) {
                Romanizations.appendWord(out, word);
                return length;
            }
        }
        return 0;
    }

    private static String character(char ch, Readings readings) {
        if (ScriptDetector.isHan(ch)) return readings.character(ch);
        return null;
    }
}
