/*
 * Installs PermissionWebChromeClient on a WebView and holds what that client reads: the host
 * activity, a provider of ExperimentFlags, and a static table from WebView resource names to
 * Android permissions.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.webkit.WebView;
import androidx.fragment.app.FragmentManager;
import javax.inject.Provider;

public final class WebViewPermissionConfigurator implements WebViewAttacher {
    public static final ImmutableLookup permissionResourceMap;
    public final FragmentActivity activity;
    public final Provider componentProvider;

    static {
        // Arguments alternate key and value: video capture maps to CAMERA and audio capture to
        // RECORD_AUDIO; other resources have no entry.
        permissionResourceMap = ImmutableLookup.of("android.webkit.resource.VIDEO_CAPTURE", "android.permission.CAMERA", "android.webkit.resource.AUDIO_CAPTURE", "android.permission.RECORD_AUDIO");
    }

    public WebViewPermissionConfigurator(FragmentActivity activity, Provider componentProvider) {
        this.activity = activity;
        this.componentProvider = componentProvider;
    }

    /**
     * True only when a fragment transaction can still be committed: the manager is present, the
     * activity is not finishing, the manager is not destroyed and its state is not saved, since a
     * commit after state save throws.
     */
    public final boolean canRequestPermission(FragmentManager fragmentManager2) {
        return fragmentManager2 != null && !this.activity.isFinishing() && !fragmentManager2.isDestroyed() && !fragmentManager2.isStateSaved();
    }

    @Override
    public final void attach(WebView webView) {
        webView.setWebChromeClient(new PermissionWebChromeClient(this));
    }
}
