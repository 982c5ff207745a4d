/*
 * Presents a session's VOD media as a timeline with one seekable, non-dynamic window and one
 * period, using fixed period uid and id strings.
 */
package unnamed;
import com.google.common.base.Preconditions;
import androidx.media3.common.util.Util;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

public final class VodTimeline extends Timeline {
    private final MediaItem manifestSource;
    private final long durationUs;

    /**
     * Throws NullPointerException when the item carries no session; a playlist duration of zero or
     * less becomes C.TIME_UNSET.
     */
    public VodTimeline(MediaItem manifestSource) {
        MediaPlaybackSession mediaPlaybackSession = ItemProperties.getSession(manifestSource);
        Preconditions.checkNotNull(mediaPlaybackSession);
        StreamRequest streamRequest = mediaPlaybackSession.mediaPlaylist;
        long durationMs = streamRequest.durationMs;
        long durationUs = -9223372036854775807L;
        if (durationMs > 0) {
            long durationMs2 = streamRequest.durationMs;
            durationUs = Util.msToUs(durationMs2);
        }
        this.durationUs = durationUs;
        this.manifestSource = manifestSource;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Only the fixed period uid resolves, to index 0; anything else gives -1.
        if ("YtVodPeriodUid".equals(uid)) {
            return 0;
        }
        return -1;
    }

    @Override
    public final Timeline.Period getPeriod(int index, Timeline.Period period, boolean setIds) {
        bem.g(index);
        Object periodId = setIds ? "YtVodPeriodId" : null;
        Object periodUid = setIds ? "YtVodPeriodUid" : null;
        period.set(periodId, periodUid, 0, this.durationUs, 0L);
        return period;
    }

    @Override
    public final Timeline.Window getWindow(int index, Timeline.Window window, long defaultPositionUs) {
        bem.g(index);
        long defaultPositionUs2 = this.durationUs;
        // The window starts at position 0 and lasts durationUs; presentation, window start and
        // epoch offset times are left unset.
        window.set(Timeline.Window.SINGLE_WINDOW_UID, this.manifestSource, null,
                -9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                true, false, null, 0L, defaultPositionUs2, 0, 0, 0L);
        return window;
    }

    @Override
    public final Object getUidOfPeriod(int index) {
        bem.g(index);
        return "YtVodPeriodUid";
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
