/*
 * Implements VideoPlayerControls with no player behind it. Commands and setters do nothing, and
 * queries return false, zero, null or EMPTY constants. The exceptions are a playback speed of 1.0,
 * a new StreamFormat2 for ANDROID_EXOPLAYER_V2 from getPlayerConfig, and a media state built by
 * ErrorReporter2.createDecoderInfo from this object. The class keeps no fields, so every call
 * gives the same answer no matter what was called before.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.RestartPrefetchEvaluationSource;

public final class NoOpVideoPlayerControls implements VideoPlayerControls {
    public NoOpVideoPlayerControls() {
    }

    @Override
    public final void setSourcePosition(String videoId, long position) {
    }

    @Override
    public final void updateTrackState(boolean trackChanged, TrackInfo trackInfo) {
    }

    @Override
    public final void setEventSink(EventSink2 eventSink2) {
    }

    @Override
    public final void seekToPosition(long offsetMs, SeekSource source) {
    }

    @Override
    public final void setVideoSize(int videoWidth, int videoHeight) {
    }

    @Override
    public final PlayerTimeInfo getStateByName(String timelineName) {
        // Returns the shared EMPTY info for any timeline name, including null.
        return PlayerTimeInfo.EMPTY;
    }

    @Override
    public final void setPlaybackSpeed(float playbackSpeed) {
    }

    @Override
    public final void setPlayWhenReady(boolean playWhenReady) {
    }

    @Override
    public final boolean isPlaying() {
        return false;
    }

    @Override
    public final boolean isBuffering() {
        return false;
    }

    @Override
    public final void setRepeatMode(int repeatMode) {
    }

    @Override
    public final boolean canPlay(StreamRequest streamRequest, MediaRequest playerConfig) {
        // Always false, so this player never claims a request.
        return false;
    }

    @Override
    public final void onPlayerStateChange(boolean playWhenReady, int playbackState) {
    }

    @Override
    public final void setLooping(boolean loop) {
    }

    @Override
    public final void setVolume(float volume) {
    }

    @Override
    public final boolean canQueue(QueuedVideo2 queuedVideo2) {
        // Always false; no video is ever accepted for queueing.
        return false;
    }

    @Override
    public final void setBufferSize(int bufferSize) {
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final PlayerType resolveSource(PlayerConfig6 playerConfig6) {
        // Returns null rather than a player type, so callers must handle a missing type.
        return null;
    }

    @Override
    public final StreamInfo loadVideo(StreamRequest streamRequest, MediaRequest playerConfig, boolean oneTimeVideo, StreamingContext streamSelectionParams, int startPositionMs) {
        // Returns the EMPTY stream info and never throws the StreamInfoException the interface
        // allows.
        return StreamInfo.EMPTY;
    }

    @Override
    public final int getStartIndex(StreamRequest streamRequest, MediaRequest playerConfig) {
        return 0;
    }

    @Override
    public final StreamFormat2 getPlayerConfig() {
        // Builds a new StreamFormat2 on every call.
        return new StreamFormat2(PlayerType.ANDROID_EXOPLAYER_V2);
    }

    @Override
    public final PlayerTimeInfo getMediaState() {
        // Passes this object to ErrorReporter2, so the state is built from this class's zero and
        // false answers.
        return ErrorReporter2.createDecoderInfo(this);
    }

    @Override
    public final String getCpn() {
        // No client playback nonce; callers get null.
        return null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void setSubtitleTrack(CaptionTrack caption) {
    }

    @Override
    public final AccountSource getCurrentFormat() {
        // Null means no current format; getNextFormat does the same.
        return null;
    }

    @Override
    public final void setPlaybackState(AnalyticsLogger mediaState) {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void play() {
    }

    @Override
    public final long getDuration() {
        return 0L;
    }

    @Override
    public final void startBuffering() {
    }

    @Override
    public final int getCurrentIndex() {
        return 0;
    }

    @Override
    public final void setAutoplay(boolean autoplay) {
    }

    @Override
    public final long getBufferedPosition() {
        return 0L;
    }

    @Override
    public final long getLatency() {
        return 0L;
    }

    @Override
    public final void finish() {
    }

    @Override
    public final AccountSource getNextFormat() {
        return null;
    }

    @Override
    public final long getBitrate() {
        return 0L;
    }

    @Override
    public final long getBufferedUntil(long timeRemainingSeconds) {
        return 0L;
    }

    @Override
    public final float getPlaybackSpeed() {
        // 1.0 is normal speed, not 0, so speed-based maths stays defined.
        return 1.0F;
    }

    @Override
    public final long getPosition() {
        return 0L;
    }

    @Override
    public final long getTotalBytes() {
        return 0L;
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void restartPrefetch(RestartPrefetchEvaluationSource evaluationSource, boolean unknownFlag) {
    }

    /**
     * The int argument is ignored; this behaves like the no-argument constructor.
     */
    public NoOpVideoPlayerControls(int i) {
    }
}
