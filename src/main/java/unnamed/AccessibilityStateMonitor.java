/*
 * Keeps two BehaviorSubjects of AccessibilityState: one follows the general accessibility setting
 * and one the player-specific setting, both read through AccessibilityUtils2. A system listener
 * pushes changes into the player subject only. onAccessibilityStateChanged and refreshState
 * recompute both subjects from the current settings and republish them.
 */
package unnamed;
import io.reactivex.subjects.BehaviorSubject;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.support.v7.widget.RecyclerView;

public final class AccessibilityStateMonitor implements AccessibilityManager.AccessibilityStateChangeListener {
    public Boolean lastEnabled;
    public final BehaviorSubject stateData;
    public final BehaviorSubject playerStateData;

    public final Context context;
    private final AccessibilityManager.AccessibilityStateChangeListener listener;

    public boolean pendingUpdate;

    /**
     * Both subjects start as of(false), so subscribers get a value before any change arrives.
     */
    public AccessibilityStateMonitor(final Context context) {
        this.context = context;
        final AccessibilityState of = AccessibilityState.of(false);
        this.stateData = BehaviorSubject.createDefault(of);
        final AccessibilityState of2 = AccessibilityState.of(false);
        this.playerStateData = BehaviorSubject.createDefault(of2);
        this.listener = new PlayerAccessibilityStateListener(this);
        int sdkInt = AccessibilityUtils2.sdkInt;
        ((AccessibilityManager)context.getSystemService("accessibility")).addAccessibilityStateChangeListener(this.listener);
    }

    public final boolean isAccessibilityEnabled() {
        return AccessibilityUtils2.isAccessibilityEnabled(this.context);
    }

    /** Republishes the state when either stored value no longer matches the current setting. */
    public final void refreshState() {
        final boolean isAccessibilityEnabled = this.isAccessibilityEnabled();
        final AccessibilityState value = (AccessibilityState)this.stateData.getValue();
        // Each check compares the stored isAccessibilityPlayerEnabled with the live setting. A
        // mismatch or a missing value triggers a full republish, which runs twice if both subjects
        // are stale.
        if (value == null || isAccessibilityEnabled != value.isAccessibilityPlayerEnabled) {
            this.onAccessibilityStateChanged(isAccessibilityEnabled);
        }
        final AccessibilityState value2 = (AccessibilityState)this.playerStateData.getValue();
        if (value2 == null || AccessibilityUtils2.isPlayerAccessibilityEnabled(this.context) != value2.isAccessibilityPlayerEnabled) {
            this.onAccessibilityStateChanged(isAccessibilityEnabled);
        }
    }

    @Override
    public final void onAccessibilityStateChanged(boolean data) {
        // The incoming flag is not used; each subject's value is read again from
        // AccessibilityUtils2, so both reflect the current settings.
        final AccessibilityState of = AccessibilityState.of(this.isAccessibilityEnabled());
        this.stateData.onNext(of);
        final AccessibilityState of2 = AccessibilityState.of(AccessibilityUtils2.isPlayerAccessibilityEnabled(this.context));
        this.playerStateData.onNext(of2);
    }
}
