/*
 * Base class of playback event hooks. Every event method has an empty body and saveState returns
 * null, so a subclass overrides only the events it reacts to and inherits no state handling. The
 * int given to the constructor is the only state kept, and isActive reports whether that value is
 * nonzero. None of the hooks reads or changes that state, so a subclass's activity is fixed when
 * it is constructed.
 */
package unnamed;

import android.os.Parcelable;

public class PlaybackEventAdapter {
    private int state;

    public PlaybackEventAdapter(int initialState) {
        state = initialState;
    }

    /**
     * Ignores the saved state and buffer; saveState returns null here, so there is nothing to
     * restore by default.
     */
    public void restoreState(Parcelable state, ResidualInfo buffer) {}

    public void onReady() {}

    public void onCurrentVideo(String currentVideoId) {}

    public void onSessionStarted(String t) {}

    public void onResume(ResumeEvent resume) {}

    public void onError(PlayerError error, String videoId) {}

    public void onRateChanged(RateChanged bool, int i) {}

    public void onLoadStarted(String arg) {}

    public void onRelease() {}

    public void onStop() {}

    public void onProgress(String arg, long i, long arg2) {}

    public void onPlayability(PlayabilityStatus arg, String arg2) {}

    public void onStartDescriptor(String arg, PlaybackStartDescriptor arg2) {}

    public void onStart(StartEvent arg, PlayerResponse arg2, String arg4) {}

    public void onVideoStage(VideoStageEvent arg) {}

    public void onVideoChanged(String arg) {}

    public void onVideoFormatChange(FormatChange arg, String arg2) {}

    public void onKeysChanged(String arg, String arg2) {}

    public void onStreamInfo(StreamInfo arg, String arg2) {}

    public void onStreamInfoWithData(StreamInfo arg, String arg2, aiwe arg3) {}

    public void onAudioFormatChange(FormatChange arg, String arg2) {}

    public void onStateChange(PlaybackStateChange arg) {}

    public void onPlaybackInfo(String arg, String arg2, boolean arg3, String arg4) {}

    public void onPosition(PositionEvent arg) {}

    public void onPlayerState(YouTubePlayerStateEvent event) {}

    public Parcelable saveState() {
        return null;
    }

    public void onReset() {}

    public final boolean isActive() {
        // An initial state of 0 makes the adapter inactive for its whole lifetime, since nothing
        // here changes the value.
        return this.state != 0;
    }

    public void onIdsChanged(String arg, String arg2) {}

    public PlaybackEventAdapter() {
        throw null;
    }
}
