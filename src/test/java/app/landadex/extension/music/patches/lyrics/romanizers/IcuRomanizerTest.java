/*
 * Tests IcuRomanizer.romanize, which transliterates each line to plain ASCII and returns null when
 * no line changes.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ICU fallback romanization of lyrics lines in any script. */
@RunWith(RobolectricTestRunner.class)
public class IcuRomanizerTest {

    @Test
    public void anyScriptIsReadAsPlainAscii() {
        // Cyrillic and Greek become Latin, and the accents on é and έ are dropped, leaving plain
        // e.
        assertEquals(Arrays.asList("privet mir", "Cafe", "kalemera"), IcuRomanizer.romanize(Arrays.asList(
                "\u043F\u0440\u0438\u0432\u0435\u0442 \u043C\u0438\u0440", "Caf\u00E9",
                "\u03BA\u03B1\u03BB\u03B7\u03BC\u03AD\u03C1\u03B1")));
    }

    @Test
    public void linesThatDoNotChangeGiveNull() {
        // ASCII lines come back unchanged, so the result is null rather than a copy of the input.
        assertNull(IcuRomanizer.romanize(Arrays.asList("hello", "world 123")));
    }
}
