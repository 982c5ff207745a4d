/*
 * Receives the result for one pair of permission name and request code.
 */
package unnamed;

public interface PermissionCallback {
    void onPermissionDenied(String str, int i);

    void onPermissionGranted(String str, int i);
}
