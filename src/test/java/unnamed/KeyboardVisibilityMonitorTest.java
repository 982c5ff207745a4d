/*
 * Checks a monitor that listens for global layouts on a root view, compares the visible frame
 * bottom with the previous bottom, and reports keyboard open or closed to a callback. The test
 * drives the fragment's own lifecycle registry by hand. Reports arrive only while the fragment is
 * resumed, and destroying it removes the layout listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The keyboard counts as opened/closed when the visible bottom moves more than 15% of the root height, only while resumed. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardVisibilityMonitorTest {

    /** A root view whose visible frame bottom the test sets. */
    private static final class Root extends View {
        /**
         * The visible bottom handed to the monitor starts at the full 2000 px height, meaning no
         * keyboard.
         */
        int bottom = 2000;

        Root() {
            super(RuntimeEnvironment.getApplication());
            // The layout fixes the root height that the 15% threshold is taken from, 300 px here.
            layout(0, 0, 1000, 2000);
        }

        @Override
        public void getWindowVisibleDisplayFrame(Rect outRect) {
            outRect.set(0, 0, 1000, bottom);
        }
    }

    private final Fragment fragment = new Fragment();
    private final LifecycleRegistry lifecycle = (LifecycleRegistry) fragment.getLifecycle();
    private final Root root = new Root();
    private final List<Boolean> calls = new ArrayList<>();
    /**
     * Each report appends to calls, so the list keeps every open (true) and close (false) in
     * order.
     */
    private final KeyboardVisibilityMonitor monitor = new KeyboardVisibilityMonitor(fragment, root, calls::add);

    private void layoutWithBottom(int bottom) {
        root.bottom = bottom;
        // Dispatching a global layout by hand is what makes the monitor read the visible frame
        // again.
        root.getViewTreeObserver().dispatchOnGlobalLayout();
    }

    @Test
    public void largeJumpsWhileResumedReportOpenThenClose() {
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        // Moving from 2000 to 1200 is 800 px, more than 300, so it reads as opened; the move back
        // is 800 px the other way, so it reads as closed.
        layoutWithBottom(1200);
        layoutWithBottom(2000);
        assertEquals(List.of(true, false), calls);
    }

    @Test
    public void jumpsUpToFifteenPercentAreIgnoredAndNotAccumulated() {
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        layoutWithBottom(1700); // exactly 300 px = 15% of 2000
        // The comparison is with the last bottom even after an ignored jump, so 300 and then 250
        // never add up to a report.
        layoutWithBottom(1450); // another 250 px from the last bottom
        assertEquals(List.of(), calls);
        layoutWithBottom(1149); // 301 px
        assertEquals(List.of(true), calls);
    }

    @Test
    public void nothingReportedBeforeResumeOrAfterPause() {
        // This layout happens before resume, and the monitor reports nothing for it.
        layoutWithBottom(1200);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        // Falling back to STARTED sends ON_PAUSE, which stops reporting before the 800 px jump
        // back.
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        layoutWithBottom(2000);
        assertEquals(List.of(), calls);
    }

    @Test
    public void destroyRemovesTheLayoutListener() {
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        // keyboardVisible is set so that a 1000 px drop could report a change; nothing arrives
        // because the listener is gone.
        monitor.keyboardVisible = true;
        layoutWithBottom(1000);
        assertEquals(List.of(), calls);
    }
}
