/*
 * Checks the two modes of RoutePairPredicate, chosen by its constructor argument. In mode 0 a
 * voice search route as the first argument is equivalent to any second route. In mode 1 two
 * interchangeable routes are equivalent. areEquivalent depends on argument order, so each case is
 * tried both ways.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** When a new route replaces the one on top of the back stack instead of stacking on it. */
public class RoutePairPredicateTest {
    private static final NavigationKey VOICE_SEARCH = new VoiceSearchRoute(new byte[0], "csn", 1);
    private static final NavigationKey SIGN_IN = new SignInRoute();

    private static NavigationKey interchangeable() {
        // Each call makes a new anonymous instance, so equivalence cannot come from identity.
        return new InterchangeableRoute() {};
    }

    @Test
    public void theVoiceSearchPageIsReplacedByAnyRoute() {
        KeyComparator voiceSearch = new RoutePairPredicate(0);

        assertTrue(voiceSearch.areEquivalent(VOICE_SEARCH, SIGN_IN));
        assertFalse(voiceSearch.areEquivalent(SIGN_IN, VOICE_SEARCH));
    }

    @Test
    public void interchangeableRoutesReplaceOnlyEachOther() {
        KeyComparator interchangeable = new RoutePairPredicate(1);

        assertTrue(interchangeable.areEquivalent(interchangeable(), interchangeable()));
        assertFalse(interchangeable.areEquivalent(interchangeable(), SIGN_IN));
        assertFalse(interchangeable.areEquivalent(SIGN_IN, interchangeable()));
    }
}
