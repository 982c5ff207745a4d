/*
 * Contract for driving a video player and reading its state: loading and queueing videos,
 * transport commands, seek, volume and speed, and queries for position, buffering, formats and
 * bytes. NoOpVideoPlayerControls implements every method with no player behind it.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.RestartPrefetchEvaluationSource;

public interface VideoPlayerControls {
    void setSourcePosition(String cpn, long positionMs);

    void updateTrackState(boolean isCaption, TrackInfo trackInfo);

    void setEventSink(EventSink2 eventSink);

    void seekToPosition(long positionMs, SeekSource seekSource);

    void setVideoSize(int width, int height);

    void setVolume(float volume);

    void setLooping(boolean loop);

    void setPlaybackSpeed(float speed);

    void setPlayWhenReady(boolean playWhenReady);

    void setRepeatMode(int repeatMode);

    void onPlayerStateChange(boolean playWhenReady, int playbackState);

    void setBufferSize(int bufferSize);

    void setSubtitleTrack(CaptionTrack track);

    int getCurrentIndex();

    long getDuration();

    long getPosition();

    long getBufferedPosition();

    long getLatency();

    long getTotalBytes();

    long getBitrate();

    long getBufferedUntil(long timeRemainingSeconds);

    AccountSource getCurrentFormat();

    AccountSource getNextFormat();

    boolean canPlay(StreamRequest streamRequest, MediaRequest playerConfig);

    /**
     * Takes the queued video that withPlaybackState may have copied.
     */
    boolean canQueue(QueuedVideo2 queuedVideo);

    PlayerType resolveSource(PlayerConfig6 playerConfig);

    float getPlaybackSpeed();

    boolean isPlaying();

    boolean isBuffering();

    boolean isReady();

    /**
     * The only method here that declares a checked exception; callers of loadVideo must handle
     * StreamInfoException.
     */
    StreamInfo loadVideo(StreamRequest streamRequest, MediaRequest playerConfig, boolean oneTimeVideo, StreamingContext streamSelectionParams, int startPositionMs) throws StreamInfoException;

    int getStartIndex(StreamRequest streamRequest, MediaRequest playerConfig);

    StreamFormat2 getPlayerConfig();

    /**
     * The no-op implementation builds this from its own zero answers, so a result exists even
     * without a player.
     */
    PlayerTimeInfo getMediaState();

    PlayerTimeInfo getStateByName(String timelineName);

    String getCpn();

    void reset();

    void prepare();

    void release();

    void pause();

    void stop();

    void play();

    void setPlaybackState(AnalyticsLogger mediaState);

    void startBuffering();

    void setAutoplay(boolean autoplay);

    void finish();

    void restartPrefetch(RestartPrefetchEvaluationSource evaluationSource, boolean unknownFlag);
}
