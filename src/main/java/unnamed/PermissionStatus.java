/*
 * An immutable pairing of a permission string with its PermissionState.
 */
package unnamed;

public class PermissionStatus {
    public final String permission;
    public final PermissionState state;

    public PermissionStatus(String permission, PermissionState state) {
        this.permission = permission;
        this.state = state;
    }
}
