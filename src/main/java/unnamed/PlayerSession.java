/*
 * Contract for one player instance that adds lifecycle, playback, seeking, queue navigation,
 * track, audio and metadata operations to the status and control interfaces it extends. Positions
 * and seek targets are longs, volume and speed are floats, and current items are PlayerResponse
 * objects. Two deprecated methods keep older signatures beside their current equivalents.
 */
package unnamed;

public interface PlayerSession extends PlayerStatus, PlaybackControls {
    void attach();

    void detach();

    /**
     * Takes the same descriptor and parameters pair that startPlayback receives.
     */
    boolean canStartPlayback(PlaybackStartDescriptor descriptor, PlaybackStartParameters params);

    void startPlayback(PlaybackStartDescriptor descriptor, PlaybackStartParameters params, String tag);

    void stop();

    void play();

    void pause();

    boolean seekTo(long positionMs, SeekSource source);

    /**
     * Same signature as seekTo; kept alongside it but marked deprecated.
     */
    @Deprecated
    boolean seekToLegacy(long positionMs, SeekSource source);

    float getVolume();

    boolean isMutedState();

    void setVideoScalingMode(int mode);

    boolean isLive();

    PlayerPlaybackState getPlaybackState();

    boolean hasNext();

    boolean hasPrevious();

    void skipNext();

    void skipPrevious();

    long getCurrentPosition();

    PlayerResponse getCurrentItem();

    MediaItemInfo getMediaItemInfo();

    String getTitle();

    String getSubtitle();

    void setAudioSession(int sessionId);

    void setAudioStream(int streamId);

    void setPlaybackSpeed(float speed);

    /**
     * Deprecated counterpart of isTrackSupported with the identical signature.
     */
    @Deprecated
    boolean isTrackSupportedLegacy(MediaTrackType mediaType);

    void setTrackSelection(PlayerTrackSelection trackSelection);

    boolean isTrackSupported(MediaTrackType mediaType);

    void setTrackParameters(TrackParameters trackParameters);

    void setShuffle(boolean shuffle);

    void reset();

    PlayerTrackGroups getTrackGroups();

    CueSource getSelectedTrack();

    PlayerRenderer getRendererAt(int index);

    CueSource getCurrentTrack();

    PlayerPlaybackInfo getPlaybackInfo();

    boolean isBuffering();

    /**
     * Redeclared from a super-interface, so implementations satisfy both contracts with one
     * method.
     */
    @Override
    boolean isReleased();

    boolean isPlaying();

    boolean isPaused();

    boolean isEnded();

    boolean isPrepared();

    void setAudioAttributes(VideoQuality quality);

    void setListener(CaptionTrack captionTrack);

    void setAudioRoute(AudioRoute audioRoute);

    /**
     * Takes both the item being replaced and its replacement.
     */
    void replaceItem(PlayerResponse fromItem, PlayerResponse toItem);

    long getPositionAfter(long position);

    void setPlayWhenReady(boolean playWhenReady);

    void setRepeatMode(int repeatMode);

    void setMuted(boolean muted);

    void loadCaption(String caption, TrackChangeReason reason);

    void release();

    void setMediaItem(MediaItemInfo mediaItemInfo);

    void prepareSource(PlayerResponse playerResponse, MediaItemInfo mediaItemInfo);

    void setTitle(String title);

    void prepareDescriptor(PlayerResponse playerResponse, PlaybackStartDescriptor descriptor);

    /**
     * Combines the inputs of prepareDescriptor with start parameters in one call.
     */
    void startPlaybackWithParams(PlayerResponse playerResponse, PlaybackStartDescriptor descriptor, PlaybackStartParameters params);
}
