/*
 * Single-method predicate deciding whether a given player error is accepted.
 */
package unnamed;

public interface PlayerErrorFilter {
    boolean accepts(PlayerError error);
}
