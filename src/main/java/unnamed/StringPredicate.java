/*
 * A single test of whether a string matches; MatchingStringPredicate combines several.
 */
package unnamed;

public interface StringPredicate {
    boolean matches(String str);
}
