/*
 * Hook that receives a WebView to configure and returns nothing.
 */
package unnamed;

import android.webkit.WebView;

public interface WebViewAttacher {
    public abstract void attach(WebView view);
}
