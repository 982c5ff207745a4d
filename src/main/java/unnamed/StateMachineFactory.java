package unnamed;

/**
 * A factory used to create {@link LoggingMachine} instances.
 */
public interface StateMachineFactory {
    /**
     * Creates a {@link LoggingMachine} which will be used to manage the logging lifecycle.
     *
     * @param listener the tracker the machine logs through.
     * @return a logging state machine that tracks the logging lifecycle.
     */
    LoggingMachine create(PlaybackTracker listener);


}
