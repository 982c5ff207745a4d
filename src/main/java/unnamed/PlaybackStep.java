package unnamed;

/**
 * A step in handling playback events.
 *
 * Each step will create {@link LoggingState} that represents the new state of the VE logger.
 */
public interface PlaybackStep {

    /**
     * Moves to next step of attach.
     *
     * @param tracker The {@link PlaybackTracker} to attach.
     * @return State
     */
    public LoggingState attach(PlaybackTracker tracker);

    /**
     * @return State
     */
    public LoggedState getType();
}
