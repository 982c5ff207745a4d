/*
 * WebView that always reports itself as a text editor, so the input method can attach to it.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

final class InputCheckWebView extends WebView {
    @Override
    public final boolean onCheckIsTextEditor() {
        return true;
    }

    public InputCheckWebView(Context context) {
        super(context);
    }
}
