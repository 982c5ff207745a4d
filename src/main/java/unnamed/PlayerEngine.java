package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;

/**
 * The events a player session reports as it plays: state changes, seeks, errors, format and
 * time range changes. PlaybackListener10 adds the session's own settings on top.
 *
 * <p>The method names are the ones the callers use. PlayerEventForwarder, which logs each event
 * under the player's own name, shows what each one reports: onPlaybackEvent is the quality
 * setting change, onPlaybackStarted buffering, onSegmentsLoaded stream metadata,
 * onPlaybackPaused the end of playback, onIdentifierChanged an offline DRM session's expiry
 * update, onPlaybackEnded a pause, onBufferingStarted a pause while buffering, onSeekRequested a
 * seek while paused, onBufferingEnded playing, onRoleChanged playing in a given role, onReady
 * preparing, onTimeUpdate progressing, onReleased rebuffering, onSeekStarted seeking,
 * onSeekCompleted seeked and onReset stopped.
 */
public interface PlayerEngine {
    void onPlaybackEvent(PlaybackEvent event);

    void onPlaybackStarted();

    void onSegmentsLoaded(AccountSource source, long start, long end, DataSpec2[] dataSpecs);

    void onPlaybackPaused();

    void onError(PlayerError error);

    void onErrorForRole(PlayerError error, PlayerRole role);

    void onFormatChange(FormatChange change);

    void onTimeRangeChanged(long start, long end);

    void onIdentifierChanged(String identifier);

    void onPlaybackEnded();

    void onBufferingStarted();

    void onSeekRequested(long position, SeekSource source);

    void onPlaybackRateChanged(float rate);

    void onBufferingEnded();

    void onRoleChanged(PlayerRole role);

    void onReady();

    void onTimeUpdate(long time);

    void onMessage(EmptyMessage27 message);

    void onReleased();

    void onSeekStarted(long position, SeekSource source);

    void onSeekCompleted(long position, SeekSource source);

    void onStitchedSegmentsMetadata(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList list, AccountSource source);

    void onReset();
}
