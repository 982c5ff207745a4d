package unnamed;

/**
 * Makes the logging state machine that follows one playback's tracker.
 */
public interface LoggingMachineFactory {
    LoggingMachine create(PlaybackTracker tracker);
}
