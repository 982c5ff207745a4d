/*
 * Connects a web view's page events to the host's loading layout. A finished page sets the layout
 * to state 3 unless an error was seen first. An error sets the host's pendingLoad flag and shows a
 * message with an action attached.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

public final class WebPageClient extends WebViewClient {
    public final BrowserPeer pageHost;

    public WebPageClient(BrowserPeer pageHost) {
        this.pageHost = pageHost;
    }

    @Override
    public final void onPageFinished(WebView webViewClient, String str) {
        // pendingLoad, set in onReceivedError, stops a later finish callback from changing the
        // layout state after an error.
        if (!pageHost.pendingLoad && pageHost.loadingLayout != null) {
            pageHost.loadingLayout.setState(3);
        }
        super.onPageFinished(webViewClient, str);
    }

    @Override
    public final void onReceivedError(WebView webViewClient, int errorCode, String description, String failingUrl) {
        pageHost.pendingLoad = true;
        int i = errorCode;
        String str = description;
        if (pageHost.loadingLayout != null) {
            pageHost.loadingLayout.setMessageAction(new CallbackDispatcher3(this, 2));
            LoadingFrameLayout loadingLayout = pageHost.loadingLayout;
            final String str2;
            // A host lookup failure shows the app's own string; any other error shows the
            // WebView's description.
            if (errorCode == ERROR_HOST_LOOKUP) {
                str2 = pageHost.activity4.getString(R.string.browser_page_load_web_callback_timeout);
            } else {
                str2 = description;
            }
            loadingLayout.showMessage(str2, true, false, false);
        }
        super.onReceivedError(webViewClient, i, str, failingUrl);
    }
}
