/*
 * Decides foreground state with AnrForegroundTracker. It sets this process's importance through
 * Robolectric's ActivityManager shadow and calls activity and trim callbacks directly. foreground
 * starts null; each test follows how a stop, a later resume and trim levels 15, 20 and 40 move it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Foreground state from the process importance at activity events; a UI-hidden trim after a stop means background. */
@RunWith(RobolectricTestRunner.class)
public class AnrForegroundTrackerTest {

    private Activity activity;
    private final AnrForegroundTracker tracker = new AnrForegroundTracker();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).get();
        // Each test starts with this process in the foreground; a test lowers it where needed.
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
    }

    private void setImportance(int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // The entry uses this process's pid, so it is the one matched for this app.
        info.pid = Process.myPid();
        info.importance = importance;
        ActivityManager am = (ActivityManager) activity.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(List.of(info));
    }

    @Test
    public void uiHiddenTrimAfterStopMeansBackground() {
        assertNull(tracker.foreground);
        tracker.onActivityStarted(activity);
        assertEquals(Boolean.TRUE, tracker.foreground);
        tracker.onActivityStopped(activity);
        // A stop alone leaves foreground TRUE; it only marks a stop as pending.
        assertEquals(Boolean.TRUE, tracker.foreground);
        // 20 is the platform's UI-hidden trim level; after the pending stop it turns foreground
        // FALSE.
        tracker.onTrimMemory(20);
        assertEquals(Boolean.FALSE, tracker.foreground);
    }

    @Test
    public void processImportanceDecidesAtActivityEvents() {
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        tracker.onActivityCreated(activity, null);
        assertEquals(Boolean.FALSE, tracker.foreground);
    }

    @Test
    public void trimWithoutPendingStopKeepsForeground() {
        tracker.onActivityStarted(activity);
        tracker.onActivityStopped(activity);
        // The resume after the stop cancels the pending stop, so even the higher level 40 trim
        // changes nothing.
        tracker.onActivityResumed(activity);
        tracker.onTrimMemory(40);
        assertEquals(Boolean.TRUE, tracker.foreground);
    }

    @Test
    public void lowTrimLevelClearsStopWithoutChange() {
        tracker.onActivityStarted(activity);
        tracker.onActivityStopped(activity);
        // Level 15 is below UI-hidden: it clears the pending stop without a change, so the
        // following level 20 trim keeps TRUE.
        tracker.onTrimMemory(15);
        assertEquals(Boolean.TRUE, tracker.foreground);
        tracker.onTrimMemory(20);
        assertEquals(Boolean.TRUE, tracker.foreground);
    }
}
