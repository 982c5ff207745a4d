package unnamed;

import android.webkit.WebSettings;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

/**
 * The embedder's hooks into a WebView session: WebViewManager calls each one only while a delegate
 * is set, and behaves as without one otherwise.
 */
public interface WebViewDelegate {
    /** Whether the page id may be attached; without a delegate it may. */
    boolean allowsPageId();

    /** Called before the WebView is destroyed on release. */
    void onRelease();

    /** Called when a load request starts initializing the session. */
    void onInit();

    /** Adds the embedder's fields to the client config builder before it is logged. */
    void decorateLogInfo(GeneratedMessageLite.Builder configBuilder);

    /** Returns the minimum WebView version to require, given the configured one. */
    long adjustMinWebViewVersion(long minVersion);

    /** Origins added to those prefetched or switched to with the profile. */
    Iterable getExtraOrigins();

    /** Adjusts the new WebView's settings for the safe URL about to load. */
    void configureSettings(ValueHolder safeUrlHolder, WebSettings settings);

    /** Scripts registered to run at document start. */
    List getDocumentStartScripts();

    /** Called when the installed WebView can't serve the request. */
    void onUnsupportedWebView();

    /** Returns the command to dispatch in place of the given one. */
    CommandProto transformCommand(CommandProto command);
}
