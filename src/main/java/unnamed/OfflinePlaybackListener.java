/*
 * Callback contract for offline playback and logging events. Implementers receive playback start
 * and error notices, logged transfer records, client state batches, and progress, session, video
 * status and status code updates. onClientStateReceived also returns a boolean.
 */
package unnamed;

public interface OfflinePlaybackListener {
    void onOfflineEvent(DeviceInfo2 state);

    void onPlaybackStarted(String videoId, StreamKey streamKey, NestedSettingsMessage info, int transferType, int offlineSeekToMs, boolean isLivePlayback);

    void onPlaybackError(PlaybackError playbackError);

    void onTransferLogged(PlaybackRecord record);

    boolean onClientStateReceived(PageBatch result);

    void onProgressUpdated(StateSource source, int textId, int accessibilityId);

    void onSessionUpdated(DbExceptionType type);

    void onVideoStatusChanged(String videoId, StreamKey streamKey);

    void onStatusCode(int status);
}
