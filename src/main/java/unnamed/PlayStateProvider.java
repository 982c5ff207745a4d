/*
 * Combines two flags, set by separate playback callbacks, into a play-state string. onStateChanged
 * updates one flag from the player state and onSessionEvent updates the other from the event code.
 * resolve reads whichever values were set last, so the two callbacks may arrive in any order.
 */
package unnamed;

/**
 * Provides the play state for tracking: empty, 'playing' or 'pause'.
 */
public final class PlayStateProvider implements ValueProvider5, PlaybackListener3 {
    /**
     * True only while the last onStateChanged state was 1. While it is false, resolve returns an
     * empty string whatever the other flag holds.
     */
    private boolean playing;
    /**
     * True only while the last onSessionEvent code was 2; any other code clears it.
     */
    private boolean paused;

    public PlayStateProvider() {}

    /**
     * The int argument is not stored, so this builds the same provider as the no-argument
     * constructor.
     */
    public PlayStateProvider(int i) {}

    @Override
    public String getDefaultValue() {
        return "";
    }

    @Override
    public String resolve(SlotMetadata slotComponents) {
        // empty, 'playing', or 'pause'.
        String value = "";
        if (playing) {
            if (paused) {
                value = "playing";
            } else {
                value = "pause";
            }
        }
        return value;
    }

    @Override
    public void onStateChanged(String e, int state) {
        playing = (state == 1);
    }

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
    public void onContainerLoaded(WatchNextResult playbackContainer, String
            containerAndVideoId, PlayerResponse commentSource) {}

    @Override
    public void onSessionEvent(int i, String s) {
        paused = (i == 2);
    }

    @Override
    public void onStageEntered(String s, long l, int i) {}

    @Override
    public void onLayoutChanged(PlayerMode presentationMode, PlayerMode
            prevPresentationMode, int i, int i1) {}

    @Override
    public void onSessionReset() {}
}
