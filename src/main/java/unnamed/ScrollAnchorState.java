/*
 * Seven scroll anchor states, listed with their ordinal values.
 */
package unnamed;

public enum ScrollAnchorState {
    UNSPECIFIED,       // 0
    BEFORE_FIRST_VISIBLE, // 1
    BEFORE_ANCHOR,     // 2
    ANCHORED,          // 3
    AFTER_ANCHOR,      // 4
    AFTER_LAST_VISIBLE, // 5
    USER_SCROLLING     // 6
}
