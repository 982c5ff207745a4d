/*
 * Checks SurrogateStripFilter against Android's InputFilter contract, in which filter returns null
 * to accept the typed range as it is, or returns replacement text. Every call inserts into an
 * empty destination at position 0, and the tests cover plain text, a surrogate pair, text on
 * either side of one, and a lone surrogate.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Input filter that keeps surrogate (emoji) characters out of typed text. */
@RunWith(RobolectricTestRunner.class)
public class SurrogateStripFilterTest {
    private final SurrogateStripFilter filter = new SurrogateStripFilter();
    private final SpannedString dest = new SpannedString("");

    @Test
    public void plainTextIsAcceptedUnchanged() {
        assertNull(filter.filter("abc", 0, 3, dest, 0, 0));
    }

    @Test
    public void typedEmojiIsStripped() {
        // One emoji as a high and a low surrogate: both code units are dropped, leaving empty
        // text.
        String emoji = "\uD83D\uDE00";
        assertEquals("", filter.filter(emoji, 0, emoji.length(), dest, 0, 0).toString());
    }

    @Test
    public void textBeforeTheSurrogateIsKept() {
        String typed = "ab\uD83D\uDE00";
        assertEquals("ab", filter.filter(typed, 0, typed.length(), dest, 0, 0).toString());
    }

    @Test
    public void textAfterTheEmojiIsKept() {
        String typed = "a\uD83D\uDE00b";
        assertEquals("ab", filter.filter(typed, 0, typed.length(), dest, 0, 0).toString());
    }

    @Test
    public void singleCharacterSourceIsAccepted() {
        // A lone high surrogate with a range of one character is passed through as null, not
        // stripped.
        assertNull(filter.filter("\uD83D", 0, 1, dest, 0, 0));
    }
}
