/*
 * Answers the fetch controller's callbacks for a PlaybackQueueManager3, reading its front clip,
 * network priority tracker, client info source and stream session. The guarded callbacks report
 * failures to the owner's error handler and rethrow unless the config suppresses errors, while
 * getClientInfo always rethrows.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;

final class PrimaryFetchCallbacks extends MediaFetchCallbacks {
    final PlaybackQueueManager3 owner;

    public PrimaryFetchCallbacks(PlaybackQueueManager3 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void acquireNetworkPriority(boolean enabled) {
        try {
            NetworkPriorityController clipTracker = this.owner.clipTracker;
            clipTracker.setNetworkPriority(enabled);
        } catch (Throwable e) {
            PlaybackQueueManager3 owner = this.owner;
            ErrorReporterRunnable errorHandler = owner.errorHandler;
            errorHandler.reportError(e, "fail to acquireNetworkPriority");
            PlayerConfig7 config = owner.config;
            if (!config.isErrorSuppressed()) {
                throw e;
            }
        }
    }

    @Override
    public final InnertubeContext$ClientInfo getClientInfo() {
        try {
            VideoClient clock = this.owner.clock;
            return (InnertubeContext$ClientInfo) clock.getClientInfo();
        } catch (Throwable e) {
            ErrorReporterRunnable errorHandler = this.owner.errorHandler;
            errorHandler.reportError(e, "fail to getClientInfo");
            throw e;
        }
    }

    @Override
    public final Time getCurrentPlaybackPosition() {
        try {
            NavigationStack clipQueue = this.owner.clipQueue;
            PlaybackSession4 clipHolder = clipQueue.first();
            if (clipHolder != null) {
                SabrPlaybackController2 loader = clipHolder.loader;
                // A pending seek reports infinity rather than a stale buffer position.
                if (loader.isSeekPending()) {
                    return Time.INFINITY;
                }
                Long positionMs = clipHolder.getPosition();
                if (positionMs != null) {
                    // Long.MAX_VALUE maps to infinity; a position of 2500000 gives Time(2500000,
                    // 1000000).
                    return positionMs == Long.MAX_VALUE ? Time.INFINITY : new Time(positionMs, 1000000L);
                }
            }
        } catch (Throwable e) {
            PlaybackQueueManager3 owner = this.owner;
            ErrorReporterRunnable errorHandler = owner.errorHandler;
            errorHandler.reportError(e, "fail to getCurrentPlaybackPosition");
            PlayerConfig7 config = owner.config;
            if (!config.isErrorSuppressed()) {
                throw e;
            }
        }
        // Reached when the queue is empty, getPosition returned null, or an error was suppressed,
        // so callers must accept null.
        return null;
    }

    @Override
    public final boolean isNetworkActive() {
        // Outside the error reporting used by the guarded callbacks, so failures here propagate
        // directly.
        EventBus eventBus = this.owner.eventBus;
        return eventBus.isConnected();
    }

    @Override
    public final void prefetch(boolean enabled) {
        this.owner.streamSession.setPrefetchEnabled(enabled);
    }
}
