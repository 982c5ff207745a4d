package app.landadex.extension.music.patches.lyrics.ui;

/**
 * Fixed-size ring buffer of layout-shift deltas, each tagged with a row index
 * and a sequence number.
 * <p>
 * Any consumer must track the sequence number it last absorbed and call
 * {@link #consume(int, long)} to get the cumulative delta it should
 * compensate for.
 */
final class LayoutShiftRing {

    private static final int SHIFT_RING = 32;

    private final int[] shiftIndex = new int[SHIFT_RING];
    private final float[] shiftDelta = new float[SHIFT_RING];
    private final long[] shiftSeqs = new long[SHIFT_RING];
    private long shiftSeq;

    /**
     * @return the current sequence number; callers should record this after each
     * absorption step so they can distinguish fresh from already-absorbed shifts.
     */
    public long currentSeq() {
        return shiftSeq;
    }

    /**
     * Records a layout shift of {@code deltaY} pixels at row {@code index}.
     */
    public void record(int index, float deltaY) {
        shiftSeq++;
        // Sequence numbers start at 1 and each record overwrites the slot 32 records back. A
        // consumer lagging more than 32 records loses the oldest deltas.
        int slot = (int) (shiftSeq % SHIFT_RING);
        shiftIndex[slot] = index;
        shiftDelta[slot] = deltaY;
        shiftSeqs[slot] = shiftSeq;
    }

    /**
     * Returns the cumulative pixel delta from all recorded shifts that affect
     * {@code targetIndex} (i.e. occurred above it) and are newer than
     * {@code sinceSeq}.
     *
     * @param targetIndex the row index of the item to query
     * @param sinceSeq    only shifts with sequence numbers greater than this
     *                    are included
     */
    public float consume(int targetIndex, long sinceSeq) {
        float total = 0f;
        for (int i = 0; i < SHIFT_RING; i++) {
            // Never-used slots hold sequence 0 and are skipped for any sinceSeq >= 0. Shifts at
            // targetIndex itself are excluded, since only rows above move it.
            if (shiftSeqs[i] > sinceSeq && shiftIndex[i] < targetIndex) {
                total += shiftDelta[i];
            }
        }
        return total;
    }
}
