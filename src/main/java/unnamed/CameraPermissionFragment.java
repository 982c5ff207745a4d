/*
 * Receives the result of the camera permission request that PermissionWebChromeClient starts and
 * answers the pending WebView PermissionRequest. It grants all of the request's resources when the
 * first result is granted and denies it otherwise, then completes the result handler.
 */
package unnamed;

import android.content.Context;
import android.webkit.PermissionRequest;

public final class CameraPermissionFragment extends InjectableFragmentBase {
    public Context context;
    public PermissionRequest permissionRequest = null;
    public CameraPermissionCallback resultHandler = null;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] grantResults) {
        // Request code 0 is the code PermissionWebChromeClient passes for the camera request;
        // results for other codes are ignored.
        if (requestCode == 0) {
            PermissionRequest permissionRequest = this.permissionRequest;
            if (permissionRequest != null) {
                // An empty result array, as for a cancelled prompt, counts as a denial; 0 is
                // PackageManager.PERMISSION_GRANTED.
                if (grantResults.length <= 0 || grantResults[0] != 0) {
                    permissionRequest.deny();
                } else {
                    permissionRequest.grant(permissionRequest.getResources());
                }
            }
            // The handler is completed whether the request was granted, denied or already gone.
            CameraPermissionCallback resultHandler = this.resultHandler;
            if (resultHandler != null) {
                resultHandler.complete();
            }
        }
    }
}
