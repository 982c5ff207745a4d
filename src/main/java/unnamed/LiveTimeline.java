/*
 * A media3 Timeline with exactly one window and one period, describing a live stream's seekable
 * range. The constructor copies LiveTimelineMetadata, clamps the min and max media times to at
 * least MIN_WINDOW_DURATION, and derives the default position and offsets from them. getWindow and
 * getPeriod project these fields into media3 Window and Period objects. equals and hashCode use
 * the same derived fields, and toString reports them in seconds.
 */
package unnamed;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;

import java.util.Objects;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import androidx.media3.common.MediaItem;

public final class LiveTimeline extends Timeline {
    public final MediaItem mediaItem;
    public final long minMediaTimeUs;
    public final long maxMediaTimeUs;
    public final long utcOffsetUs;
    public final long windowStartUtc;
    public final long positionInFirstPeriod;
    public final long defaultPositionUs;
    public final long periodDurationUs;
    public final boolean seekable;
    /**
     * zeroPeriodId and periodId are the same Integer object, used as both the period id and the
     * period uid.
     */
    public static final Integer zeroPeriodId = 0;
    /**
     * One millisecond in microseconds, i.e. 1000; it is the floor for media times here and in
     * LinearPositionTracker.
     */
    public static final long MIN_WINDOW_DURATION = TimeUnit.MILLISECONDS.toMicros(1L);
    public static final Integer periodId = zeroPeriodId;

    public LiveTimeline(LiveTimelineMetadata metadata) {
        mediaItem = metadata.mediaItem;
        seekable = metadata.isSeekable;
        // The clamp keeps the window start positive: a min of 0 becomes 1000.
        minMediaTimeUs = Math.max(MIN_WINDOW_DURATION, metadata.minSeekableMediaTimeUs);
        maxMediaTimeUs = Math.max(MIN_WINDOW_DURATION, metadata.maxSeekableMediaTimeUs);
        utcOffsetUs = metadata.utcOffsetUs;
        windowStartUtc = PlaybackUtils.addTimeOrUnset(utcOffsetUs, minMediaTimeUs);
        // Offset of the default position from the clamped window start, floored at 0. Example:
        // default 5_000_000 with min 2_000_000 gives 3_000_000; default 1_500_000 gives 0.
        positionInFirstPeriod = Math.max(metadata.defaultPositionUs - Math.max(MIN_WINDOW_DURATION, metadata.minSeekableMediaTimeUs), 0L);

        // -9223372036854775807L is media3's TIME_UNSET. It marks a timeline that is live at its
        // max, and getWindow turns it into the dynamic flag.
        defaultPositionUs = metadata.isMaxTimeLive ? -9223372036854775807L : maxMediaTimeUs;
        // periodDurationUs takes no part in equals, hashCode or toString.
        periodDurationUs = metadata.headMediaTimeUs;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Matches by reference against periodId, the same object getUidOfPeriod returns.
        return uid != periodId ? -1 : 0;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        if (periodIndex != 0) {
            throw new IndexOutOfBoundsException();
        }
        // In media3's Period.set(id, uid, windowIndex, durationUs, positionInWindowUs), the
        // duration slot gets defaultPositionUs. The negated min places the window start at
        // minMediaTimeUs inside the period.
        period.set(setIds ? zeroPeriodId : null, setIds ? periodId : null, 0, this.defaultPositionUs, -this.minMediaTimeUs);
        return period;
    }

    @Override
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        if (windowIndex != 0) {
            throw new IndexOutOfBoundsException();
        }
        // In media3's Window.set argument order, positionInFirstPeriod fills the default-position
        // slot, max minus min is the duration, and minMediaTimeUs fills the
        // position-in-first-period slot. The window is dynamic exactly when defaultPositionUs is
        // TIME_UNSET, and the elapsed-realtime epoch offset is left unset.
        window.set(Timeline.Window.SINGLE_WINDOW_UID, mediaItem, null, Util.usToMs(utcOffsetUs), Util.usToMs(windowStartUtc), -9223372036854775807L, seekable, defaultPositionUs == -9223372036854775807L, mediaItem.liveConfiguration, positionInFirstPeriod, maxMediaTimeUs - minMediaTimeUs, 0, 0, minMediaTimeUs);
        return window;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other instanceof LiveTimeline) {
            LiveTimeline timeline = (LiveTimeline) other;
            // Primitive fields are compared first, and mediaItem only when they all match. These
            // are the fields hashCode uses, so equal timelines hash alike.
            if (minMediaTimeUs == timeline.minMediaTimeUs && maxMediaTimeUs == timeline.maxMediaTimeUs && defaultPositionUs == timeline.defaultPositionUs && utcOffsetUs == timeline.utcOffsetUs && windowStartUtc == timeline.windowStartUtc && positionInFirstPeriod == timeline.positionInFirstPeriod && seekable == timeline.seekable) {
                result = Objects.equals(mediaItem, timeline.mediaItem);
            }
        }
        return result;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        if (periodIndex != 0) {
            throw new IndexOutOfBoundsException();
        }
        return periodId;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(minMediaTimeUs, maxMediaTimeUs, defaultPositionUs, utcOffsetUs, windowStartUtc, positionInFirstPeriod, seekable, mediaItem);
    }

    @Override
    public final String toString() {
        Timeline.Window window = new Timeline.Window();
        // A window is built so the report shows the values media3 consumers read, which sit in
        // different slots from the raw fields.
        getWindow(0, window, 0L);
        Boolean seekable = this.seekable;
        Double windowMinMediaTime = (minMediaTimeUs / 1000000.0d);
        Double windowMaxMediaTime = (maxMediaTimeUs / 1000000.0d);
        
        String utcOffsetStr;
        // TIME_UNSET is printed as text rather than as a huge negative number of seconds.
        if (utcOffsetUs == -9223372036854775807L) {
            utcOffsetStr = "TIME_UNSET";
        } else {
            double utcOffsetSec = utcOffsetUs / 1000000.0d;
            utcOffsetStr = String.format(Locale.US, "%.1f sec", Double.valueOf(utcOffsetSec));
        }
        
        String windowStartUtcStr;
        if (windowStartUtc == -9223372036854775807L) {
            windowStartUtcStr = "TIME_UNSET";
        } else {
            double windowStartUtcSec = windowStartUtc / 1000000.0d;
            windowStartUtcStr = String.format(Locale.US, "%.1f sec", Double.valueOf(windowStartUtcSec));
        }
        
        Double wPosition = (window.positionInFirstPeriodUs / 1000000.0d);
        Double wDuration = (window.durationUs / 1000000.0d);
        Double wDefaultPosition = (window.defaultPositionUs / 1000000.0d);
        
        String periodDurationStr;
        // The period.duration label is filled from defaultPositionUs, the same value getPeriod
        // passes as the duration.
        if (defaultPositionUs == -9223372036854775807L) {
            periodDurationStr = "TIME_UNSET";
        } else {
            double defaultPositionSec = defaultPositionUs / 1000000.0d;
            periodDurationStr = String.format(Locale.US, "%.1f sec", Double.valueOf(defaultPositionSec));
        }
        
        return String.format(
            Locale.US,
            "LiveTimeline (seekable = %b, windowMinMediaTime = %.1f sec, windowMaxMediaTime = %.1f sec, utcOffset = %s, windowStartUtc = %s, window.positionInFirstPeriod = %.1f sec, window.duration = %.1f sec, window.defaultPosition = %.1f sec, period.duration = %s)",
            seekable,
            windowMinMediaTime,
            windowMaxMediaTime,
            utcOffsetStr,
            windowStartUtcStr,
            wPosition,
            wDuration,
            wDefaultPosition,
            periodDurationStr
        );
    }
}
