package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The snap scroller's timing: 100 ms an inch of screen, and never more than 100 ms a scroll. */
@RunWith(RobolectricTestRunner.class)
public class CenteredSmoothScrollerTest {
    private static CenteredSmoothScroller scroller() {
        return new CenteredSmoothScroller(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void aShortScrollTakesItsDistanceAtOneHundredMillisecondsAnInch() {
        // 160 dpi: 100 / 160 ms a pixel, so 80 px take 50 ms.
        assertEquals(50, scroller().calculateTimeForScrolling(80));
    }

    @Test
    public void aLongScrollIsCappedAtOneHundredMilliseconds() {
        assertEquals(100, scroller().calculateTimeForScrolling(5000));
    }
}
