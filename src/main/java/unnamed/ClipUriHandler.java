/*
 * Bridges a WebView file-chooser request to the activity result registry and hands the chosen URIs
 * back to the page's callback. Only one request runs at a time: launchFileChooser stores the
 * launcher and the callback, and deliverResult unregisters and clears both.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.ComponentActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

public final class ClipUriHandler {
    public final ComponentActivity activity;
    private final String requestTag;
    private ActivityResultLauncher pendingLauncher;
    public ValueCallback pendingCallback;

    public ClipUriHandler(final ComponentActivity activity) {
        this.activity = activity;
        this.requestTag = "WebViewFileChooserRequester";
    }

    public final void launchFileChooser(final ValueCallback callback, final WebChromeClient.FileChooserParams params) {
        callback.getClass();
        params.getClass();

        final ComponentActivity activity = this.activity;
        // A request that arrives while another is pending, or on a finishing or destroyed
        // activity, is answered with null at once so the page is not left waiting.
        if (activity.isFinishing() || activity.isDestroyed() || this.pendingCallback != null) {
            callback.onReceiveValue(null);
            return;
        }

        final Intent intentcreateIntent = params.createIntent();
        if (intentcreateIntent == null) {
            callback.onReceiveValue(null);
            return;
        }

        // register is called without a lifecycle owner, so the launcher stays registered until
        // deliverResult unregisters it.
        this.pendingLauncher = this.activity.getActivityResultRegistry().register
                (this.requestTag, new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 9));
        final ActivityResultLauncher launcher = this.pendingLauncher;
        this.pendingCallback = callback;
        try {
            launcher.launch(intentcreateIntent, null);
        } catch (final ActivityNotFoundException e) {
            // No app can handle the intent, so delivering null releases both the launcher and the
            // callback.
            this.deliverResult(null);
        }
    }

    public final void deliverResult(final Uri[] array) {
        final ActivityResultLauncher launcher = this.pendingLauncher;
        if (launcher != null) {
            launcher.unregister();
        }
        this.pendingLauncher = null;

        final ValueCallback callback = this.pendingCallback;
        if (callback != null) {
            // The field is cleared before the callback runs, so the callback can start a new
            // chooser without being rejected as pending.
            this.pendingCallback = null;
            callback.onReceiveValue(array);
        }
    }
}
