package unnamed;

import android.app.Activity;

/**
 * Says whether an activity's own display and window state may be read for it;
 * ActivityLifecycleTracker2 falls back to the window manager's metrics where it may not.
 */
public interface DeviceChecker {
    boolean isEligible(Activity activity);
}
