package unnamed;

/**
 * A class that handles playback events that are forwarded to it.
 *
 * @see PlaybackEvent
 */
public interface LoggingMachine {

    /**
     * Resets the machine.
     */
    void reset();

    /**
     * Gives the machine control to handle a new playback event.
     *
     * @param playbackEvent the playback event to handle
     */
    void handleEvent(PlaybackEvent playbackEvent);

}
