/*
 * Checks CharSequenceIterator as a java.text.CharacterIterator over any CharSequence. It first
 * drives a word BreakIterator over a SpannableStringBuilder, then checks the walking and index
 * rules directly. The over helper assigns the text and endIndex fields directly, so each iterator
 * covers the whole sequence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.text.SpannableStringBuilder;
import java.text.BreakIterator;
import java.text.CharacterIterator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The character iterator over a CharSequence that word selection hands to the word BreakIterator. */
@RunWith(RobolectricTestRunner.class)
public class CharSequenceIteratorTest {

    private static CharSequenceIterator over(CharSequence text) {
        CharSequenceIterator it = new CharSequenceIterator();
        it.text = text;
        it.endIndex = text.length();
        return it;
    }

    @Test
    public void aWordBreakIteratorFindsTheWordsOfSpannedText() {
        BreakIterator words = BreakIterator.getWordInstance();
        // A spannable is used rather than a String, because BreakIterator.setText(String) would
        // not need this iterator at all.
        words.setText(over(new SpannableStringBuilder("hello, big world")));

        // In "hello, big world", "big" spans 7 to 10 and "world" starts at 11, so the boundaries
        // around offset 8 are 7 and 10.
        assertEquals(7, words.preceding(8));
        assertEquals(10, words.following(8));
        assertEquals(16, words.last());
        assertEquals(11, words.previous());
    }

    @Test
    public void walkingStopsAtBothEndsWithDone() {
        CharSequenceIterator it = over("ab");

        assertEquals('a', it.first());
        // previous at the first index returns DONE and leaves the index at 0, as the following
        // next returning 'b' shows.
        assertEquals(CharacterIterator.DONE, it.previous());
        assertEquals('b', it.next());
        // Past the last character, next keeps returning DONE and leaves the index at the end, 2.
        // previous from there returns 'b'.
        assertEquals(CharacterIterator.DONE, it.next());
        assertEquals(CharacterIterator.DONE, it.next());
        assertEquals(2, it.getIndex());
        assertEquals('b', it.previous());
        assertEquals('b', it.last());
    }

    @Test
    public void theEndIsAValidIndexButNothingBeyond() {
        CharSequenceIterator it = over("ab");

        // The end index 2 is accepted and gives DONE, but any index beyond it throws.
        assertEquals(CharacterIterator.DONE, it.setIndex(2));
        try {
            it.setIndex(3);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // The rejected call leaves the index where the valid call put it.
        assertEquals(2, it.getIndex());
    }

    @Test
    public void anEmptyRangeHasNoLastCharacter() {
        CharSequenceIterator it = over("");

        // With an empty range, last returns DONE and sets the index to the end, which is 0.
        assertEquals(CharacterIterator.DONE, it.last());
        assertEquals(0, it.getIndex());
    }
}
