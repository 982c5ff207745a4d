/*
 * A mutable holder of live-timeline parameters that callers set field by field. publishTimeline
 * builds a LiveTimeline from the current values and passes it to the listener.
 */
package unnamed;
import androidx.core.util.Consumer;

import androidx.media3.common.MediaItem;

public final class TimelineUpdater {
    public long startTimeUs;
    public long endTimeUs;
    public boolean seekable;
    public long positionUs;
    public long durationUs;
    public boolean dynamic;
    public boolean changed;
    private final Consumer listener;
    private final boolean hasEndTime;
    public MediaItem mediaItem;

    /**
     * mediaItem starts as MediaItem.EMPTY, so nothing is published until a real item is set;
     * durationUs starts as TIME_UNSET and changed as true.
     */
    public TimelineUpdater(Consumer listener, boolean hasEndTime) {
        this.mediaItem = MediaItem.EMPTY;
        this.durationUs = -9223372036854775807L;
        this.changed = true;
        this.listener = listener;
        this.hasEndTime = hasEndTime;
    }

    public final void publishTimeline() {
        // No timeline is published while mediaItem equals MediaItem.EMPTY.
        if (!MediaItem.EMPTY.equals(this.mediaItem)) {
            // hasEndTime picks two arguments. The fourth is positionUs for a non-dynamic timeline
            // with an end time, and endTimeUs otherwise; the last is endTimeUs with an end time,
            // and startTimeUs otherwise.
            LiveTimeline timeline = new LiveTimeline(new LiveTimelineMetadata(
                this.seekable,
                this.mediaItem,
                this.startTimeUs,
                (!this.dynamic && this.hasEndTime) ? this.positionUs : this.endTimeUs,
                this.durationUs,
                this.positionUs,
                this.dynamic,
                (this.hasEndTime ? this.endTimeUs : this.startTimeUs)
            ));
            // A timeline is published on every call; the changed flag is not read here.
            this.listener.accept(timeline);
        }
    }
}
