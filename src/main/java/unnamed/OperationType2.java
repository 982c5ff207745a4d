/*
 * Constants are listed in ordinal order, 0 through 16, so inserting or reordering constants shifts
 * the ordinal of every constant after that point.
 */
package unnamed;

// Operation types in mutations.
public enum OperationType2 {
    OPEN_VIEW, // 0
    OPEN_LAYER, // 1
    CLOSE, // 2
    DELETE_VIEW, // 3
    DELETE_PAINT_UNIT, // 4
    INVALIDATE_VIEW, // 5
    INVALIDATE_LAYER, // 6
    INSERT, // 7
    MOVE, // 8
    UPDATE_VIEW, // 9
    UPDATE_PAINT_UNIT, // 10
    UPDATE_PAINT_UNIT_BOUNDS, // 11
    UPDATE_VIEW_BOUNDS, // 12
    REMOVE_ALL, // 13
    HANDLE_EVENTS, // 14
    UPDATE_USER_ACTION_STATE, // 15
    ALIGNMENT_PADDING_0, // 16
}
