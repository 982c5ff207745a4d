/*
 * Contract for a remote playback session. Its queries cover now-playing data, queue contents,
 * timing, volume and connection state. Its commands cover playback control, queue editing,
 * listener registration and disconnecting.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.List;
import com.google.common.collect.ImmutableList;

public interface MdxSession {
    String getCurrentVideoId();

    String getPlaylistId2();

    String getNowPlayingTitle();
    public String getNowPlayingArtist();

    public String getVideoId2();

    /**
     * This method and the list parameters below use the raw List type, so element types are not
     * checked at compile time.
     */
    List getVideoIds();
    void addVideos(List videoIds);

    void addVideoIds(List videoIds);

    void addVideo(String videoId);
    void clearPlaylist();
    void resetSession(PlaybackDescriptor playbackDescriptor);
    void pause();
    void insertVideoIds(List videoIds);
    void insertVideos(List videoIds);
    void insertVideo(String string);
    void moveVideo(String videoId, int index);
    void onUserActivity();
    void release2();
    void onEvent(SessionEvent trackInfo);
    void stop();

    void next();
    void skipAd();
    void setPlaylist(PlaybackDescriptor playbackDescriptor);
    void clearQueue();
    void removeVideo(String string);
    void seekTo(long t);

    /**
     * getVolume returns a float, while setVolume and adjustVolume take ints.
     */
    float getVolume();

    void addListener(StreamingUtils streamingUtils);
    void removeListener(StreamingUtils streamingUtils);
    void setAutoplay(boolean on);
    void setAudioTrack(String string);
    void setPaused(boolean on);
    void setLoopMode(String string);
    void queuePlaylist(PlaybackDescriptor playbackDescriptor);

    void setMode(QueueTransitionType queueTransitionType);

    void setCaptionTrack(CaptionTrack captionTrack);
    void setPlaybackSpeed(float volume);
    void setVolume(int playbackRate);

    void disconnectByUser();
    void startTransferSession(String string);
    void notifyPlaybackEnded();
    /**
     * Sends the volume together with the delta.
     */
    void adjustVolume(int volume, int delta);

    boolean isReady();

    boolean isPlaying();
    boolean hasVspFeature();
    boolean supportsReconnect();
    boolean isPaused();
    boolean isReady2();

    boolean hasActiveRequests();

    boolean hasPendingRetry();

    boolean hasCapability(String string);
    boolean isDifferentVideo(String string, String string2);

    boolean isConnected();

    int getSessionCount();

    void release();

    int getState();

    int getIndex();

    long getLastUpdateTime();

    long getStartTime();

    long getDuration();

    long getSeekPosition();

    RemoteVideoAd getPlayerState();
    AudioTrackEntry getQueue();
    CastSettings getPlaybackData();
    SessionDescriptor getScreen();
    ScreenToken getNowPlaying();

    @Deprecated
    AdState2 getAdState();
    ResultProviders getQualityState();
    MdxSessionInfo getSessionInfo();

    QueueTransitionType getMode();

    /**
     * Returns a Guava ListenableFuture, so callers can attach callbacks instead of blocking on the
     * result.
     */
    ListenableFuture getLoadFuture();

    /**
     * The Optional here and in getDisconnectDetail is java.util.Optional from the desugared library,
     * not java.util.Optional.
     */
    ListenableFuture doDisconnect(DisconnectReason requestType, Optional optional);
    DisconnectReason getDisconnectReason();
    MdxSessionSource getSessionSource();
    /**
     * Returns a Guava ImmutableList, so callers cannot change the returned track list.
     */
    ImmutableList getTrackList();
    Optional getDisconnectDetail();
    String getScreenId();
    String getVideoId();
    String getPlaylistId();
    String getLoungeDeviceId();
}
