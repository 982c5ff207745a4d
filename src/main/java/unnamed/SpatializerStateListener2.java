/*
 * Spatializer listener that reacts identically to availability and enabled-state changes. Case 0
 * treats the target as PlayerFlags2 and refreshes its audio capabilities; any other case runs the
 * target as a Runnable.
 */
package unnamed;

import android.media.Spatializer;

public final class SpatializerStateListener2 implements Spatializer.OnSpatializerStateChangedListener {
    private final int caseId;
    final Object target;

    public SpatializerStateListener2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        int i = this.caseId;
        Object obj = this.target;
        // The new state value is ignored. The target is cast according to the case, so a
        // mismatched target type throws ClassCastException.
        if (i != 0) {
            ((Runnable) obj).run();
            return;
        }
        ((PlayerFlags2) obj).refreshAudioCapabilities();
    }

    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        int i = this.caseId;
        Object obj = this.target;
        if (i != 0) {
            ((Runnable) obj).run();
            return;
        }
        ((PlayerFlags2) obj).refreshAudioCapabilities();
    }
}
