/*
 * States a ViewVisibility can hold, from UNKNOWN to RESTORED.
 */
package unnamed;

public enum VisibilityState {
    UNKNOWN, 
    CREATED, 
    HIDDEN, 
    RESTORED;
}
