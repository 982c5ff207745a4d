/*
 * Web view client for the host's popup dialog that limits navigation to the host's allowed origins
 * and ties the dialog's visibility to page loads. A finished load of about:blank dismisses the
 * dialog, and any other finished load shows it unless it is already showing. Both
 * shouldOverrideUrlLoading overloads go through shouldBlockUrl, where returning true cancels the
 * navigation.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Iterator;
import java.util.Set;

final class DialogWebViewClient extends WebViewClient {

    final GenericWebChromeClient host;

    public DialogWebViewClient(GenericWebChromeClient host) {
        this.host = host;
    }

    /**
     * An empty allowlist permits every URL; otherwise a URL passes only if some entry matches it
     * via OriginMatcher, and a URL that matches none is logged as a warning and blocked.
     */
    private final boolean shouldBlockUrl(Uri uri) {
        Set<String> set = this.host.allowedOrigins;
        if (set.isEmpty()) {
            return false;
        }
        Iterator<String> it = set.iterator();
        while (it.hasNext()) {
            if (OriginMatcher.matches(uri, it.next())) {
                return false;
            }
        }
        ((GoogleLogger.Api) ((GoogleLogger.Api) GenericWebChromeClient.logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/rendering/ui/webview/GenericWebChromeClient$3", "shouldOverrideUrlLoading", 227, "GenericWebChromeClient.java")).log("Dialog popup navigation blocked by origin allowlist");
        return true;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (url.equals("about:blank")) {
            PopupDialog dialog = this.host.dialog;
            if (dialog != null) {
                dialog.dismiss();
                return;
            }
            return;
        }
        BaseDialog dialog = this.host.dialog;
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        this.host.dialog.show();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // A null URL is never blocked.
        return url != null && shouldBlockUrl(Uri.parse(url));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        return shouldBlockUrl(request.getUrl());
    }
}
