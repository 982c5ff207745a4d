/*
 * Writes the milliseconds since the last user interaction, read from the tracker's interaction
 * client, into watch-next state.
 */
package unnamed;

import javax.inject.Provider;

public final class TimeSinceStartWriter implements ResultCallback24 {
    private final Provider playerProvider;

    public TimeSinceStartWriter(Provider playerProvider) {
        super();
        if(playerProvider != null) {
            this.playerProvider = playerProvider;
            return;
        }

        throw null;
    }

    @Override
    public final void onCallback(WatchNextState state) {
        long elapsed = -1;
        Object tracker = this.playerProvider.get();
        InteractionTracker interaction = ((AdsTimestampTracker)tracker).client;
        if(interaction != null) {
            long sinceLast = interaction.clock.getMillis() - interaction.lastTimestamp;
            // -1 is written when no interaction tracker exists or lastTimestamp is -1; otherwise,
            // for example, clock 9000 and last 4000 give 5000.
            if(interaction.lastTimestamp != elapsed) {
                elapsed = sinceLast;
            }
        }

        state.playerTimestamp = elapsed;
    }
}
