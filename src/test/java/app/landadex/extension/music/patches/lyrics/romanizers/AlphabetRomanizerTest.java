package app.landadex.extension.music.patches.lyrics.romanizers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.landadex.extension.shared.settings.Setting;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Letter-by-letter romanization of alphabetic scripts from the script tables in the dictionary folder. */
@RunWith(RobolectricTestRunner.class)
public class AlphabetRomanizerTest {

    @Before
    public void dropParsedTables() {
        // Parsed tables are cached for the process; each test writes its own.
        CldrTransforms.clear();
    }

    @After
    public void restoreTheLanguageAndTables() {
        // The preferences, the folder and the parsed tables outlive the test.
        Setting.preferences.preferences.edit().remove("landadex_music_lyrics_romanize_language").commit();
        for (String script : new String[] {"greek", "russian", "cyrillic"}) {
            new File(RomanizationDictionary.directory(), script + "_transforms.txt").delete();
        }
        CldrTransforms.clear();
    }

    // A table file as the dictionary download leaves it: key, tab, reading.
    private static void table(String script, String... entries) throws Exception {
        File file = new File(RomanizationDictionary.directory(), script + "_transforms.txt");
        Files.write(file.toPath(), String.join("\n", entries).getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void greekDigraphsComeFirstAndAccentsAreStripped() throws Exception {
        table("greek", "\u03B1\ta", "\u03B9\ti", "\u03BA\tk", "\u03BB\tl", "\u03BC\tm", "\u03BD\tn",
                "\u03BF\to", "\u03C0\tp", "\u03C1\tr", "\u03C2\ts", "\u03C5\ty",
                "\u03BC\u03C0\tb", "\u03BF\u03C5\tou", "\u03B1\u03B9\te");

        LocalRomanizer.Result result = LocalRomanizer.romanize(Arrays.asList(
                "\u039C\u03C0\u03B1\u03BC\u03C0\u03AC\u03C2 \u03BF\u03C5\u03C1\u03B1\u03BD\u03CC\u03C2",
                "\u03BA\u03B1\u03B9 \u03BB\u03B1\u03CA\u03BA\u03CC"));

        // The case of a digraph's first letter is kept; a letter with a diaeresis is not paired.
        assertEquals(Arrays.asList("Babas ouranos", "ke laiko"), result.lines);
        assertEquals("Built-in Romanization", result.dictionary);
    }

    @Test
    public void cyrillicUsesTheTableOfTheRomanizationLanguageAndKeepsOtherText() throws Exception {
        table("russian", "\u0445\tkh", "\u043E\to", "\u0440\tr", "\u0448\tsh");
        table("cyrillic", "\u0445\th", "\u043E\to", "\u0440\tr", "\u0448\tsh");
        String line = "\u0425\u043E\u0440\u043E\u0448\u043E OK!";

        assertEquals(Arrays.asList("Horosho OK!"), LocalRomanizer.romanize(Arrays.asList(line)).lines);

        Setting.preferences.preferences.edit()
                .putString("landadex_music_lyrics_romanize_language", "ru-RU").commit();
        assertEquals(Arrays.asList("Khorosho OK!"), LocalRomanizer.romanize(Arrays.asList(line)).lines);
    }

    @Test
    public void lettersTheTableCannotReadAreKeptAndNoTableLeavesTheLine() throws Exception {
        table("cyrillic", "\u0430\ta");
        // Only the "a" is read; the other letters stay as typed.
        assertEquals(Arrays.asList("\u0434a"), LocalRomanizer.romanize(Arrays.asList("\u0434\u0430")).lines);

        // No Hebrew table: nothing changes.
        assertNull(LocalRomanizer.romanize(Arrays.asList("\u05E9\u05DC\u05D5\u05DD")));
    }

    @Test
    public void keptAccentsKeyTheLetterItselfAndAnEmptyReadingDropsIt() {
        Map<String, String> letters = new HashMap<>();
        letters.put("\u0439", "y");
        letters.put("\u0438", "i");
        letters.put("\u044C", "");
        letters.put("\u0441", "s");
        letters.put("\u0445", "kh");
        AlphabetRomanizer cyrillic = new AlphabetRomanizer(ScriptDetector::isCyrillic, letters,
                Collections.singletonMap("\u0441\u0445", "X"), false);

        // "\u0419" is read as itself, not as its base letter; the soft sign, even upper case, reads as nothing.
        assertEquals("Yi s", cyrillic.romanize("\u0419\u0438 \u0441\u042C"));
        // A pair split by a space is read letter by letter.
        assertEquals("X s kh", cyrillic.romanize("\u0441\u0445 \u0441 \u0445"));
    }
}
