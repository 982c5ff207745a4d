package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Passes a playlist's or album's offline updates to the notification manager: kind 1 (a transfer
 * started) shows its progress, kind 0 (a transfer ended) its completion.
 */
public final class ContainerUpdateHandler implements ContainerProgressListener {
    private final OfflineNotificationManager manager;
    private final int kind;

    public ContainerUpdateHandler(OfflineNotificationManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object handleContainerUpdate(ContainerTracksModel model, MusicContainerDownloadStatusModel status, Continuation continuation) {
        if (kind != 0) {
            return manager.handleDownloadProgress(model, status, continuation);
        }
        return manager.handleDownloadStarted(model, status, continuation);
    }
}
