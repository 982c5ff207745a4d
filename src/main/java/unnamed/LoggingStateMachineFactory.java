package unnamed;

import android.content.Context;
import javax.inject.Provider;

/** A factory used to create instances of {@link LoggingStateMachine}. */
public final class LoggingStateMachineFactory implements StateMachineFactory {
    private final Provider contextProvider;

    public LoggingStateMachineFactory(Provider provider) {
        // A null provider fails here, at construction, rather than later in create.
        provider.getClass();
        this.contextProvider = provider;
    }

    /**
     * Creates a {@link LoggingMachine} which will be used to manage the logging lifecycle based on the
     * {@link PlaybackTracker}.
     *
     * @param listener the tracker the machine logs through.
     * @return The state transition machine for each logging process.
     */
    @Override
    public final LoggingMachine create(PlaybackTracker listener) {
        // Requires a non-null context.
        ((Context) this.contextProvider.get()).getClass();

        // The context is fetched on every create only to check that it is non-null. It is not
        // passed to the machine.
        return new LoggingStateMachine(listener);
    }

}
