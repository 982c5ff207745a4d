/*
 * Three grant states for a permission, with unknown as the first constant.
 */
package unnamed;

public enum PermissionGrantState {
    PERMISSION_STATE_UNKNOWN,
    PERMISSION_STATE_GRANTED,
    PERMISSION_STATE_DENIED
}
