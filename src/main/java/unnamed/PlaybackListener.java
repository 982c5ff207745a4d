/*
 * Callback surface that PlayerControlsPresenter drives to update a player view: progress and
 * buffer positions, play/pause state, the chosen ControlsState, timeline markers, subtitles, and
 * ad, buffering and ended flags.
 */
package unnamed;

import java.util.Map;

public interface PlaybackListener {
    /**
     * Receives the same map instance each time, keyed by marker group type and filled by
     * handleTimelineMarkerChangeEvent.
     */
    void setTimelineMarkers(Map markers);

    void updateBuffered(long positionMs, long durationMs, long bufferedMs, long seekableMs);

    void setReady(boolean ready);

    void updateProgress(long positionMs, long durationMs, long bufferedMs, long seekableMs);

    void onReset();

    void onRelease();

    void notifyState(PlayPauseEvent state);

    void showAd(MultiFieldMessage3 message, boolean visible);

    void setPlaying(boolean playing);

    void setSubtitle(CharSequence subtitle);

    void setBuffering(boolean buffering);

    void setEnded(boolean ended);

    void setControlsState(ControlsState controlsState);
}
