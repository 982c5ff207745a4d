/*
 * Holds the playlist id, priority, entity and account settings captured when the track-key lookup
 * began. On success it combines them with the controller's maxAttempts into a playlist ActionItem;
 * on failure it only logs a warning, so nothing is enqueued.
 */
package unnamed;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.collect.ImmutableList;


// Enqueues the orchestration action for a playlist once its track keys have loaded.
final class PlaylistTrackKeysCallback implements FutureCallback {
    final String playlistId;
    final int priority;
    final PlaylistEntity playlistEntity;
    final OfflineAccount offlineSettings;
    final DefaultMusicAutoOfflineController controller;

    public PlaylistTrackKeysCallback(DefaultMusicAutoOfflineController controller, String playlistId,
                                     int priority, PlaylistEntity playlistEntity, OfflineAccount offlineSettings) {
        this.playlistId = playlistId;
        this.priority = priority;
        this.playlistEntity = playlistEntity;
        this.offlineSettings = offlineSettings;
        this.controller = controller;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        SharedHelpers.logDebugWithCause(DefaultMusicAutoOfflineController.logger.atWarning().with(LogTags.TAG, "DefaultMusicAutoOffline"), "Failure to get track entity keys for playlist.", "com/google/android/apps/youtube/music/offline/autooffline/DefaultMusicAutoOfflineController$3", "onFailure", '\u0273', "DefaultMusicAutoOfflineController.java", throwable);
    }

    @Override
    public final void onSuccess(Object value) {
        String str = this.playlistId;
        int priority = this.priority;
        ImmutableList trackKeys = (ImmutableList) value;
        DefaultMusicAutoOfflineController controller = this.controller;
        // maxAttempts is read from the controller when the result arrives, not when this callback
        // was created.
        ActionItem item = BuilderUtils.buildPlaylistAction(str, priority, controller.maxAttempts, this.playlistEntity);
        // Each track key is converted by DispatchingFunction4 and the converted list is passed
        // with the action. An empty key list still leads to the action being enqueued.
        ImmutableList keyList = (ImmutableList) trackKeys.stream()
            .map(new DispatchingFunction4(1))
            .collect(ImmutableList.toImmutableList());
        controller.enqueueOrchestrationAction(item, keyList, this.offlineSettings);
    }
}
