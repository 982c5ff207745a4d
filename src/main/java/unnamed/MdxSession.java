package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.List;

/**
 * Contract for one remote playback session: queue edits, transport controls and state queries.
 * Lists are raw, so element types are not checked at compile time.
 */
public interface MdxSession {
    String getDeviceName();

    String getDeviceId();

    String getSessionNonce();
    public String getMediaRouteId();

    public String getSessionName();

    /**
     * Raw List. Elements are expected to be video id strings, but no type check enforces it.
     */
    List getVideoIds();
    void setVideoIds(List videoIds);

    void addVideoIds(List videoIds);

    void setCurrentVideoId(String videoId);
    void play();
    void loadPlayback(PlaybackDescriptor playbackDescriptor);
    void pause();
    void insertVideoIds(List videoIds);
    void removeVideoIds(List videoIds);
    void setPlayerParams(String string);
    void setVideoIdAtIndex(String videoId, int index);
    void skipNext();
    void refresh();
    void setTrackInfo(TrackInfo trackInfo);
    void stop();

    void next();
    void previous();
    void updateDescriptor(PlaybackDescriptor playbackDescriptor);
    void clearQueue();
    void setDeviceName(String string);
    void seekTo(long t);

    float getVolume();

    void setBufferedRanges(StreamingUtils streamingUtils);
    void setPrefetchRanges(StreamingUtils streamingUtils);
    void setAutoplay(boolean on);
    void setCaptionsLanguage(String string);
    void setSubtitlesOn(boolean on);
    void setAudioTrackId(String string);
    void setNowPlaying(PlaybackDescriptor playbackDescriptor);

    void setQueueTransition(QueueTransitionType queueTransitionType);

    void setCaptionTrack(CaptionTrack captionTrack);
    void setVolume(float volume);
    void setPlaybackRate(int playbackRate);

    @Deprecated
    void clearSubtitles();
    void setRemoteId(String string);
    void resetSeek();
    /**
     * Takes a start index and a size rather than an end index.
     */
    void setRange(int index, int size);

    @Deprecated
    boolean isSubtitlesAvailable();

    boolean isPlaying();
    boolean isMuted();
    boolean isAutoplayEnabled();
    boolean isShuffled();
    boolean isRepeating();

    boolean hasNextVideo();

    boolean hasPreviousVideo();

    boolean hasFeature(String string);
    boolean hasFeatureValue(String string, String string2);

    boolean isConnected();

    int getQueueSize();

    void release();

    int getState();

    int getIndex();

    long getLastUpdateTime();

    long getStartTime();

    long getDuration();

    long getSeekPosition();

    RemoteVideoAd getCurrentAd();
    AudioTrackEntry getAudioTrack();
    CastSettings getCastSettings();
    SessionDescriptor getSessionDescriptor();
    ScreenToken getScreenToken();

    @Deprecated
    AdState2 getAdState();
    ResultProviders getResultProviders();
    MdxSessionInfo getSessionInfo();

    QueueTransitionType getQueueTransition();

    /**
     * Asynchronous result. Callers must not block on get() from a thread that completes it.
     */
    ListenableFuture getPendingRequest();

    /**
     * The Optional here and in getOptionalSession is java.util.Optional from the desugared library,
     * not java.util.Optional.
     */
    ListenableFuture requestSignIn(DisconnectReason requestType, Optional optional);
    DisconnectReason getRequestType();
    MdxSessionSource getSessionSource();
    Timeline getPlaybackTimeline();
    Optional getOptionalSession();
    String getScreenId();
    String getVideoId();
    String getPlaylistId();
    String getLoungeDeviceId();
}
