/*
 * Follows page loads in a controller's WebView, driving the loading frame, recording visited URLs
 * and firing a ready command. onPageFinished stores in readyFlag whether knownUrls contains the
 * finished URL. onPageReady reads that flag, may dispatch the config's onReadyCommand, then clears
 * it and marks the host as a mini app. A render process crash ends the host session, reports a
 * crash and notifies the pendingRequests listeners.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class WebViewPageListener implements PageEventListener {
    final LoadingFrameLayout loadingFrame;
    /**
     * Holds a Boolean that onPageReady unboxes, so it must be set before onPageReady runs or a
     * null throws.
     */
    final AtomicReference readyFlag;
    /**
     * A single String, so the check in onPageFinished is a substring test, not set membership.
     */
    final String knownUrls;
    final WebViewConfig useCase;
    final WebViewController host;

    public WebViewPageListener(WebViewController host, LoadingFrameLayout loadingFrame,
                AtomicReference readyFlag, String knownUrls, WebViewConfig purchaseResult) {
        this.loadingFrame = loadingFrame;
        this.readyFlag = readyFlag;
        this.knownUrls = knownUrls;
        this.useCase = purchaseResult;
        this.host = host;
    }

    @Override
    public final void onPageStarted(String url) {
        // The previous page's URL is recorded when a new page starts, so a page's own URL is added
        // only once the next load begins.
        String lastUrl = host.lastUrl;
        if (lastUrl != null && !lastUrl.isEmpty()) {
            host.injectedNames.add(lastUrl);
        }

        loadingFrame.setState(2);
    }

    @Override
    public final void onPageFinished(String url) {
        host.lastUrl = url;
        loadingFrame.showContent();

        // With knownUrls "ab", a finished URL "a" counts as known, since String.contains matches
        // any substring.
        Boolean isKnownUrl = Boolean.valueOf(knownUrls.contains(url));
        readyFlag.set(isKnownUrl);
    }

    @Override
    public final void onPageCommitVisible() {}

    @Override
    public final void onRenderProcessGone() {
        host.finishSession(host.allowedUrlPrefix, null, null);

        Exception exception = new Exception("Generic WebView Crashed");
        host
                .crashReporter.report(exception);

        List<MiniAppNavigationListener> crashListeners =
                ImmutableList.copyOf(host.pendingRequests);

        // An empty copy skips the loop; otherwise each listener is told in list order.
        switch (crashListeners.size()) {
            case 0:
                break;
            default:
                for (int i = 0; i < crashListeners.size(); i++) {
                    crashListeners.get(i).onWebViewCrashed();
                }
        }
    }

    @Override
    public final void onPageReady() {
        loadingFrame.setState(2);

        if (((Boolean) readyFlag.get()).booleanValue()) {
            if ((this.useCase.presenceBits & 256) != 0) {
                CommandRouter commandRouter = host.emptyCallback;
                CommandProto serviceCommand = this.useCase.onReadyCommand;
                // A missing command falls back to CommandProto.DEFAULT_INSTANCE, so a set mask bit
                // still dispatches a command.
                if (serviceCommand == null) {
                    serviceCommand = CommandProto.DEFAULT_INSTANCE;
                }

                java.lang.Object payload = WebViewUtils.wrapCommand(
                        serviceCommand, host.useCase, host.callbackHolder);
                commandRouter.dispatch(payload);
            }

            // Clearing the flag makes later onPageReady calls do nothing until another finished
            // known URL sets it again.
            readyFlag.set(false);
            host.isMiniApp = true;
        }
    }
}
