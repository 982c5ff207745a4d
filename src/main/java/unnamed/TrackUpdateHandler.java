package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Passes a track's offline updates to the notification manager: kind 1 (a transfer started) shows
 * its progress, kind 0 (a transfer ended) its completion.
 */
public final class TrackUpdateHandler implements TrackProgressListener {
    private final OfflineNotificationManager manager;
    private final int kind;

    public TrackUpdateHandler(OfflineNotificationManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object handleTrackUpdate(OfflinePlaybackModel model, Continuation continuation) {
        if (kind != 0) {
            return manager.handleVideoTransferState(model, continuation);
        }
        return manager.handleVideoProgress(model, continuation);
    }
}
