/*
 * Maps a position inside [rangeStart, rangeEnd] to a segment index in [firstIndex, lastIndex].
 * Segments are treated as equal-width slices counted back from the range end.
 */
package unnamed;

public final class LinearPositionTracker implements PositionSource {
    private final long rangeStart;
    private final long rangeEnd;
    private final long firstIndex;
    private final long lastIndex;
    private final long offset;

    public LinearPositionTracker(long rangeStart, long rangeEnd, long firstIndex, long lastIndex, PlayerFlags2 config) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
        this.offset = config.getPositionOffset();
    }

    @Override
    public final long segmentIndexAt(long positionMs) {
        // Returns -1 for any of these: the configured offset, TIME_UNSET, inverted or negative
        // bounds, bounds below MIN_WINDOW_DURATION, or a position outside the range.
        if (positionMs != this.offset
                && positionMs != -9223372036854775807L
                && this.firstIndex <= this.lastIndex
                && this.rangeStart <= this.rangeEnd
                && this.firstIndex >= 0
                && this.lastIndex >= 0
                && this.rangeStart >= LiveTimeline.MIN_WINDOW_DURATION
                && this.rangeEnd >= LiveTimeline.MIN_WINDOW_DURATION
                && positionMs <= this.rangeEnd
                && positionMs >= this.rangeStart) {
            // Slice width is span divided by slice count. The index is lastIndex+1 minus the
            // slices from the position to the end, rounded up, then clamped. Example: range
            // 1000..11000 with indices 0..9 gives width 1000; position 9500 gives ceil(1.5)=2 and
            // index 8; position 11000 gives 10, clamped to 9.
            return Math.min(this.lastIndex,
                    Math.max(this.firstIndex, (this.lastIndex + 1) - ((long) Math.ceil((this.rangeEnd - positionMs) / (((double) (this.rangeEnd - this.rangeStart)) / ((this.lastIndex + 1) - this.firstIndex))))));
        }
        return -1;
    }
}
