/*
 * Runs a ProcessState-based foreground check 100 ms after a start or stop in mode 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

final class ActivityStartTimer extends CountDownTimer {

    final Context context;
    final ActivityLifecycleTracker owner;

    public ActivityStartTimer(final ActivityLifecycleTracker owner, final Context context) {
        super(100, 100);

        this.context = context;
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        // Cleared first so a new check can be scheduled. If the current activity is gone, the
        // check runs only while the tracker is foreground, passing a null activity so
        // DispatchTask4 uses the front entry.
        owner.backgroundTimer = null;

        Activity activity = owner.currentActivity;

        if (activity != null && !activity.isDestroyed()) {
            owner.refreshVisibility(activity);
        } else if (owner.lifecycleState == 2) {
            owner.setForeground(ProcessState.isForeground(context), null);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {}
}
