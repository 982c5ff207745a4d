/*
 * Chrome client for a popup web view: when the page asks to close its window, the host's popup
 * dialog is dismissed if one exists.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class DialogWebChromeClient extends WebChromeClient {

    final GenericWebChromeClient host;

    public DialogWebChromeClient(GenericWebChromeClient host) {
        this.host = host;
    }

    @Override
    public final void onCloseWindow(WebView webView) {
        super.onCloseWindow(webView);
        PopupDialog dialog = this.host.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
