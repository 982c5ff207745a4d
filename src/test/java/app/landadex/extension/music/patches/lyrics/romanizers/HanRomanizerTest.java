package app.landadex.extension.music.patches.lyrics.romanizers;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/** Han text read by greedy longest match: dictionary words, then character readings, then kana. */
public class HanRomanizerTest {

    // Word readings and character readings as a dictionary holds them.
    private static HanRomanizer.Readings readings(Map<String, String> words, Map<Character, String> chars) {
        return new HanRomanizer.Readings() {
            @Override
            public String character(char ch) {
                return chars.get(ch);
            }

            @Override
            public String word(String text) {
                return words.get(text);
            }
        };
    }

    private static final Map<String, String> WORDS = new HashMap<>();
    private static final Map<Character, String> CHARS = new HashMap<>();

    static {
        WORDS.put("\u5317\u4EAC", "Beijing");
        WORDS.put("\u5317", "bei3");
        CHARS.put('\u5317', "bei");
        CHARS.put('\u4EAC', "jing");
        CHARS.put('\u4EBA', "ren");
    }

    @Test
    public void longestWordWinsThenCharacterReadings() {
        // The two-character word beats its letters; a one-character word beats the character reading.
        assertEquals("Beijing ren", HanRomanizer.romanize("\u5317\u4EAC\u4EBA", readings(WORDS, CHARS)));
        assertEquals("jing bei3", HanRomanizer.romanize("\u4EAC\u5317", readings(WORDS, CHARS)));
    }

    @Test
    public void kanaRunsAreReadAndOtherTextIsCopied() {
        // Kana between Han characters is romanized as one run.
        assertEquals("ren desu bei3", HanRomanizer.romanize("\u4EBA\u3067\u3059\u5317", readings(WORDS, CHARS)));
        // Latin text and a Han character without a reading are copied as typed, up to the next readable one.
        assertEquals("I love \u9F98! ren", HanRomanizer.romanize(" I love \u9F98! \u4EBA", readings(WORDS, CHARS)));
    }
}
