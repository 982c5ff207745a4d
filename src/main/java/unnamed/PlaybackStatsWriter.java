/*
 * Copies a snapshot, the store value and seconds since the last ad from the tracker supplied by
 * playerProvider into playback stats. It also copies the time since the last interaction.
 */
package unnamed;

import javax.inject.Provider;

public final class PlaybackStatsWriter implements PlaybackConfigurator {
    private final Provider playerProvider;

    public PlaybackStatsWriter(Provider playerProvider) {
        super();
        if(playerProvider != null) {
            this.playerProvider = playerProvider;
            return;
        }

        throw null;
    }

    @Override
    public final void configure(PlaybackStats stats) {
        long elapsed = -1;
        AdsTimestampTracker tracker = (AdsTimestampTracker)this.playerProvider.get();
        stats.configSnapshot = tracker.config.getSnapshot();
        stats.storeValue = tracker.store.getValue();
        stats.secondsSinceLastAd = tracker.getSecondsSinceLastAd();
        InteractionTracker interaction = tracker.client;
        if(interaction != null) {
            long sinceLast = interaction.clock.getMillis() - interaction.lastTimestamp;
            // A lastTimestamp of -1 means no interaction, so -1 is stored; otherwise, for example,
            // clock 8000 and last 2000 give 6000. Without an interaction tracker, timeSinceStartMs
            // is left unchanged.
            if(interaction.lastTimestamp != elapsed) {
                elapsed = sinceLast;
            }

            stats.timeSinceStartMs = elapsed;
        }
    }
}
