package unnamed;

/*
* Receives mini app navigation decisions and WebView crash notifications.
*/
public interface MiniAppNavigationListener {
    void cancelNavigation();
    void confirmNavigation();
    /**
     * Called for every pending request after the render process is gone.
     */
    void onWebViewCrashed();
}
