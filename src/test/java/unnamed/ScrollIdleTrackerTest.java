/*
 * Drives a ScrollIdleTracker with scroll callbacks by hand and counts calls to the snap helper's
 * findSnapView, taken here as the sign that a snap was attempted. The helper finds nothing to snap
 * to, so counting is all it does. The tests expect a snap only when the state turns idle after a
 * scroll that covered some distance, and only once for each such scroll.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The snap helper snaps once each time a scroll that moved comes to rest. */
@RunWith(RobolectricTestRunner.class)
public class ScrollIdleTrackerTest {

    private static final class CountingHelper extends FlingSnapHelper {
        int snaps;

        @Override public View findSnapView(RecyclerView.LayoutManager layoutManager) {
            snaps++;
            // Returning null leaves nothing to snap to.
            return null;
        }
        @Override public int[] calculateSnapDistance(RecyclerView.LayoutManager layoutManager, View targetView) {
            return new int[2];
        }
        @Override public int findTargetPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
            return -1;
        }
    }

    private final CountingHelper helper = new CountingHelper();
    private final ScrollIdleTracker tracker = new ScrollIdleTracker(helper);
    private final RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());

    {
        view.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // Set by hand so the helper has a view that has a layout manager.
        helper.recyclerView = view;
    }

    @Test
    public void snapsOnceWhenMovedScrollGoesIdle() {
        tracker.onScrolled(view, 0, 12);
        // State 2 is RecyclerView.SCROLL_STATE_SETTLING, and no snap happens while settling.
        tracker.onScrollStateChanged(view, 2);
        assertEquals(0, helper.snaps);
        tracker.onScrollStateChanged(view, 0);
        // A second idle with no scroll in between must not snap again, so the count stays at 1.
        tracker.onScrollStateChanged(view, 0);
        assertEquals(1, helper.snaps);
    }

    @Test
    public void zeroDistanceScrollDoesNotSnap() {
        // A (0, 0) scroll does not count as movement, so the idle that follows does not snap.
        tracker.onScrolled(view, 0, 0);
        tracker.onScrollStateChanged(view, 0);
        assertEquals(0, helper.snaps);
        // Any non-zero distance counts, here -3 on x alone.
        tracker.onScrolled(view, -3, 0);
        tracker.onScrollStateChanged(view, 0);
        assertEquals(1, helper.snaps);
    }
}
