/*
 * Routes WebView page events into a WebViewManager and its session handler, using loadedFlag to
 * carry state from page start to first visibility. onPageStarted records the URL and sets
 * loadedFlag when the URL occurs in allowedUrls; onFirstVisible later reads it to dispatch the
 * request's command once and mark the click as sent. Each callback checks the session handler for
 * null before notifying it.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards WebView client events to the owning WebViewManager.
 */
final class WebViewClientDelegate implements WebViewClientCallbacks {

    final WebViewManager controller;
    final WebViewChromeClient controller2;
    final AtomicReference loadedFlag;
    final String allowedUrls;
    final RenderRequest renderRequest;

    public WebViewClientDelegate(
            WebViewManager controller,
            WebViewChromeClient controller2,
            AtomicReference loadedFlag,
            String allowedUrls,
            RenderRequest renderRequest) {
        this.controller2 = controller2;
        this.loadedFlag = loadedFlag;
        this.allowedUrls = allowedUrls;
        this.renderRequest = renderRequest;
        this.controller = controller;
    }

    @Override
    public void onUrlChanged(String url) {
        // Remember the previously started URL
        String lastUrlKey = controller.lastUrlKey;
        // When the URL changes, the previously started URL is added to ignoredFlagsA; a null or
        // empty key is skipped.
        if (lastUrlKey != null && !lastUrlKey.isEmpty()) {
            controller.ignoredFlagsA.add(lastUrlKey);
        }

        if (!renderRequest.isMiniApp) {
            controller.notifyLoadingDismissed();
        }

        // Navigation logging runs only when this provider flag is on, and records whether the URL
        // matches an allowed host and whether a click was already sent.
        if (controller.flagsSource
                .getBooleanFlagFromProvider(4, 45774356L)) {
            WebViewUtils.logNavigation(
                    controller.navigationReporter,
                    21,
                    controller.useCase,
                    url,
                    WebViewUtils.urlMatches(url, controller.allowedHosts),
                    controller.clickSent);
        }

        WebViewClientListener listener = controller.sessionHandler;
        if (listener != null) {
            listener.onUrlRedirect(url);
        }
    }

    @Override
    public void onPageStarted(String url) {
        // Stored so the next onUrlChanged can add it to ignoredFlagsA; loadReported is reset for
        // the new page.
        controller.lastUrlKey = url;
        controller2.loadReported = false;

        WebViewClientListener listener = controller.sessionHandler;
        if (listener != null) {
            listener.onStart();
        }

        LoadingFrameLayout loadingFrameLayout = controller.loadingFrame;
        // The loading frame is only touched while no click has been sent yet.
        if (loadingFrameLayout != null && !controller.clickSent) {
            loadingFrameLayout.c();
        }

        // allowedUrls is one String, so this is a substring test: the flag is true when url
        // appears anywhere inside allowedUrls.
        loadedFlag.set(allowedUrls.contains(url));
    }

    @Override
    public void onRendererResponsive() {
        WebViewClientListener listener = controller.sessionHandler;
        if (listener != null) {
            listener.onPause();
        }
    }

    @Override
    public void onRenderProcessGone() {
        // The WebView is torn down first, then a generic exception is reported and the handler is
        // asked to reload.
        controller.destroyWebView();

        Exception exception =
                new Exception("Generic WebView Crashed");
        controller.errorReporter.reportError(exception);

        WebViewClientListener listener = controller.sessionHandler;
        if (listener != null) {
            listener.onReload();
        }
    }

    @Override
    public void onFirstVisible() {
        if (!renderRequest.isMiniApp) {
            controller.notifyLoadingDismissed();
        }

        WebViewClientListener listener = controller.sessionHandler;
        if (listener != null) {
            listener.onStop();
        }

        // Acts only on the first visibility after an allowed URL started; bit 256 decides whether
        // the request carries a command, and clearing the flag while setting clickSent stops a
        // second dispatch for the same load.
        if ((Boolean) loadedFlag.get()) {
            if ((renderRequest.bitField0 & 256) != 0) {
                CommandProto command = renderRequest.command;
                if (command == null) {
                    command = CommandProto.DEFAULT_INSTANCE;
                }
                controller.dispatchCommand(command);
            }

            loadedFlag.set(false);
            controller.clickSent = true;
        }
    }
}
