/*
 * Callback interface for the controller behind a WebView, with lifecycle, page-load, navigation,
 * error and settings hooks, plus queries for permissions and fullscreen state. In this code the
 * chrome client calls onCloseWindow and onPermissionPrompt, and the touch handler calls
 * onUserInteraction on every touch.
 */
package unnamed;

import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public interface WebViewClientListener {
    long adjustTimestamp(final long n);

    ImmutableList getPendingPermissions();

    ImmutableSet getGrantedPermissions();

    CommandProto applyOverrides(final CommandProto command);

    void onCloseWindow();

    void onPageStarted();

    void onPageFinished();

    void onUrlLoading(final String url);

    void onUrlRedirect(final String url);

    void onResume();

    /**
     * Gets the wrapped request, the resources allowed by config and the Android permissions still
     * missing. The implementation must grant or deny the request, since the caller does neither.
     */
    void onPermissionPrompt(final PermissionRequest permissionRequest, final ImmutableList deferrableList, final ImmutableList deferrableList2);

    void onReceivedError(final WebResourceRequest request, final WebResourceError error);

    void onReceivedHttpError(final WebResourceRequest request, final WebResourceResponse errorResponse);

    void onPause();

    void onDestroy();

    void onReload();

    boolean shouldOverrideLoad(final WebView view, final WebResourceRequest request);

    boolean isFullscreen();

    void onBackRequested();

    void onStop();

    void onStart();

    void onUserInteraction();

    void onSettingsUpdate(final GeneratedMessageLite.Builder builder);

    void applySettings(final ValueHolder command, final WebSettings webSettings);
}
