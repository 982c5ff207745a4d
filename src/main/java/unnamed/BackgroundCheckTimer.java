/*
 * Marks the app backgrounded with the stopped activity once the delay chosen in onActivityStopped
 * ends, unless setForeground cancels it first.
 */
package unnamed;

import android.app.Activity;
import android.os.CountDownTimer;

final class BackgroundCheckTimer extends CountDownTimer {

    final Activity activity;
    final ActivityLifecycleTracker owner;

    public BackgroundCheckTimer(final ActivityLifecycleTracker owner, final long millisInFuture, final long countDownInterval, final Activity activity) {
        super(millisInFuture, countDownInterval);

        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        // Dispatches only if the tracker was still foreground.
        owner.setForeground(false, activity);
    }

    @Override
    public final void onTick(long millisUntilFinished) {}
}
