/*
 * Fills an ad break request with tracker timing, playback and layout data, but only when the
 * primary experiment is enabled and the session version is 1; UpdatePlaybackStatsWriter handles
 * the opposite condition. The tracker comes from playerProvider and the fetcher from
 * playbackProvider. With the secondary experiment on, an upt event describing the last interaction
 * is also forwarded to the listener from pingProvider.
 */
package unnamed;

import java.util.Locale;
import javax.inject.Provider;

public final class CueRangePlaybackStatsWriter implements AdBreakVisitor {
    private final Provider playerProvider;
    private final Provider cueProvider;
    private final Provider playbackProvider;
    private final Provider pingProvider;
    private final CachedEntityStore experiments;

    public CueRangePlaybackStatsWriter(Provider playerProvider, Provider cueProvider, Provider playbackProvider, Provider pingProvider, CachedEntityStore experiments) {
        super();
        // Only playerProvider and cueProvider are checked; a null for either reaches throw null,
        // which raises NullPointerException.
        if(playerProvider != null) {
            this.playerProvider = playerProvider;
            if(cueProvider != null) {
                this.cueProvider = cueProvider;
                this.playbackProvider = playbackProvider;
                this.pingProvider = pingProvider;
                this.experiments = experiments;
                return;
            }

            throw null;
        }

        throw null;
    }

    @Override
    public final void visit(AdBreakRequest request) {
        if(AdFeatureFlags.isPrimaryExperimentEnabled(this.experiments) && ((SessionState)this.cueProvider.get()).version == 1) {
            AdsTimestampTracker tracker = (AdsTimestampTracker)this.playerProvider.get();
            request.requestSource = tracker.config.getSnapshot();
            request.slotIndex = tracker.getSecondsSinceLastAd();
            request.playbackMode = tracker.store.getValue();
            AdBreakFetcher fetcher = (AdBreakFetcher)this.playbackProvider.get();
            PlaybackModalityManager modalityManager = tracker.timeSource;
            // Reason code and slot count are read under the fetcher's monitor, so they don't
            // interleave with other code synchronized on the same fetcher.
            synchronized(fetcher) {
                request.reasonCode = fetcher.getReasonCode();
                modalityManager.buildStatus();
                request.totalSlots = modalityManager.buildStatus().layout.slotCount;
            }

            InteractionTracker interaction = tracker.client;
            if(interaction != null) {
                if(AdFeatureFlags.isSecondaryExperimentEnabled(this.experiments)) {
                    // A lastTimestamp of -1 means no interaction was recorded and is reported as
                    // -1; otherwise, for example, clock 5000 and last 3000 give 2000.
                    long elapsed = interaction.clock.getMillis() - interaction.lastTimestamp;
                    if(interaction.lastTimestamp == -1) {
                        elapsed = -1;
                    }

                    InteractionSource source = interaction.lastType;
                    request.requestTimeMs = elapsed;
                    AdEventListener listener = (AdEventListener)this.pingProvider.get();
                    if(listener != null) {
                        // Locale.US keeps the %d digits fixed whatever the device locale. The
                        // event is skipped when pingProvider yields null.
                        listener.forwardEvent("upt", String.format(Locale.US, "cueid.%s;lact.%d;luar.%s;cpn.%s", request.renderingContext, elapsed, source.code, request.videoId));
                    }

                    return;
                }

                long elapsed = interaction.clock.getMillis() - interaction.lastTimestamp;
                if(interaction.lastTimestamp == -1) {
                    elapsed = -1;
                }

                request.requestTimeMs = elapsed;
            }
        }
    }
}
