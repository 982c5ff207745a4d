package unnamed;

/**
 * Forwards events to an optional net event sink.
 */
public final class EventForwarder4 implements PlaybackListener3 {
    /**
     * Set from within the package. While it is null, forwardEvent drops every event.
     */
    NetEventSink sink;

    public EventForwarder4() {
    }

    /**
     * Passes both strings to the sink with the flag false. Does nothing when no sink is set.
     */
    public final void forwardEvent(String str, String str2) {
        NetEventSink eventSink = this.sink;
        if (eventSink != null) {
            eventSink.notifyNetEvent(str, str2, false);
        }
    }

    /**
     * Every listener callback is a no-op. This class only relays forwardEvent calls.
     */
    @Override
    public final void onLayoutChanged(PlayerMode fromMode, PlayerMode toMode, int i, int i2) {
    }

    @Override
    public final void onSessionReset() {
    }

    @Override
    public final void onStateChanged(String str, int i) {
    }

    @Override
    public final void onVideoSizeChanged(CuePointEvent videoSize) {
    }

    @Override
    public final void onErrorReported(PlayerError error) {
    }

    @Override
    public final void onCpnChanged(CpnHolder startInfo) {
    }

    @Override
    public final void onVideoRefChanged(SingleVideoRef videoRef) {
    }

    @Override
    public final void onVideoIdChanged(final String cpn) {
    }

    @Override
    public final void onTrackChanged(AdSkipInfo skipInfo) {
    }

    @Override
    public final void onCaptionChanged(AdClickInfo clickInfo) {
    }

    @Override
    public final void onPlaybackStarted(PlaybackStage state, PlayerResponse viewVisibilityState, CueSource halfsecond, String videoId, String cpn) {
    }

    @Override
    public final void onTimeUpdate(String adVideoId, long seekCount, long adPlaybackState, long nextLoopWatchNextResult, boolean additionalPlaybackProgressParams) {
    }

    @Override
    public final void onContainerLoaded(WatchNextResult watchNextResult, String str, PlayerResponse playerResponse) {
    }

    @Override
    public final void onSessionEvent(int i, String str) {
    }

    @Override
    public final void onStageEntered(String cpn, long j, int i) {
    }

    /**
     * The int argument is ignored, so this builds the same empty forwarder as the no-argument
     * constructor.
     */
    public EventForwarder4(int i) {
    }
}
