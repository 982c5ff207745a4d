/*
 * Reports the presentation mode from the most recent onLayoutChanged call, as the mode's string
 * value, regardless of the slot components. Until the first layout change it reports
 * PlayerMode.DEFAULT's value, the same as the default. onSessionReset and the other callbacks
 * leave the stored mode unchanged.
 */
package unnamed;

public final class SurfaceTypeProvider implements ValueProvider5, PlaybackListener3 {
    private static final String DEFAULT_SURFACE = PlayerMode.DEFAULT.getValue();

    /**
     * Holds only the string from getValue, not the PlayerMode itself.
     */
    private String surface = DEFAULT_SURFACE;

    @Override
    public String getDefaultValue() {
        return DEFAULT_SURFACE;
    }

    @Override
    public String resolve(SlotMetadata slotComponents) {
        return surface;
    }

    @Override
    public void onStateChanged(String e, int state) {}

    @Override
    public void onVideoSizeChanged(CuePointEvent videoSize) {}

    @Override
    public void onErrorReported(PlayerError elementResult) {}

    @Override
    public void onCpnChanged(CpnHolder playbackCpn) {}

    @Override
    public void onVideoRefChanged(SingleVideoRef singleVideoRef) {}

    @Override
    public void onVideoIdChanged(String videoId) {}

    @Override
    public void onTrackChanged(TrackInfo trackInfo) {}

    @Override
    public void onCaptionChanged(CaptionInfo captionInfo) {}

    @Override
    public void onPlaybackStarted(PlaybackStage state, PlayerResponse commentSource, CueSource
            cueSource, String s, String s1) {}

    @Override
    public void onTimeUpdate(String s, long l, long l1, long l2, boolean b) {}

    @Override
    public void onContainerLoaded(WatchNextResult playbackContainer, String s, PlayerResponse
            commentSource) {}

    @Override
    public void onSessionEvent(int i, String s) {}

    @Override
    public void onStageEntered(String s, long l, int i) {}

    @Override
    public void onLayoutChanged(
            PlayerMode presentationMode,
            PlayerMode prevPresentationMode,
            int i, int i1) {
        // Only the new mode is kept; prevPresentationMode and the two ints are ignored.
        surface = presentationMode.getValue();
    }

    @Override
    public void onSessionReset() {}
}
