/*
 * Answers the fetch controller's callbacks for a SabrPlaybackController, reading its
 * playbackQueue, networkMonitor, eventRelay and playerHost. Guarded callbacks report failures
 * through errorReporter and rethrow unless settings suppress errors, while getClientInfo always
 * rethrows.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;

final class SecondaryFetchCallbacks extends MediaFetchCallbacks {
    final SabrPlaybackController owner;

    public SecondaryFetchCallbacks(SabrPlaybackController owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void acquireNetworkPriority(boolean enabled) {
        try {
            NetworkPriorityController clipTracker = this.owner.clipTracker;
            clipTracker.setNetworkPriority(enabled);
        } catch (Throwable e) {
            SabrPlaybackController owner = this.owner;
            ErrorReporterRunnable errorReporter = owner.errorReporter;
            errorReporter.reportError(e, "fail to acquireNetworkPriority");
            PlayerConfig7 settings = owner.settings;
            if (!settings.isErrorSuppressed()) {
                throw e;
            }
        }
    }

    @Override
    public final InnertubeContext$ClientInfo getClientInfo() {
        try {
            VideoClient networkMonitor = this.owner.networkMonitor;
            return (InnertubeContext$ClientInfo) networkMonitor.getClientInfo();
        } catch (Throwable e) {
            ErrorReporterRunnable errorReporter = this.owner.errorReporter;
            errorReporter.reportError(e, "fail to getClientInfo");
            // Client info failures are rethrown whatever the settings say.
            throw e;
        }
    }

    @Override
    public final Time getCurrentPlaybackPosition() {
        try {
            NavigationStack playbackQueue = this.owner.playbackQueue;
            PlaybackSession4 clipHolder = playbackQueue.first();
            if (clipHolder != null) {
                SabrPlaybackController2 loader = clipHolder.loader;
                // A pending seek reports infinity rather than the buffer position.
                if (loader.isSeekPending()) {
                    return Time.INFINITY;
                }
                Long positionMs = clipHolder.getPosition();
                if (positionMs != null) {
                    // Long.MAX_VALUE maps to infinity; any other position becomes Time(position,
                    // 1000000).
                    return positionMs == Long.MAX_VALUE ? Time.INFINITY : new Time(positionMs, 1000000L);
                }
            }
        } catch (Throwable e) {
            SabrPlaybackController owner = this.owner;
            ErrorReporterRunnable errorReporter = owner.errorReporter;
            errorReporter.reportError(e, "fail to getCurrentPlaybackPosition");
            PlayerConfig7 settings = owner.settings;
            if (!settings.isErrorSuppressed()) {
                throw e;
            }
        }
        // Null is returned for an empty queue, an unknown position or a suppressed error.
        return null;
    }

    @Override
    public final boolean isNetworkActive() {
        EventBus eventRelay = this.owner.eventRelay;
        return eventRelay.isConnected();
    }

    @Override
    public final void prefetch(boolean enabled) {
        // Unguarded, so failures from setPrefetchEnabled reach the caller without being reported.
        this.owner.playerHost.setPrefetchEnabled(enabled);
    }
}
