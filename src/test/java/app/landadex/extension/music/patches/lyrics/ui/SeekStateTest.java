/*
 * Exercises SeekState with explicit clock times. requestTappedSeek records a target and a pending
 * flag, and resolvePosition(reported, now) returns either that target or the reported position.
 * Static predicates classify position jumps. consumeSeekPending clears the pending flag, while
 * hasPendingSeek tracks the grace window separately.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The lyrics sync position: the grace window after a tapped seek, and jump detection. */
public class SeekStateTest {

    @Test
    public void tappedSeekTargetHoldsUntilThePositionLands() {
        SeekState state = new SeekState();
        // No seek has been requested yet, so the reported position passes straight through.
        assertEquals(4000L, state.resolvePosition(4000L, 0L));
        // The seek targets 10,000 ms, is requested at clock 1000 and carries main index 7, which
        // is cleared to -1 once the seek lands.
        state.requestTappedSeek(10_000L, 1000L, 7);
        assertTrue(state.consumeSeekPending());
        assertFalse(state.isSeekPending());
        assertEquals(10_000L, state.livePosition());
        // Too soon to confirm, even though the position is already there.
        assertEquals(10_000L, state.resolvePosition(10_100L, 1100L));
        // Still the old position: the target holds.
        assertEquals(10_000L, state.resolvePosition(4000L, 1200L));
        assertTrue(state.hasPendingSeek());
        // At 200 ms after the request, the nearby position 9800 is accepted and ends the pending
        // seek.
        assertEquals(9800L, state.resolvePosition(9800L, 1200L));
        assertFalse(state.hasPendingSeek());
        assertEquals(-1, state.pendingSeekMainIndex());
    }

    @Test
    public void graceWindowExpiresWhenTheSeekNeverLands() {
        SeekState state = new SeekState();
        state.requestTappedSeek(-50L, 0L, 2);
        // A negative target resolves as 0. The grace window lasts 1500 ms from the request, so the
        // target holds at 1500 and the reported position wins at 1501.
        assertEquals(0L, state.resolvePosition(5000L, 1500L));
        assertEquals(5000L, state.resolvePosition(5000L, 1501L));
        assertFalse(state.hasPendingSeek());
    }

    @Test
    public void jumpsAreToldFromPlaybackAndJitter() {
        assertFalse(SeekState.isForceJump(0L, 9000L));
        assertFalse(SeekState.isForceJump(5000L, 6000L));
        assertTrue(SeekState.isForceJump(5000L, 3999L));
        // With 5000 first, a second value 1000 lower is a crossed forward jump, while 1001 lower
        // is a force jump instead.
        assertTrue(SeekState.crossedForwardJump(5000L, 4000L));
        assertFalse(SeekState.crossedForwardJump(5000L, 3999L));
        assertFalse(SeekState.isBackwardJump(5000L, 4400L));
        assertTrue(SeekState.isBackwardJump(5000L, 4399L));
        assertTrue(SeekState.isBackwardJump(600L, 150L));
        assertFalse(SeekState.isBackwardJump(599L, 150L));
        assertTrue(SeekState.isInitialJump(0L, 1L));
        assertFalse(SeekState.isInitialJump(10L, 20L));
    }
}
