/*
 * Checks MatchingStringPredicate, whose mode is the int passed with its argument. Mode 0 searches
 * for a compiled Pattern anywhere in the string, mode 1 checks for exact membership in a
 * collection, and mode 2 matches when at least one StringPredicate in a collection matches.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.regex.Pattern;
import org.junit.Test;

/** The string test picked by case: a regex found anywhere, set membership, or any of several. */
public class MatchingStringPredicateTest {
    @Test
    public void regexIsFoundAnywhereInTheString() {
        MatchingStringPredicate predicate = new MatchingStringPredicate(Pattern.compile("ab+c"), 0);
        assertTrue(predicate.matches("xxabbcyy"));
        // "acb" has no b between the a and the c, so no match is found even though all three
        // letters occur.
        assertFalse(predicate.matches("acb"));
    }

    @Test
    public void collectionCaseTestsMembership() {
        MatchingStringPredicate predicate = new MatchingStringPredicate(Arrays.asList("a", "b"), 1);
        assertTrue(predicate.matches("b"));
        // Membership is exact: "ab" is not a member, even though it contains both members.
        assertFalse(predicate.matches("ab"));
    }

    @Test
    public void anyOfMatchesWhenOnePredicateDoesAndEmptyNeverMatches() {
        // A predicate that rejects everything, so that only the nested set predicate can make the
        // any-of match.
        StringPredicate never = s -> false;
        MatchingStringPredicate anyOf = new MatchingStringPredicate(
                Arrays.asList(never, new MatchingStringPredicate(Collections.singleton("k"), 1)), 2);
        assertTrue(anyOf.matches("k"));
        assertFalse(anyOf.matches("j"));
        // With no predicates there is nothing that can match, so an empty any-of is always false.
        assertFalse(new MatchingStringPredicate(Collections.emptyList(), 2).matches("k"));
    }
}
