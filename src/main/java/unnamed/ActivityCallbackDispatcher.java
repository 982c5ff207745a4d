/*
 * Application-wide lifecycle observer that ignores every activity not implementing
 * CallbackHostActivity and relays each event from a host activity to the entries of
 * activityCallbacks in insertion order. Both lists are plain, unsynchronized ArrayLists shared by
 * all seven callbacks. Forwarding walks them with an iterator, so a callback that adds to or
 * removes from activityCallbacks while an event is being relayed makes ArrayList throw
 * ConcurrentModificationException. A host's destruction empties both lists, so callbacks
 * registered for one host do not carry over to the next.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Forwards lifecycle events of callback host activities; both lists are cleared when the host is destroyed.
public final class ActivityCallbackDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Entries must implement Application.ActivityLifecycleCallbacks, because every relay loop
     * casts each element to it; anything else fails with ClassCastException at the next host
     * event.
     */
    public final List activityCallbacks = new ArrayList();
    /**
     * Filled only through addPendingCallback; on host destruction these Resettable objects are
     * dropped without any method being called on them.
     */
    public final List pendingCallbacks = new ArrayList();

    public final void addPendingCallback(Resettable resettable) {
        this.pendingCallbacks.add(resettable);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Only host activities pass this check; events from other activities, including their
        // destruction, leave both lists untouched.
        if (activity instanceof CallbackHostActivity) {
            Iterator it = this.activityCallbacks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityCreated(activity, bundle);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        if (activity instanceof CallbackHostActivity) {
            Iterator it = this.activityCallbacks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityDestroyed(activity);
            }
            // Clearing comes after the loop so each registered callback still receives
            // onActivityDestroyed for the host before it is dropped.
            this.activityCallbacks.clear();
            this.pendingCallbacks.clear();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        if (activity instanceof CallbackHostActivity) {
            Iterator it = this.activityCallbacks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityPaused(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        if (activity instanceof CallbackHostActivity) {
            Iterator it = this.activityCallbacks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityResumed(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (activity instanceof CallbackHostActivity) {
            Iterator it = this.activityCallbacks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivitySaveInstanceState(activity, bundle);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        if (activity instanceof CallbackHostActivity) {
            Iterator it = this.activityCallbacks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityStarted(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        if (activity instanceof CallbackHostActivity) {
            Iterator it = this.activityCallbacks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityStopped(activity);
            }
        }
    }
}
