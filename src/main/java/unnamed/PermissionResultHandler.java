/*
 * Turns the result of a runtime permission request with request code 251 into a grant or deny on
 * the pending WebView PermissionRequest, then asks the callback to commit its fragment.
 */
package unnamed;

import android.content.Context;
import android.webkit.PermissionRequest;


public final class PermissionResultHandler extends InjectableWebFragmentBase {
    public static final String TAG;
    public Context context;
    public EffectAssetHandler callback;
    public PermissionRequest pendingRequest;

    static {
        TAG = "vpz";
    }

    public PermissionResultHandler() {
        super();
        this.pendingRequest = null;
        this.callback = null;
    }

    @Override
    public final void onRequestPermissionsResult(final int n, final String[] array, final int[] array2) {
        if (n == 251) {
            if (this.pendingRequest != null) {
                // Grants only if at least one result came back and every result is 0, the
                // platform's granted value; an empty result array denies.
                if (array2.length <= 0 || !java.util.Arrays.stream(array2).allMatch(new ZeroIntPredicate())) {
                    this.pendingRequest.deny();
                }
                else {
                    final PermissionRequest pendingRequest = this.pendingRequest;
                    // Grants every resource the original request asked for.
                    pendingRequest.grant(pendingRequest.getResources());
                }
            }
            // Runs for code 251 even when no request was pending; other codes are ignored
            // entirely.
            if (this.callback != null) {
                this.callback.commitFragment();
            }
        }
    }
}
