/*
 * Receives inclusive position ranges entering or leaving a tracked window.
 */
package unnamed;

public interface VisibilityListener2 {
    void onRangeAttached(int start, int end);

    void onRangeDetached(int start, int end);
}
