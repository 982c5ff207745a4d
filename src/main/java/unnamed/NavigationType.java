package unnamed;

/**
 * How playback reaches a queue item. The order is the one NavigateContinuation's ordinal mapping
 * reads: 0 NEXT, 1 PREVIOUS, 2 and 3 the automatic advances, 4 and 5 the direct picks.
 */
public enum NavigationType {
    NEXT,
    PREVIOUS,
    AUTOPLAY,
    AUTONAV,
    JUMP,
    INSERT
}
