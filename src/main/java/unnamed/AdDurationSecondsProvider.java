/*
 * Turns the playback position last reported through onTimeUpdate into a seconds string with one
 * decimal for the slot's video. onTimeUpdate stores a video id and a position in two fields.
 * resolve later compares the stored id with the slot's video model identifier and formats the
 * position only when they match, so it always reflects the most recent time update. Every other
 * playback callback does nothing.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Provides the position reported for the current video in seconds (as a string with one
 * decimal, e.g. 20.1)
 */
@ProviderTarget(target = VideoModelKey.class)
public final class AdDurationSecondsProvider implements ValueProvider5, PlaybackListener3 {

    /**
     * Last reported position in milliseconds. It is 0 until the first time update, and any value
     * of 0 or below makes resolve return "0.0".
     */
    private long positionMs;
    private String videoId;

    public AdDurationSecondsProvider() {}

    /**
     * The int argument is not stored, so this builds the same provider as the no-argument
     * constructor.
     */
    public AdDurationSecondsProvider(int i) {}

    @Override
    public String getDefaultValue() {
        return "0.0";
    }

    @Override
    public String resolve(SlotMetadata slotComponents) {
        String adPos = "0.0";
        final VideoModel videoModel = (VideoModel) slotComponents.get(VideoModelKey.class);
        // A position from a different video, or no update yet, falls back to "0.0".
        // TextUtils.equals also treats two null ids as the same video.
        if (seemTheSameVideo(videoId, videoModel.identifier) && positionMs > 0L) {
            // Locale.US keeps the decimal separator a dot whatever the device locale. For example,
            // positionMs 20149 gives 20.149, printed as "20.1".
            adPos = String.format(Locale.US, "%.1f", (double) positionMs / 1000.0);
        }
        return adPos;
    }

    private boolean seemTheSameVideo(String videoId, String otherId) {
        return TextUtils.equals(otherId, videoId);
    }

    @Override
    public void onSessionReset() {}

    @Override
    public void onLayoutChanged(PlayerMode presentationMode, PlayerMode
            prevPresentationMode, int i, int i1) {}

    @Override
    public void onStateChanged(String e, int i) {}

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
    public void onTimeUpdate(String videoId, long positionMs, long startTime, long endTime,
            boolean canSkip) {
        this.videoId = videoId;
        this.positionMs = positionMs;
    }

    @Override
    public void onContainerLoaded(WatchNextResult playbackContainer, String
            containerAndVideoId, PlayerResponse commentSource) {}

    @Override
    public void onSessionEvent(int i, String s) {}

    @Override
    public void onStageEntered(String message, long l, int i) {}
}
