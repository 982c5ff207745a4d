/*
 * Lists four ways to treat a field: unset, set, update, or leave untouched.
 */
package unnamed;

public enum FieldUpdateMode {
    UNSET,
    SET,
    UPDATE,
    DO_NOTHING
}
