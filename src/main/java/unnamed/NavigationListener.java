package unnamed;

import android.net.Uri;

/**
 * Passes the string data of navigations to allowed hosts on to the session handler.
 * Non-https navigations are ignored when the current request requires it.
 */
final class NavigationListener extends AppHelpers {
    final WebViewManager manager;

    public NavigationListener(WebViewManager manager) {
        super(null);
        this.manager = manager;
    }

    @Override
    public void onNavigate(DataAccessor navigationEndpoint, Uri uri) {
        // The scheme check ignores case. A URI with no scheme is also rejected, since
        // equalsIgnoreCase(null) returns false.
        if (WebViewManager.hasFeatureFlag(manager.currentRequest) && !"https".equalsIgnoreCase(uri.getScheme())) {
            return;
        }
        // Only navigations whose URL matches allowedHosts are forwarded, and only if the endpoint
        // has string data.
        if (WebViewUtils.urlMatches(uri.toString(), manager.allowedHosts)) {
            String urlString = navigationEndpoint.getStringData();
            if (urlString != null) {
                WebViewClientListener listener = manager.sessionHandler;
                if (listener != null) {
                    listener.onUrlLoading(urlString);
                }
            }
        }
    }
}
