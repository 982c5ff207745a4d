/*
 * Checks LayoutShiftRing, which records layout shifts by row under rising sequence numbers. For a
 * row, it sums the shifts of rows above it that were recorded after a given sequence number.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The ring of layout shifts a lyrics row compensates for. */
public class LayoutShiftRingTest {

    @Test
    public void consumeSumsNewerShiftsAboveTheRow() {
        LayoutShiftRing ring = new LayoutShiftRing();
        assertEquals(0f, ring.consume(5, 0L), 0f);
        ring.record(1, 10f);
        // seen is 1, the sequence number of the first shift.
        long seen = ring.currentSeq();
        ring.record(2, 5f);
        ring.record(5, 100f);
        ring.record(7, 1000f);
        assertEquals(4L, ring.currentSeq());
        // Rows 1 and 2 lie above row 5, giving 10 + 5; row 5 itself and row 7 are left out.
        assertEquals(15f, ring.consume(5, 0L), 0f);
        assertEquals(5f, ring.consume(5, seen), 0f);
        assertEquals(0f, ring.consume(1, 0L), 0f);
    }

    @Test
    public void aConsumerLaggingMoreThanTheRingLosesTheOldestShifts() {
        LayoutShiftRing ring = new LayoutShiftRing();
        for (int i = 0; i < 33; i++) {
            // Thirty-three shifts, of 1 to 33, all on row 0: one more than the ring keeps.
            ring.record(0, i + 1);
        }
        // Shift 1 was overwritten by shift 33: 2 + ... + 33.
        assertEquals(33 * 34 / 2 - 1, ring.consume(1, 0L), 0f);
        // After sequence 32, only the last shift, 33, is left.
        assertEquals(33f, ring.consume(1, 32L), 0f);
    }
}
