/*
 * Exposes the last i argument passed to onLayoutChanged as a string, and resolve ignores the slot
 * components. The value starts at "-1", the same as the default. It then stays at the latest
 * layout change, because onSessionReset and the other callbacks never touch it.
 */
package unnamed;

/** A very specific string integer value provider. */
public final class IntStringProvider implements ValueProvider5, PlaybackListener3 {
    private static final String DEFAULT_VALUE = "-1";

    /**
     * Written only by onLayoutChanged. For example, a call with i = 2 makes resolve return "2"
     * until the next layout change.
     */
    private String value = DEFAULT_VALUE;

    @Override
    public String getDefaultValue() {
        return DEFAULT_VALUE;
    }

    @Override
    public String resolve(SlotMetadata slotComponents) {
        return value;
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
    public void onTimeUpdate(String videoId, long parentVideoPosMs, long instanceId, long
            adBreakId, boolean learnMore) {}

    @Override
    public void onContainerLoaded(WatchNextResult playbackContainer, String
            containerAndVideoId, PlayerResponse commentSource) {}

    @Override
    public void onSessionEvent(int i, String s) {}

    @Override
    public void onStageEntered(String videoId, long parentVideoPosMs, int startState) {}

    @Override
    public void onLayoutChanged(PlayerMode presentationMode, PlayerMode
            prevPresentationMode, int i, int i1) {
        // Reads the third argument, while ConstantStringProvider reads the fourth, i1.
        value = Integer.toString(i);
    }

    @Override
    public void onSessionReset() {}
}
