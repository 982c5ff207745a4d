/*
 * Checks the small state holder behind offset dragging, the hidden button row and SponsorBlock
 * recording, where each change should be reported once. finish, hide and restore return true only
 * when they change something, and stopRecording hands back the session only once. Plain JUnit is
 * enough, since no Android classes are touched.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The offset drag and SponsorBlock recording modes: each change is reported once. */
public class OffsetModeStateTest {

    @Test
    public void dragAndButtonRowReportEachChangeOnce() {
        OffsetModeState state = new OffsetModeState();
        // Finishing with no gesture begun reports nothing.
        assertFalse(state.finishOffsetAdjustment());
        // The second argument is kept as the offset at swipe start; the float is not checked.
        state.beginOffsetGesture(120f, -250);
        assertEquals(-250, state.offsetSwipeStartMs());
        assertTrue(state.finishOffsetAdjustment());
        assertFalse(state.finishOffsetAdjustment());
        state.beginOffsetGesture(0f, 0);
        // Cancelling ends the gesture without a change to report.
        state.cancelOffsetAdjustment();
        assertFalse(state.finishOffsetAdjustment());

        // Restoring a row that was never hidden reports nothing.
        assertFalse(state.restoreButtonRowAfterOffset());
        assertTrue(state.hideButtonRowForOffset());
        assertFalse(state.hideButtonRowForOffset());
        assertTrue(state.restoreButtonRowAfterOffset());
        assertFalse(state.isButtonRowHiddenForOffset());
    }

    @Test
    public void recordingReturnsItsSessionOnceAndKeepsTheRulerShown() {
        OffsetModeState state = new OffsetModeState();
        assertNull(state.stopRecording());
        assertTrue(state.shouldAutoHideRuler(false));
        // Passing true means no auto-hide, even when not recording.
        assertFalse(state.shouldAutoHideRuler(true));
        state.startRecording("vid", 42_000L);
        // While recording, the ruler is not auto-hidden, even for false.
        assertFalse(state.shouldAutoHideRuler(false));
        // The session comes back as a Recording equal, by equals, to the id and start time given.
        assertEquals(new OffsetModeState.Recording("vid", 42_000L), state.stopRecording());
        assertNull(state.stopRecording());
        assertTrue(state.shouldAutoHideRuler(false));
    }
}
