package unnamed;

import android.webkit.WebView;

/**
 * Invoked after the profile task completes.
 * Optionally clears the WebView cache and then loads the URL with the profile.
 */
public final class ProfileLoadCallback implements Callback10 {

    public final WebViewManager controller;
    public final String url;
    public final ProfileHandle profile;
    public final int profileFlags;

    public ProfileLoadCallback(
            WebViewManager controller,
            String url,
            ProfileHandle profile,
            int profileFlags) {
        this.controller = controller;
        this.url = url;
        this.profile = profile;
        this.profileFlags = profileFlags;
    }

    /**
     * The task result is ignored; this runs only to sequence the cache clear before the load.
     */
    @Override
    public void accept(Object result) {
        // Clear WebView cache unless the flag is set
        boolean preserveCacheFlag =
                controller.flagsSource
                        .getBooleanFlagFromProvider(9, 45810489L);

        if (!preserveCacheFlag) {
            WebView webView = controller.webView;
            if (webView != null) {
                // Passing true also removes disk-cached files, not just the in-memory cache.
                webView.clearCache(true);
            }
        }

        // Load URL into the profiled WebView
        controller.loadUrlInternal(
                url,
                profile,
                profileFlags);
    }
}
