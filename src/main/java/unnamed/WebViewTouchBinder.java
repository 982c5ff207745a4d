/*
 * Attaches a TouchConsumer built with argument 0 as the WebView's touch listener, replacing any
 * earlier listener.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewTouchBinder implements WebViewAttacher {
    @Override // unnamed.WebViewAttacher
    public final void attach(final WebView view) {
        view.setOnTouchListener(new TouchConsumer(0));
    }
}
