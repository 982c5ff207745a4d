package unnamed;

/**
 * A player state change posted on the event bus: the numeric player state and the playback id
 * (cpn) of the playback it belongs to.
 *
 * <p>The state numbers as the subscribers read them: 2 buffering (playback started), 3 playing,
 * 4 ready, 5 paused, 6 seeking, 7 ended, 8 error, 9 and 10 stopped.
 */
public final class YouTubePlayerStateEvent {
    public final int state;
    public final String cpn;

    public YouTubePlayerStateEvent(int state, String cpn) {
        this.state = state;
        this.cpn = cpn;
    }

    public final boolean isBuffering() {
        return this.state == 2;
    }

    public final boolean isPlaying() {
        return this.state == 3;
    }

    public final boolean isPaused() {
        return this.state == 5;
    }

    public final boolean isStopped() {
        return this.state == 9 || this.state == 10;
    }

    /** Ended, error or stopped: no more playback follows on this cpn. */
    public final boolean isTerminal() {
        // placeholder: set of terminal states inferred from the subscribers (7, 8, 9, 10)
        return this.state == 7 || this.state == 8 || isStopped();
    }

    /** A state in which the player holds the media: buffering, playing, ready, paused or seeking. */
    public final boolean isActive() {
        // placeholder: set of active states inferred from the subscribers (2 to 6)
        return this.state >= 2 && this.state <= 6;
    }

    /** The player went back to its initial state before a new playback. */
    public final boolean isReset() {
        // placeholder: the initial state number is not shown by the callers
        return this.state == 0;
    }

}
