package app.rive.v1.semantics;

/**
 * Source of the accessibility state of the application, for use in
 * testing, the automatic semantics mode, or for other custom logic
 * based on accessibility state.
 */
public abstract interface AccessibilityStateProvider {

    /**
     * Checks the current accessibility state.
     *
     * @return true if accessibility services are currently enabled
     */
    public abstract boolean isEnabled();


    /**
     * Adds a listener for changes to the accessibility state.
     *
     * @param listener the listener to notify on changes to state
     */
    public abstract void addAccessibilityStateChangeListener(AccessibilityEnabledListener listener);

    /** Removes a previously added listener to notify on changes to state
     *
     * @param listener the listener to remove
     * @see addAccessibilityStateChangeListener
     */
    public abstract void removeAccessibilityStateChangeListener(AccessibilityEnabledListener listener);
}
