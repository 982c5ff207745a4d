/*
 * Tracks one activity's position in the tracker's activity deque, along with its own listener list
 * and a level. The level records how far the activity has got through create, start and resume.
 * dispatchEvent replays the steps already reached to one listener, so a listener that arrives late
 * catches up.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityEntry {
    final ActivityLifecycleTracker owner;
    final Activity activity;
    public final List events;

    /**
     * Points to the entry behind this one, toward the tail of the deque; the constructor links the
     * old tail to the new entry.
     */
    ActivityEntry next;

    boolean ready;
    /**
     * 0 when new, 1 created or stopped, 2 started or paused, 3 resumed, -1 destroyed;
     * DispatchTask4 sets it.
     */
    int level;

    public ActivityEntry(final ActivityLifecycleTracker owner,final Activity activity) {
        this.owner = owner;
        this.activity = activity;

        this.events = new ArrayList<>();

        this.level = 0;

        ActivityEntry previous = (ActivityEntry) owner.activities.peekLast();

        if (previous != null) { previous.next = this; }

        owner.activities.addLast(this);
    }

    public final void dispatchEvent(final SharedHelper helper, final int lifecycleState) {
        int state = lifecycleState;
        final Object delegate = helper.delegate;
        boolean foreground = (lifecycleState == 2);
        if (foreground) {
            if ((delegate instanceof ScreenClientListener)) { ((ScreenClientListener) delegate).onAppForegrounded(); }
            state = 2;
        }
        // Steps replay in order: a level-3 entry while the app is foreground gives foregrounded,
        // created, started, resumed.
        if (this.level > 0) {
            if ((delegate instanceof OnActivityCreatedListener)) { ((OnActivityCreatedListener) delegate).onActivityCreated(); }
        }
        if (this.level >= 2) {
            if ((delegate instanceof OnActivityStartedListener)) { ((OnActivityStartedListener) delegate).onActivityStarted(); }
        }
        if (this.level >= 3) {
            if ((delegate instanceof OnActivityResumedListener)) { ((OnActivityResumedListener) delegate).onActivityResumed(); }
        }
        if (state == 3) {
            if ((delegate instanceof OnAppBackgroundedListener)) { ((OnAppBackgroundedListener) delegate).onAppBackgrounded(); }
        }
    }
}
