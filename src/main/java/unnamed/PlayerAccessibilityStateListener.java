/*
 * Forwards system accessibility-state callbacks to the monitor's playerStateData as
 * AccessibilityState.of(enabled), leaving stateData unchanged.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class PlayerAccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityStateMonitor monitor;

    public PlayerAccessibilityStateListener(AccessibilityStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        monitor.playerStateData.onNext(AccessibilityState.of(enabled));
    }
}
