package app.landadex.extension.music.sponsorblock;

import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.landadex.extension.music.patches.lyrics.SkipSegments;

/**
 * The skip segments of tracks, drawn on the player's seek bar and kept for downloaded tracks.
 * <p>
 * Not available: the segments come from a segment service whose request and response format is
 * not known here, so none are fetched and none are known for any track. The seek bar is drawn as
 * the app draws it.
 */
@SuppressWarnings("unused")
public final class MusicSponsorBlockConfig {
    /** The segments known for each video id, and the video's length in ms. */
    private static final Map<String, Segments> segmentsByVideo = new ConcurrentHashMap<>();

    private static final class Segments {
        final List<SkipSegments.Seg> segments;
        final long videoLengthMs;

        Segments(List<SkipSegments.Seg> segments, long videoLengthMs) {
            this.segments = segments;
            this.videoLengthMs = videoLengthMs;
        }
    }

    /** The seek bar's track, where the segments are drawn. */
    private static final Rect seekbarRectangle = new Rect();

    private static final android.graphics.Paint segmentPaint = new android.graphics.Paint();

    static {
        // The segment colour: semi-opaque green.
        segmentPaint.setColor(0xB000D400);
    }

    private MusicSponsorBlockConfig() {
    }

    /**
     * Injection point: the seek bar's track, before the segments are drawn.
     */
    public static void setSeekbarRectangle(Rect trackBounds) {
        seekbarRectangle.set(trackBounds);
    }

    /**
     * Injection point: draws the playing track's segments over the seek bar's track.
     */
    public static void drawSegmentTimeBars(Canvas canvas) {
        final Segments known = segmentsByVideo.get(
                app.landadex.extension.music.shared.VideoInformation.getVideoId());
        if (known == null || known.videoLengthMs <= 0) {
            return;
        }
        final Rect track = seekbarRectangle;
        final float width = track.width();
        for (SkipSegments.Seg segment : known.segments) {
            final float left = track.left + width * segment.startMs() / known.videoLengthMs;
            final float right = track.left + width * segment.endMs() / known.videoLengthMs;
            canvas.drawRect(left, track.top, Math.min(right, track.right), track.bottom, segmentPaint);
        }
    }

    /**
     * Injection point: a downloaded track was removed. Its segments are dropped.
     */
    public static void offlineVideoRemoved(String videoId) {
        if (videoId != null) {
            segmentsByVideo.remove(videoId);
        }
    }
}
