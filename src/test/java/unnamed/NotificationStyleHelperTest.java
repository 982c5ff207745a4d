/*
 * Checks NotificationStyleHelper's group-summary flag test on built notifications and its choice
 * of timeout for media tasks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification helper's rules: the group-summary flag test and the task timeout by mode. */
@RunWith(RobolectricTestRunner.class)
public class NotificationStyleHelperTest {
    /**
     * Anonymous MediaTask returning the given mode and flags, so each timeout case controls mode,
     * extended and deferred directly.
     */
    private static MediaTask task(int mode, boolean extended, boolean deferred) {
        return new MediaTask() {
            @Override public int getMode() { return mode; }
            @Override public boolean isExtended() { return extended; }
            @Override public boolean isDeferred() { return deferred; }
        };
    }

    @Test
    public void onlyAGroupSummaryHasTheFlag() {
        // The same builder is reused; the second build turns the summary off and marks the
        // notification ongoing, showing that being ongoing alone does not count.
        Notification.Builder builder = new Notification.Builder(RuntimeEnvironment.getApplication(), "channel").setGroup("g");

        assertTrue(NotificationStyleHelper.hasSpecialFlag(builder.setGroupSummary(true).build()));
        assertFalse(NotificationStyleHelper.hasSpecialFlag(builder.setGroupSummary(false).setOngoing(true).build()));
    }

    @Test
    public void aModeOneTaskThatIsExtendedOrDeferredGetsTheLongTimeout() {
        // Timeouts are in microseconds: 1000000, one second, is returned for mode 1 when either
        // extended or deferred is set.
        assertEquals(1000000L, NotificationStyleHelper.getTimeoutMicros(task(1, true, false)));
        assertEquals(1000000L, NotificationStyleHelper.getTimeoutMicros(task(1, false, true)));
    }

    @Test
    public void everyOtherTaskGetsTheShortTimeout() {
        // 10000 microseconds, ten milliseconds, is returned for mode 1 with neither flag, and for
        // a mode other than 1 whatever the flags, as the mode 2 and mode 0 cases show.
        assertEquals(10000L, NotificationStyleHelper.getTimeoutMicros(task(1, false, false)));
        assertEquals(10000L, NotificationStyleHelper.getTimeoutMicros(task(2, true, true)));
        assertEquals(10000L, NotificationStyleHelper.getTimeoutMicros(task(0, true, false)));
    }
}
