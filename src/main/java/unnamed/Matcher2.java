/*
 * A one-method predicate that reports whether a given value matches.
 */
package unnamed;

public interface Matcher2 {
	boolean matches(Object value);
}
