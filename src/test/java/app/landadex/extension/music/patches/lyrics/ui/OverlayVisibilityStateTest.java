/*
 * Drives an OverlayVisibilityState through refresh, invalidateCache and setDesiredVisible using
 * explicit millisecond timestamps, so no real clock is involved. Each test builds its own state.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The overlay's cached panel checks: refreshed at most once per 300 ms, shown only with the lyrics panel open. */
public class OverlayVisibilityStateTest {
    @Test
    public void theCacheIsReusedUpToTheTtlAndRefreshedAfter() {
        OverlayVisibilityState state = new OverlayVisibilityState();
        state.refresh(true, false, 1000L);

        // The refresh happened at 1000. At 1300, exactly 300 ms later, the cache is still reused,
        // so the bound is inclusive. 1301 is the first time that asks for a refresh.
        assertFalse(state.shouldRefresh(1300L));
        assertTrue(state.shouldRefresh(1301L));
    }

    @Test
    public void invalidatingForcesTheNextRefresh() {
        OverlayVisibilityState state = new OverlayVisibilityState();
        state.refresh(true, false, 1000L);
        state.invalidateCache();

        // Only 1 ms has passed, well inside the window, so the true comes from the invalidation
        // alone.
        assertTrue(state.shouldRefresh(1001L));
    }

    @Test
    public void visibleOnlyWhenWantedAndTheLyricsPanelIsOpen() {
        OverlayVisibilityState state = new OverlayVisibilityState();
        state.setDesiredVisible(true);
        state.refresh(false, true, 1000L);
        // With refresh's first flag false the overlay stays hidden although it is wanted. Clearing
        // the wish below hides it again without a new refresh.
        assertFalse(state.isEffectivelyVisible());

        state.refresh(true, false, 2000L);
        assertTrue(state.isEffectivelyVisible());

        state.setDesiredVisible(false);
        assertFalse(state.isEffectivelyVisible());
    }
}
