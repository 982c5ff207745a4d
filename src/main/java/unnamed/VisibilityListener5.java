/*
 * Adds a visibility-change callback to LayersInteractionLogger.
 */
package unnamed;

public interface VisibilityListener5 extends LayersInteractionLogger {
    void onVisibilityChanged(InteractionLoggingGestureType event, ElementInfo veElement, boolean hasValue);
}
