/*
 * Checks a formatter that wraps text shown in a context of the opposite direction. The instance is
 * chosen from the default locale's direction. Text already matching the context comes back
 * unchanged and null stays null. Text of the other direction is enclosed in an embedding (U+202A
 * or U+202B) closed by U+202C, with a mark of the context's direction on each side.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bidi wrapping of text shown in a context of the other direction (durations, error messages). */
@RunWith(RobolectricTestRunner.class)
public class BidiFormatterTest {
    private static final String LRM = "\u200e";
    private static final String RLM = "\u200f";
    private static final String HEBREW = "\u05e9\u05dc\u05d5\u05dd";
    /**
     * The default locale is global JVM state; it is captured when the test object is built and
     * restored after each check so the locale changes do not leak.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void theFormatterFollowsTheLocalesDirection() {
        Locale.setDefault(new Locale("he"));
        assertSame(BidiFormatter.RTL_INSTANCE, BidiFormatter.forCurrentLocale());

        Locale.setDefault(Locale.US);
        assertSame(BidiFormatter.LTR_INSTANCE, BidiFormatter.forCurrentLocale());
    }

    @Test
    public void textOfTheContextsDirectionIsLeftAsItIs() {
        assertEquals("abc 12", BidiFormatter.LTR_INSTANCE.wrap("abc 12"));
        assertEquals(HEBREW, BidiFormatter.RTL_INSTANCE.wrap(HEBREW));
        assertNull(BidiFormatter.LTR_INSTANCE.wrap(null));
    }

    @Test
    public void rightToLeftTextInALeftToRightContextIsEmbeddedAndMarked() {
        // U+202B opens a right-to-left embedding and U+202C closes it, and the surrounding LRMs
        // anchor the run in the left-to-right context.
        assertEquals(LRM + "\u202b" + HEBREW + "\u202c" + LRM, BidiFormatter.LTR_INSTANCE.wrap(HEBREW));
    }

    @Test
    public void leftToRightTextInARightToLeftContextIsEmbeddedAndMarked() {
        assertEquals(RLM + "\u202a" + "abc" + "\u202c" + RLM, BidiFormatter.RTL_INSTANCE.wrap("abc"));
    }
}
