package unnamed;

/**
 * Fling direction, with NO_FLING when neither direction applies.
 */
public enum FlingState {
    NO_FLING,
    FLING_UP,
    FLING_DOWN;
}
