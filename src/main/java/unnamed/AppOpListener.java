/*
 * Receives app-op active-state callbacks and records timing on one of two tracker types chosen by
 * kind. Going active stamps the tracker's startTime with wall-clock time and sets active; going
 * inactive stores the span since startTime in pendingDuration and clears active.
 */
package unnamed;

import android.app.AppOpsManager;

public final class AppOpListener implements AppOpsManager.OnOpActiveChangedListener {
    private final int kind; // 0 targets a VpnPermissionTracker, anything else an AppOpUsageTracker
    final Object target;

    public AppOpListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
        if (kind != 0) {
            Object target = this.target;
            if (active) {
                long now = System.currentTimeMillis();
                AppOpUsageTracker tracker = (AppOpUsageTracker)target;
                tracker.startTime = now;
                tracker.active = true;
                return;
            } else {
                long now = System.currentTimeMillis();
                AppOpUsageTracker tracker = (AppOpUsageTracker)target;
                // The span is measured from startTime, e.g. startTime 1000 and now 1500 give a
                // pendingDuration of 500; a startTime of 0 means unset and is skipped.
                long startTime = tracker.startTime;
                if (startTime > 0 && now >= startTime) {
                    tracker.pendingDuration = now - startTime;
                }
                tracker.active = false;
            }
        } else {
            Object target = this.target;
            // This branch locks on the tracker itself, matching the synchronized(this) blocks in
            // VpnPermissionTracker, so its readers never see startTime, active and pendingDuration
            // half-updated.
            synchronized (target) {
                if (active) {
                    long now = System.currentTimeMillis();
                    VpnPermissionTracker tracker = (VpnPermissionTracker)target;
                    tracker.startTime = now;
                    tracker.active = true;
                } else {
                    long now = System.currentTimeMillis();
                    VpnPermissionTracker tracker = (VpnPermissionTracker)target;
                    long endTime = tracker.startTime;
                    if (endTime > 0 && now >= endTime) {
                        tracker.pendingDuration = now - endTime;
                    }
                    tracker.active = false;
                }
            }
        }
    }
}
