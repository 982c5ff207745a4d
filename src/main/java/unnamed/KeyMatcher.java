/*
 * Single-method predicate that decides whether a string matches a given key.
 */
package unnamed;

public interface KeyMatcher {
    boolean matches(String str, String key);
}
