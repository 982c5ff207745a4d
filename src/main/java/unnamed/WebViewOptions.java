/*
 * Immutable holder of four collaborators for a WebView setup, with value-based equals, hashCode
 * and toString. equals compares each field with a null-aware check, and hashCode mixes the same
 * four fields, so equal options hash equally. toString also prints five more labels whose values
 * are always null.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

public final class WebViewOptions {
    public final WebViewClientListener webViewDelegate;
    public final LoadingFrameLayout loadingFrameLayout;
    public final InteractionLogger interactionLogger;
    public final LatencyLogger latencyActionLogger;

    public WebViewOptions(WebViewClientListener webViewDelegate,
                          LoadingFrameLayout loadingFrameLayout,
                          InteractionLogger interactionLogger,
                          LatencyLogger latencyActionLogger) {
        this.webViewDelegate = webViewDelegate;
        this.loadingFrameLayout = loadingFrameLayout;
        this.interactionLogger = interactionLogger;
        this.latencyActionLogger = latencyActionLogger;
    }

    @Override
    public boolean equals(Object object) {
        // The same instance is equal at once; after that, any object that is not a WebViewOptions,
        // null included, is unequal.
        if (object == this) {
            return true;
        }
        if (!(object instanceof WebViewOptions)) {
            return false;
        }
        WebViewOptions other = (WebViewOptions) object;
        WebViewClientListener otherDelegate = other.webViewDelegate;
        WebViewClientListener delegate = this.webViewDelegate;
        // A field pair matches when both are null or when this side's equals accepts the other;
        // the first mismatch returns false, and the later fields are not compared.
        if (delegate == null ? otherDelegate == null : delegate.equals(otherDelegate)) {
            LoadingFrameLayout otherFrameLayout = other.loadingFrameLayout;
            LoadingFrameLayout frameLayout = this.loadingFrameLayout;
            if (frameLayout == null ? otherFrameLayout == null : frameLayout.equals(otherFrameLayout)) {
                InteractionLogger otherInteractionLogger = other.interactionLogger;
                InteractionLogger interactionLogger = this.interactionLogger;
                if (interactionLogger == null ? otherInteractionLogger == null : interactionLogger.equals(otherInteractionLogger)) {
                    LatencyLogger otherLatencyLogger = other.latencyActionLogger;
                    LatencyLogger latencyLogger = this.latencyActionLogger;
                    return latencyLogger == null ? otherLatencyLogger == null : latencyLogger.equals(otherLatencyLogger);
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        WebViewClientListener delegate = this.webViewDelegate;
        int i = delegate == null ? 0 : delegate.hashCode();
        LoadingFrameLayout frameLayout = this.loadingFrameLayout;
        // Each field's hash, or 0 when the field is null, is XORed in and the running value
        // multiplied by constants; overflow wraps as Java int arithmetic does, and a null field
        // mixes the same as a field whose hash is 0.
        int i1 = ((i ^ 1000003) * 1525764945 ^ (frameLayout == null ? 0 : frameLayout.hashCode())) * 1000003;
        InteractionLogger interactionLogger = this.interactionLogger;
        int i2 = i1 ^ (interactionLogger == null ? 0 : interactionLogger.hashCode());
        LatencyLogger latencyLogger = this.latencyActionLogger;
        return (i2 * -721379959 ^ (latencyLogger == null ? 0 : latencyLogger.hashCode())) * 1000003;
    }

    @Override
    public String toString() {
        LatencyLogger latencyLogger = this.latencyActionLogger;
        InteractionLogger interactionLogger = this.interactionLogger;
        LoadingFrameLayout frameLayout = this.loadingFrameLayout;
        WebViewClientListener delegate = this.webViewDelegate;
        // loadingViewGroup, elementPresenter, elementsTransformer, interactionLoggingClientData
        // and lifecycle are printed as literal null; only the four stored fields show real values.
        return "WebViewOptions{webViewDelegate=" + String.valueOf(delegate) + ", loadingViewGroup=" + null + ", elementPresenter=" + null + ", elementsTransformer=" + null + ", loadingFrameLayout=" + String.valueOf(frameLayout) + ", interactionLogger=" + String.valueOf(interactionLogger) + ", interactionLoggingClientData=" + null + ", latencyActionLogger=" + String.valueOf(latencyLogger) + ", lifecycle=" + null + "}";
    }

    public WebViewOptions() {
        throw null;
    }
}
