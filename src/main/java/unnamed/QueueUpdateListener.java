/*
 * Handles a queue update response, with the behaviour chosen by updateType. Type 3 reloads the
 * whole queue and reports SUCCESSFUL or ERROR on statusBus. Any other type appends radio items,
 * and type 2 also turns on filtering of the next batch.
 */
package unnamed;

import java.util.Optional;

final class QueueUpdateListener extends PlaybackQueueListener {
    final MusicPlaybackQueue queue4;
    private final int updateType;

    public QueueUpdateListener(MusicPlaybackQueue musicPlaybackQueue, int i) {
        super(musicPlaybackQueue, Optional.empty());
        this.queue4 = musicPlaybackQueue;
        this.updateType = i;
    }

    @Override
    public final void onFailure(Throwable th) {
        SharedHelpers.logDebugWithCause(MusicPlaybackQueue.LOGGER.atSevere(), "QueueUpdate error",
                "com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueue$QueueUpdateListener",
                "onFailure", '\u077f', "MusicPlaybackQueue.java", th);
        super.onFailure(th);
        // Only type 3 reports errors on statusBus; other types get only the base needsMoreItems
        // false signal.
        if (this.updateType == 3) {
            this.queue4.statusBus.onNext(new StateHolder5(QueueParamsHolder.ERROR));
        }
    }

    @Override
    public final void onQueueResponse(WatchNextResult WatchNextResult, Icon3 Icon3, ErrorDetails2 ErrorDetails2) {
        this.queue4.playerState.updateFrom(WatchNextResult);
        int i = this.updateType;
        if (i == 3) {
            this.queue4.loadQueue(WatchNextResult, null);
            // The response is posted only when the navigator is active, but SUCCESSFUL is reported
            // either way.
            if (this.queue4.navigator.isActive()) {
                ((PlaybackQueueSource2) this.queue4.listFlagI.get()).post(WatchNextResult.response);
            }
            this.queue4.statusBus.onNext(new StateHolder5(QueueParamsHolder.SUCCESSFUL));
            return;
        }
        // The playback context is applied only when this experiment flag is on; it defaults to
        // false.
        if (this.queue4.experimentFlags.getBooleanFlagSafe(138, 45878508L, false)) {
            this.queue4.applyPlaybackContext(WatchNextResult);
        }
        // For example, type 2 sets this to true and type 1 sets it to false, before the items are
        // appended.
        this.queue4.filterNextBatch = i == 2;
        this.queue4.appendRadioItems(Icon3, ErrorDetails2);
    }
}
