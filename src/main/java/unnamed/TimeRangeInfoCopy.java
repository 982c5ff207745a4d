/*
 * Snapshot of a TimeRangeInfo taken at construction; every getter answers from its own fields, so
 * later changes to the source are not seen.
 */
package unnamed;

public final class TimeRangeInfoCopy implements TimeRangeInfo {
    /**
     * The -1 default is always overwritten by the constructor.
     */
    public long sourceId = -1;
    /**
     * positionMs, sourceId and durationMs are public and mutable, so holders can change them after
     * the copy; the other four fields are final.
     */
    public long positionMs;
    public final long startTime;
    public long durationMs;
    public final long endTime;
    public final long bufferedMs;
    public final long sourceType;

    public TimeRangeInfoCopy(TimeRangeInfo source) {
        // All values are read through the interface, so any TimeRangeInfo may be copied.
        this.positionMs = source.getPositionMs();
        this.sourceId = source.getSourceId();
        this.startTime = source.getStartTime();
        this.durationMs = source.getDurationMs();
        this.endTime = source.getEndTime();
        this.bufferedMs = source.getBufferedMs();
        this.sourceType = source.getSourceType();
    }

    @Override
    public final long getEndTime() {
        return this.endTime;
    }

    @Override
    public final long getSourceId() {
        return this.sourceId;
    }

    @Override
    public final long getDurationMs() {
        return this.durationMs;
    }

    @Override
    public final long getSourceType() {
        return this.sourceType;
    }

    @Override
    public final long getPositionMs() {
        return this.positionMs;
    }

    @Override
    public final long getBufferedMs() {
        return this.bufferedMs;
    }

    @Override
    public final long getStartTime() {
        return this.startTime;
    }
}
