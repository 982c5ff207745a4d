/*
 * Two states: idle, or processing under way.
 */
package unnamed;

public enum ProcessingState {
    IDLE,
    PROCESSING;

    ProcessingState() {
    }
}
