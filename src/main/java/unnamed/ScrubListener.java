/*
 * Receives a scrub action code and the position in milliseconds it applies to.
 */
package unnamed;

public interface ScrubListener {
    void onScrubEvent(int scrubEventState, long currentPositionMs);
}
