/*
 * Builds a new LegacyStateHandler for each tracker passed to create.
 */
package unnamed;

public final class RequestFactory3 implements LoggingMachineFactory {
    @Override
    public final LoggingMachine create(PlaybackTracker tracker) {
        return new LegacyStateHandler(tracker);
    }
}
