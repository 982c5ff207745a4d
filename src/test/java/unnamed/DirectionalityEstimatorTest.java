/*
 * Exercises the two DirectionalityEstimator strategies and AbstractCharMatcher, which turns an
 * estimate into a yes/no answer. FIRST_STRONG goes by the first strongly directional character.
 * ANY_STRONG reports right-to-left when a right-to-left character appears anywhere in the text.
 * The matcher gives true for right-to-left, false for left-to-right and its matchesFallback value
 * when the estimate is undetermined.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DirectionalityEstimatorTest {

    /**
     * The integer codes that detectDirection returns, as these tests read them.
     */
    private static final int RTL = 0;
    private static final int LTR = 1;
    private static final int UNKNOWN = 2;

    /**
     * Scans the whole string, starting at 0 with the full length as the count.
     */
    private static int firstStrong(String text) {
        return DirectionalityEstimator.FIRST_STRONG.detectDirection(text, 0, text.length());
    }

    private static int anyStrong(String text) {
        return DirectionalityEstimator.ANY_STRONG.detectDirection(text, 0, text.length());
    }

    @Test
    public void firstStrongCharacterDecides() {
        // Digits and spaces are skipped as weak, so the first letter decides: a Latin letter gives
        // LTR and a Hebrew letter gives RTL.
        assertEquals(LTR, firstStrong("12 abc \u05d0"));
        assertEquals(RTL, firstStrong("12 \u05d0 abc"));
        // U+202B, the right-to-left embedding control, counts as strongly right-to-left even
        // though it comes before a Latin letter.
        assertEquals(RTL, firstStrong("\u202bx"));
        // Only digits, spaces and punctuation: with no strong character at all, the result is
        // UNKNOWN.
        assertEquals(UNKNOWN, firstStrong("12 ?!"));
    }

    @Test
    public void anyRightToLeftCharacterMakesTheTextRightToLeft() {
        assertEquals(RTL, anyStrong("abc \u0627"));
        assertEquals(LTR, anyStrong("1 abc"));
        // Empty text has nothing strong in it.
        assertEquals(UNKNOWN, anyStrong(""));
    }

    @Test
    public void onlyTheFirstLimitCharactersAreRead() {
        // The third argument is a count, so only "12" is read and the letters after it are
        // ignored.
        assertEquals(UNKNOWN, DirectionalityEstimator.ANY_STRONG.detectDirection("12abc", 0, 2));
    }

    @Test
    public void matcherFollowsTheEstimateAndFallsBackWhenUndetermined() {
        RangeMatcher matcher = new AbstractCharMatcher(DirectionalityEstimator.FIRST_STRONG) {
            @Override
            protected boolean matchesFallback() {
                return true;
            }
        };
        assertTrue(matcher.matchesRange("\u05d0abc", 0, 4));
        assertFalse(matcher.matchesRange("abc", 0, 3));
        assertTrue(matcher.matchesRange("123", 0, 3));
    }

    @Test
    public void matcherReadsTheRangeFromItsStart() {
        RangeMatcher matcher = new AbstractCharMatcher(DirectionalityEstimator.FIRST_STRONG) {
            @Override
            protected boolean matchesFallback() {
                return false;
            }
        };
        // Start 2 with count 1 reads just the Hebrew letter. Start 1 with count 2 reads "ab" and
        // skips the Hebrew letter at index 0.
        assertTrue(matcher.matchesRange("ab\u05d0", 2, 1));
        assertFalse(matcher.matchesRange("\u05d0ab", 1, 2));
    }

    @Test(expected = IllegalArgumentException.class)
    public void matcherRejectsALimitPastTheText() {
        // 0 plus 3 runs past the two-character text, and the matcher rejects this rather than
        // clamping it.
        RtlLocaleChecker.INSTANCE.matchesRange("ab", 0, 3);
    }
}
