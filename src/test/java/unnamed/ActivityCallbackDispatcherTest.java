/*
 * ActivityCallbackDispatcher is used as an ActivityLifecycleCallbacks that forwards lifecycle
 * events to the entries in its activityCallbacks list, but only for activities implementing
 * CallbackHostActivity. HostActivity is such an activity; a plain Activity is not. When the host
 * is destroyed, the dispatcher delivers that event first and then empties both activityCallbacks
 * and pendingCallbacks, so later host events reach no one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityCallbackDispatcherTest {

    /**
     * Implementing CallbackHostActivity is all this needs; it is never launched, only passed to
     * the dispatcher.
     */
    public static class HostActivity extends Activity implements CallbackHostActivity {
    }

    private static final class Recorder implements Application.ActivityLifecycleCallbacks {
        /**
         * One entry per callback, in call order, named after the lifecycle step.
         */
        final List<String> events = new ArrayList<>();
        @Override public void onActivityCreated(Activity a, Bundle b) { events.add("created"); }
        @Override public void onActivityStarted(Activity a) { events.add("started"); }
        @Override public void onActivityResumed(Activity a) { events.add("resumed"); }
        @Override public void onActivityPaused(Activity a) { events.add("paused"); }
        @Override public void onActivityStopped(Activity a) { events.add("stopped"); }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { events.add("saved"); }
        @Override public void onActivityDestroyed(Activity a) { events.add("destroyed"); }
    }

    @Test
    public void hostEventsReachCallbacks() {
        ActivityCallbackDispatcher dispatcher = new ActivityCallbackDispatcher();
        Recorder recorder = new Recorder();
        // The list field is filled directly and is read by the dispatcher on each event.
        dispatcher.activityCallbacks.add(recorder);
        Activity host = new HostActivity();
        // A null Bundle, as for an activity created without saved state.
        dispatcher.onActivityCreated(host, null);
        dispatcher.onActivityResumed(host);
        dispatcher.onActivityStopped(host);
        assertEquals(List.of("created", "resumed", "stopped"), recorder.events);
    }

    @Test
    public void otherActivitiesAreDropped() {
        ActivityCallbackDispatcher dispatcher = new ActivityCallbackDispatcher();
        Recorder recorder = new Recorder();
        dispatcher.activityCallbacks.add(recorder);
        // A plain Activity lacks the CallbackHostActivity type, so its events are expected to be
        // ignored.
        Activity other = new Activity();
        dispatcher.onActivityCreated(other, null);
        dispatcher.onActivityDestroyed(other);
        assertTrue(recorder.events.isEmpty());
        // Destroying a non-host activity leaves the recorder registered.
        assertEquals(1, dispatcher.activityCallbacks.size());
    }

    @Test
    public void hostDestroyDeliversThenClearsBothLists() {
        ActivityCallbackDispatcher dispatcher = new ActivityCallbackDispatcher();
        Recorder recorder = new Recorder();
        dispatcher.activityCallbacks.add(recorder);
        // Any object will do, since only the list's emptiness is checked afterwards.
        dispatcher.pendingCallbacks.add(new Object());
        Activity host = new HostActivity();
        dispatcher.onActivityDestroyed(host);
        // The destroy reaches the recorder before the lists are cleared; clearing first would
        // leave this list empty.
        assertEquals(List.of("destroyed"), recorder.events);
        assertTrue(dispatcher.activityCallbacks.isEmpty());
        assertTrue(dispatcher.pendingCallbacks.isEmpty());
        dispatcher.onActivityStarted(host);
        // The start after clearing adds nothing, so only the one "destroyed" entry remains.
        assertEquals(1, recorder.events.size());
    }
}
