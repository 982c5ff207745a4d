/*
 * Hands file-chooser completion back through the WebView. postResult builds a CacheWriteTask from
 * the chrome client and the chooser fragment and queues it on the WebView's message queue.
 */
package unnamed;

import android.webkit.WebView;

public final class FileChooserResultDispatcher {
    public final FileChooserFragment chooser;
    public final PermissionWebChromeClient permissionChromeClient;
    public final WebView webView;

    public FileChooserResultDispatcher(PermissionWebChromeClient permissionChromeClient, WebView webView,
                                       FileChooserFragment chooser) {
        this.permissionChromeClient = permissionChromeClient;
        this.webView = webView;
        this.chooser = chooser;
    }

    public final void postResult() {
        CacheWriteTask task = new CacheWriteTask(this.permissionChromeClient, this.chooser, 20, null);
        // Posting runs the task on the UI thread in a later loop, not inside the caller.
        this.webView.post(task);
    }
}
