/*
 * Holds pending and scheduled flags for a PlaybackService; reset clears both together.
 */
package unnamed;

public final class PauseState {
    public final PlaybackService owner;
    public boolean pending;
    public boolean scheduled;

    public PauseState(final PlaybackService owner) {
        this.owner = owner;
    }

    public final void reset() {
        this.scheduled = false;
        this.pending = false;
    }
}
