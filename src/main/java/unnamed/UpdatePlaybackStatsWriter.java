/*
 * Fills an ad break request with tracker timing, playback and layout data whenever the primary
 * experiment is off or the session version is not 1. This is the complement of
 * CueRangePlaybackStatsWriter's condition. Unlike that writer, it takes the fetcher from the
 * tracker itself. With the secondary experiment on, it forwards an upt event describing the last
 * interaction to the listener from pingProvider.
 */
package unnamed;

import java.util.Locale;
import javax.inject.Provider;

public final class UpdatePlaybackStatsWriter implements AdBreakVisitor {
    private final Provider playerProvider;
    private final Provider cueProvider;
    private final Provider pingProvider;
    private final CachedEntityStore experiments;

    public UpdatePlaybackStatsWriter(Provider playerProvider, Provider cueProvider, Provider pingProvider, CachedEntityStore experiments) {
        super();
        // Only playerProvider and cueProvider are checked; throw null raises NullPointerException
        // for either.
        if(playerProvider != null) {
            this.playerProvider = playerProvider;
            if(cueProvider != null) {
                this.cueProvider = cueProvider;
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
        // Short-circuiting means cueProvider is not queried when the primary experiment is off.
        if(!AdFeatureFlags.isPrimaryExperimentEnabled(this.experiments) || ((SessionState)this.cueProvider.get()).version != 1) {
            AdsTimestampTracker tracker = (AdsTimestampTracker)this.playerProvider.get();
            request.requestSource = tracker.config.getSnapshot();
            request.slotIndex = tracker.getSecondsSinceLastAd();
            request.playbackMode = tracker.store.getValue();
            AdBreakFetcher fetcher = tracker.fetcher;
            PlaybackModalityManager modalityManager = tracker.timeSource;
            // Holding the fetcher's monitor keeps the reason code and slot count reads from
            // interleaving with other code locked on the same fetcher.
            synchronized(fetcher) {
                request.reasonCode = fetcher.getReasonCode();
                modalityManager.buildStatus();
                request.totalSlots = modalityManager.buildStatus().layout.slotCount;
            }

            InteractionTracker interaction = tracker.client;
            if(interaction != null) {
                if(AdFeatureFlags.isSecondaryExperimentEnabled(this.experiments)) {
                    long elapsed = interaction.clock.getMillis() - interaction.lastTimestamp;
                    // A lastTimestamp of -1 marks no recorded interaction and is passed on as -1;
                    // for example, clock 7000 and last 6500 give 500.
                    if(interaction.lastTimestamp == -1) {
                        elapsed = -1;
                    }

                    InteractionSource source = interaction.lastType;
                    request.requestTimeMs = elapsed;
                    AdEventListener listener = (AdEventListener)this.pingProvider.get();
                    // requestTimeMs is already set, so a null listener only drops the event.
                    if(listener != null) {
                        listener.forwardEvent("upt", String.format(Locale.US, "cueid.%s;lact.%d;luar.%s;cpn.%s", request.renderingContext, elapsed, source.code, request.videoId));
                    }
                }
                else {
                    long elapsed = interaction.clock.getMillis() - interaction.lastTimestamp;
                    if(interaction.lastTimestamp == -1) {
                        elapsed = -1;
                    }

                    request.requestTimeMs = elapsed;
                }

            }
        }
    }
}
