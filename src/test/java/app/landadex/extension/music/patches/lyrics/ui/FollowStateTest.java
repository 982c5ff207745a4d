/*
 * Checks FollowState, which holds whether the lyrics panel is browsing after a user scroll, a
 * grace deadline, a drag flag, a programmatic-scroll flag and the last scroll target.
 * isUserScrolling is derived from these.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Whether the lyrics panel follows playback or the user is browsing it. */
public class FollowStateTest {

    @Test
    public void userScrollStartsBrowsingWithAGraceDeadline() {
        FollowState state = new FollowState();
        state.setLastScrollTarget(7);
        assertFalse(state.isUserScrolling(0L));
        // The argument acts as the grace deadline: 4999 is before it and 5000 is not.
        state.noteUserScroll(5000L);
        assertTrue(state.isBrowsing());
        assertEquals(-1, state.lastScrollTarget());
        assertTrue(state.hasUserScrollGrace(4999L));
        assertFalse(state.hasUserScrollGrace(5000L));
        // After the grace has passed, browsing alone still counts as the user scrolling.
        assertTrue(state.isUserScrolling(9000L));
    }

    @Test
    public void leavingBrowsingClearsGraceAndDragButNotProgrammaticScroll() {
        FollowState state = new FollowState();
        state.noteUserScroll(5000L);
        state.setDraggingScroll(true);
        state.setProgrammaticScrolling(true);
        state.setLastScrollTarget(3);
        state.exitBrowsing();
        // With browsing, grace and drag cleared, time 0 no longer counts as scrolling, even though
        // it is before the old 5000 deadline.
        assertFalse(state.isUserScrolling(0L));
        assertEquals(-1, state.lastScrollTarget());
        assertTrue(state.isProgrammaticScrolling());
        // A drag alone counts as the user scrolling.
        state.setDraggingScroll(true);
        assertTrue(state.isUserScrolling(0L));
    }
}
