/*
 * Decides whether a response may be played, given the transitioner's int state.
 */
package unnamed;

public interface PlayabilityPredicate {
   boolean canPlay(PlayerResponse response, int state);
}
