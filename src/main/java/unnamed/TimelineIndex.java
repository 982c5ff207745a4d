/*
 * Answers segment index queries through the PlayerSession held by a StreamLoader, returning -1
 * while it has no player and imposing no upper bound.
 */
package unnamed;

public final class TimelineIndex extends TimelineIndexBase {
    private final StreamLoader holder;

    public TimelineIndex(String str, StreamLoader streamLoader) {
        super("$N", 0, str, 0);
        this.holder = streamLoader;
    }

    @Override
    public final int getIndexForTime(long time) {
        long index;
        Object player = ((PlayerSession) this.holder.value).player;
        if (player != null) {
            // The long index is narrowed by a plain cast, so values outside int range wrap.
            index = ((SegmentIndexSource) player).segmentIndexAt(time);
        } else {
            index = -1;
        }
        return (int) index;
    }

    @Override
    public final int getLastIndex() {
        long index;
        Object player = ((PlayerSession) this.holder.value).player;
        if (player != null) {
            SegmentIndexSource source = (SegmentIndexSource) player;
            // The last index is the one at the start time of the current period's last segment.
            index = source.segmentIndexAt(source.currentPeriod().lastSegment().startTime);
        } else {
            index = -1;
        }
        return (int) index;
    }

    @Override
    public final int getMaxIndex() {
        // Integer.MAX_VALUE leaves the index unbounded on this side.
        return Integer.MAX_VALUE;
    }
}
