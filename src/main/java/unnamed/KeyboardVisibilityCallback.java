package unnamed;

/**
 * Told by KeyboardVisibilityMonitor when the soft keyboard opens (true) or closes (false).
 */
public interface KeyboardVisibilityCallback {
    void onKeyboardVisibilityChanged(boolean visible);
}
