/*
 * Checks the same keyboard monitor by calling its onResume and onPause directly, without a
 * fragment lifecycle. A 1000 by 2000 root reports a visible bottom taken from a field. Each
 * dispatched global layout lets the monitor compare that bottom with the last one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The keyboard monitor's layout listener: a jump of the visible bottom by more than 15% of the root height means the keyboard opened or closed. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardVisibilityTaskTest {
    private int bottom = 2000;
    private final List<Boolean> reported = new ArrayList<>();
    private final View root = new View(RuntimeEnvironment.getApplication()) {
        @Override
        public void getWindowVisibleDisplayFrame(Rect outRect) {
            outRect.set(0, 0, 1000, bottom);
        }
    };
    private final KeyboardVisibilityMonitor monitor;

    public KeyboardVisibilityTaskTest() {
        // The root is laid out before the monitor is built, giving the 2000 px height behind the
        // 300 px threshold.
        root.layout(0, 0, 1000, 2000);
        monitor = new KeyboardVisibilityMonitor(new Fragment(), root, reported::add);
    }

    private void layoutWithBottom(int newBottom) {
        bottom = newBottom;
        root.getViewTreeObserver().dispatchOnGlobalLayout();
    }

    @Test
    public void largeJumpsReportKeyboardOpenThenClosed() {
        monitor.onResume();
        layoutWithBottom(1200);
        layoutWithBottom(2000);
        assertEquals(List.of(true, false), reported);
    }

    @Test
    public void jumpsAtOrBelowFifteenPercentAreIgnored() {
        monitor.onResume();
        layoutWithBottom(1700);
        // Both steps are exactly 300 px, equal to the threshold, so neither one counts.
        layoutWithBottom(1400);
        assertEquals(List.of(), reported);
    }

    @Test
    public void nothingIsReportedWhilePaused() {
        monitor.onResume();
        // onPause right after onResume keeps the monitor silent through the 800 px jump.
        monitor.onPause();
        layoutWithBottom(1200);
        assertEquals(List.of(), reported);
    }
}
