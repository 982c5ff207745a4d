/*
 * Checks PlayerDockState's predicates by listing which enum constants satisfy each one. where
 * turns a predicate into the EnumSet of matching constants, so each assertion spells out the whole
 * set. A new constant therefore changes these sets unless it falls on the intended side.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.PlayerDockState.*;

import java.util.EnumSet;
import java.util.Set;
import org.junit.Test;

/** The dock state tells the player chrome whether it is shown, expanded, compact or docked under an engagement panel. */
public class PlayerDockStateTest {

    private static Set<PlayerDockState> where(java.util.function.Predicate<PlayerDockState> rule) {
        EnumSet<PlayerDockState> set = EnumSet.noneOf(PlayerDockState.class);
        // values is PlayerDockState.values, brought in by the static import.
        for (PlayerDockState state : values()) {
            if (rule.test(state)) {
                set.add(state);
            }
        }
        return set;
    }

    @Test
    public void shownAndExpandedStates() {
        assertEquals(EnumSet.complementOf(EnumSet.of(DISMISSED, MINIMIZED, SLIDING_HORIZONTALLY)), where(PlayerDockState::isShown));
        // The expanded states are the shown states minus SLIDING_VERTICALLY.
        assertEquals(EnumSet.complementOf(EnumSet.of(DISMISSED, MINIMIZED, SLIDING_VERTICALLY, SLIDING_HORIZONTALLY)),
                where(PlayerDockState::isExpanded));
    }

    @Test
    public void compactDockedAndHalfExpandedStates() {
        assertEquals(EnumSet.of(MINIMIZED, MAXIMIZED_PLAYER_ADDITIONAL_VIEW, DOCKED_ENGAGEMENT_PANEL_BELOW_MINI_PLAYER),
                where(PlayerDockState::isCompact));
        // The static isCompact also accepts a null state and answers false.
        assertFalse(isCompact(null));
        assertEquals(EnumSet.of(DOCKED_ENGAGEMENT_PANEL_BELOW_MINI_PLAYER, DOCKED_ENGAGEMENT_PANEL_BELOW_PLAYER, DOCKED_ENGAGEMENT_PANEL_EXPANDING),
                where(PlayerDockState::isDockedEngagement));
        // DOCKED_ENGAGEMENT_PANEL_BELOW_PLAYER is both docked and half expanded.
        assertEquals(EnumSet.of(MAXIMIZED_NOW_PLAYING_HALF_EXPANDED, DOCKED_ENGAGEMENT_PANEL_BELOW_PLAYER), where(PlayerDockState::isHalfExpanded));
    }

    @Test
    public void isAnyOfMatchesOnlyListedStates() {
        assertTrue(FULLSCREEN.isAnyOf(MINIMIZED, FULLSCREEN));
        assertFalse(FULLSCREEN.isAnyOf(MINIMIZED, DISMISSED));
        // With no states listed, isAnyOf answers false.
        assertFalse(FULLSCREEN.isAnyOf());
    }
}
