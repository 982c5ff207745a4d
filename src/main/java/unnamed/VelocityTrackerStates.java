/*
 * Keys VelocityBuffer state by VelocityTracker in a synchronized WeakHashMap, dropping entries
 * once a tracker is collected; getState gives null for unknown trackers.
 */
package unnamed;

import android.view.VelocityTracker;


import java.util.Map;
import java.util.WeakHashMap;

public final class VelocityTrackerStates {
    public static final Map states = java.util.Collections.synchronizedMap(new WeakHashMap());

    public static VelocityBuffer getState(VelocityTracker velocityTracker) {
        return (VelocityBuffer) states.get(velocityTracker);
    }
}
