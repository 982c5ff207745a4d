/*
 * Reports a playback position in milliseconds for the slot's video, choosing among three sources
 * that playback callbacks fill in. onStageEntered caches positions per video id at stage 3,
 * onTimeUpdate records the latest main position, and onTimeUpdated records a second id and
 * position. resolve uses the cache when the ads feature is on and the video model is valid.
 * Otherwise it picks one of the two latest positions, depending on live playback and mid-roll.
 * Each source yields "0" when it has no position for the slot's video.
 */
package unnamed;

import android.text.TextUtils;
import android.util.LruCache;

/**
 * Provides a video position in ms (as a string) for the video of the current slot.
 */
@ProviderTarget(target = VideoModelKey.class)
public final class AdPositionProvider implements ValueProvider5, PlaybackListener3,
        PlaybackListener {

    private final CachedEntityStore adSlotSource;
    private final ExperimentFlags experimentSource;

    // positions reported at stage 3, keyed by video id
    private final LruCache positionCache = new LruCache<>(10);

    /**
     * Id and position from the last onTimeUpdate call. They are used on the uncached path except
     * for live mid-roll slots.
     */
    private String videoId;
    private long videoPositionMs;

    /**
     * Id and position from the last onTimeUpdated call. They are read only for a mid-roll slot
     * during live or remote-control playback.
     */
    private String adVideoId;
    private long adPositionMs;

    public AdPositionProvider(CachedEntityStore adSlotSource, ExperimentFlags experimentSource) {
        this.adSlotSource = adSlotSource;
        this.experimentSource = experimentSource;
    }

    @Override
    public String getDefaultValue() {
        return "0";
    }

    @Override
    public String resolve(SlotMetadata slotComponents) {
        // With the ads feature enabled and a valid video model, the answer comes only from the
        // stage 3 cache. For example, onStageEntered("abc", 45000, 3) followed by resolve for
        // video "abc" returns "45000", while a cache miss returns "0" without checking time
        // updates. A null or invalid model falls through to the time-update path.
        if (AdUtils.isAdsFeatureEnabled(adSlotSource) && slotComponents.has(VideoModelKey.class)) {
            final VideoModel videoModel = (VideoModel) slotComponents.get(VideoModelKey.class);
            if (videoModel != null && videoModel.isValid()) {
                if (slotComponents.has(VideoModelKey.class)) {
                    final VideoModel model = (VideoModel) slotComponents.get(VideoModelKey.class);
                    if (model != null && !TextUtils.isEmpty(model.identifier)) {
                        final Long position = (Long) positionCache.get(model.identifier);
                        if (position != null) {
                            return Long.toString(position);
                        }
                    }
                }

                return "0";
            }
        }

        String adPos = "0";
        if (slotComponents.has(VideoModelKey.class)) {
            // Playback counts as live when the slot's player response says so or when the
            // remote-control experiment flag is on.
            final boolean isLive =
                    (slotComponents.has(CommentSourceKey.class)
                            && ((PlayerResponse) slotComponents.get(CommentSourceKey.class)).isLive())
                            || experimentSource.isRemoteControlEnabled();
            if (isLive) {
                // mid-roll ads use the position from the latest time update
                if (slotComponents.has(RollTypeKey.class)
                        && slotComponents.get(RollTypeKey.class) == AdBreakPosition.MID_ROLL) {
                    adPos = formatPosition(slotComponents, adVideoId, adPositionMs);
                } else {
                    adPos = formatPosition(slotComponents, videoId, videoPositionMs);
                }
            } else {
                adPos = formatPosition(slotComponents, videoId, videoPositionMs);
            }
        }
        return adPos;
    }

    private static String formatPosition(SlotMetadata slotComponents, final String videoId,
            long videoPositionMs) {
        String adPos = "0";
        final VideoModel model = (VideoModel) slotComponents.get(VideoModelKey.class);
        // Needs the stored id to equal the slot's identifier and a positive position, so an update
        // from another video yields "0".
        if (seemTheSameVideo(videoId, model.identifier) && videoPositionMs > 0L) {
            adPos = Long.toString(videoPositionMs);
        }
        return adPos;
    }

    private static boolean seemTheSameVideo(String videoId, String otherId) {
        return TextUtils.equals(otherId, videoId);
    }

    @Override
    public void onSessionReset() {}

    @Override
    public void onLayoutChanged(PlayerMode presentationMode, PlayerMode
            prevPresentationMode, int i, int i1) {}

    @Override
    public void onSourceSet(final String from, final String to, String to1) {}

    @Override
    public void onStateChanged(String e, int i) {}

    @Override
    public void onVideoSizeChanged(CuePointEvent videoSize) {}

    @Override
    public void onErrorReported(PlayerError elementResult) {}

    @Override
    public void onTimeUpdated(final long position, final String videoId) {
        adVideoId = videoId;
        adPositionMs = position;
    }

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
    public void onTimeUpdate(final String videoId, final long position, long l2, long l3, boolean
            b) {
        this.videoId = videoId;
        this.videoPositionMs = position;
    }

    @Override
    public void onContainerLoaded(WatchNextResult playbackContainer, String s, PlayerResponse
            commentSource) {}

    @Override
    public void onSessionEvent(int i, String s) {}

    @Override
    public void onStageEntered(final String videoId, final long videoPositionMs, int stage) {
        // Only stage 3 with a non-empty id is cached. The LruCache holds 10 ids and drops the
        // least recently used one when an eleventh arrives.
        if (stage == 3 && !TextUtils.isEmpty(videoId)) {
            positionCache.put(videoId, videoPositionMs);
        }
    }
}
