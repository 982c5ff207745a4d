package app.rive.v1.semantics;

/**
 * Callback for changes to an [AccessibilityStateProvider].
 */
public interface AccessibilityEnabledListener {

    /**
     * Called when the accessibility enabled state changed.
     *
     * @param enabled true if an accessibility service is currently enabled
     */
    public void onAccessibilityEnabledChanged(boolean enabled);
}
