/*
 * Handles an async result by casting its stored fields back according to caseId. Each constructor
 * fills source, useCase and host with different types. For the URL path, three use cases with a
 * non-empty page id get a pageId query parameter and an X-Goog-PageId header. Every other URL
 * loads unchanged.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

// caseId 0 loads a URL in the WebView; any other caseId shows a dialog for the given account.
public final class WebViewLoadCallback implements BitmapCallback {
    /**
     * caseId must match the constructor used. Each constructor puts different types in the fields,
     * and onResult casts them by caseId, so a mismatch throws ClassCastException.
     */
    private final int caseId;
    public final java.lang.Object source;
    public final java.lang.Object useCase;
    public final java.lang.Object host;

    /**
     * In this constructor source holds the presenter, useCase the content builder and host the
     * DialogParams.
     */
    public WebViewLoadCallback(AccountDialogPresenter host, GeneratedMessageLite.Builder source, DialogParams eventLoggerFactory, int i) {
        this.caseId = i;
        this.source = host;
        this.useCase = source;
        this.host = eventLoggerFactory;
    }

    @Override
    public final void onResult(java.lang.Object accountId) {
        AccountInfo account;
        if (caseId != 0) {
            // A null AccountInfo shows nothing and returns.
            account = (AccountInfo) accountId;
            if (account != null) {
                // Build the dialog content
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) useCase;
                // build() runs on each result, so every dialog gets a DialogContent made from the
                // builder's current state.
                DialogContent content = (DialogContent) builder.build();

                DialogParams dialogParams =
                        (DialogParams) host;
                DialogListener gaiaDialogListener =
                        dialogParams.listener;
                ((AccountDialogPresenter) source).showDialog(account, content, dialogParams, gaiaDialogListener);
            }
        } else {
            // Load the URL, adding the page id for the use cases that need it
            String webContent = (String) accountId;
            // getClass() throws NullPointerException on a null URL before any WebView work.
            webContent.getClass();

            WebViewUseCase bg = WebViewUseCase.WEB_VIEW_USE_CASE_GAMEPLAY_MINI_APP;
            java.lang.Object useCase = this.useCase;
            java.lang.Object host = this.host;

            // Enum constants are compared by reference; the page id path needs a listed use case,
            // a non-empty page id and an existing WebView.
            if ((useCase == bg ||
                    useCase == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER ||
                    useCase == WebViewUseCase.WEB_VIEW_USE_CASE_CREATOR_STUDIO_COPYRIGHT_TAKEDOWN) &&
                    !((Identity) source).getPageId().isEmpty() && ((WebViewController) host).webView != null) {

                // With page id "P", the URL "p?a=1" becomes "p?a=1&pageId=P".
                Uri.Builder uriBuilder = Uri.parse(webContent).buildUpon();
                uriBuilder.appendQueryParameter(
                        "pageId", ((Identity) source).getPageId());
                String webUrl = uriBuilder.toString();
                // A new header map is built for each load and holds at most the page id header.
                Map<String, String> additionalHttpHeaders =
                        new HashMap<>();

                java.lang.Object source = this.source;
                if (!((Identity) source).getPageId().isEmpty() &&
                        (useCase == bg ||
                                useCase == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER ||
                                useCase == WebViewUseCase.WEB_VIEW_USE_CASE_CREATOR_STUDIO_COPYRIGHT_TAKEDOWN)) {
                    additionalHttpHeaders.put("X-Goog-PageId",
                            ((Identity) source).getPageId());
                }

                ((WebViewController) host).webView.loadUrl(webUrl, additionalHttpHeaders);
            } else {
                // This path covers other use cases and an empty page id; without a WebView the URL
                // is dropped.
                WebView webView = ((WebViewController) host).webView;
                if (webView != null) {
                    webView.loadUrl(webContent);
                }
            }
        }
    }

    /**
     * In this constructor, which fits the caseId 0 path, host holds the controller, useCase the
     * WebViewUseCase and source the Identity.
     */
    public WebViewLoadCallback(WebViewController host, WebViewUseCase purchaseResultActivityLauncher,
                Identity itemUUID, int caseId) {
        this.caseId = caseId;
        this.host = host;
        this.useCase = purchaseResultActivityLauncher;
        this.source = itemUUID;
    }
}
