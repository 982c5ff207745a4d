/*
 * Holds the state behind a browser activity: a web view, a loading layout and the URL to load,
 * along with executors, an account helper and a session source. loadPage builds the final URL by
 * appending an "ent" flag, the default locale's language-country pair and, when available, a page
 * id from the session, then loads it in the web view. The view, layout and URL fields are assigned
 * from outside, so loadPage only acts once all three are set.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.youtube.music.browser.BrowserActivity;
import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

import java.util.Locale;
import java.util.concurrent.Executor;

public final class BrowserPeer extends BrowserPeerBase {

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/browser/BrowserActivityPeer");
    public BrowserWebView webView;
    public LoadingFrameLayout loadingLayout;
    public final BrowserActivity activity4;
    public final ZeroPrefixResponseCache dataStore;
    public final Executor backgroundExecutor;
    public final Executor uiExecutor;
    public final AccountHelper identityProvider;
    public final ResultSource3 sessionProvider;
    /**
     * The base URL. Query parameters are appended on each load and are never written back here.
     */
    public String url;
    /**
     * Cleared at the start of every loadPage call, even when the load is skipped because the view
     * or URL is missing.
     */
    public boolean pendingLoad;

    public BrowserPeer(BrowserActivity browserActivity, ZeroPrefixResponseCache dataStore,
                       Executor backgroundExecutor, Executor uiExecutor, AccountHelper identityProvider,
                       ResultSource3 sessionProvider) {
        this.activity4 = browserActivity;
        this.dataStore = dataStore;
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
        this.identityProvider = identityProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * The destination int travels as the "destination" extra for BrowserActivity to read.
     */
    public static Intent createIntent(Context context, int destination) {
        return new Intent(context, BrowserActivity.class).putExtra("destination", destination);
    }

    public final void loadPage() {
        pendingLoad = false;
        if (loadingLayout != null && webView != null && url != null) {
            // Switches the loading layout to state 2 before the URL is handed to the web view.
            loadingLayout.setState(2);
            Uri.Builder builder = Uri.parse(url).buildUpon();
            builder.appendQueryParameter("ent", "e");
            Locale locale = Locale.getDefault();
            // For example, an English/United States default locale gives hl=en-US. A locale with
            // no country leaves a trailing hyphen, as in "en-".
            builder.appendQueryParameter("hl", locale.getLanguage() + "-" + locale.getCountry());
            String pageId = sessionProvider.getEmpty().getPageId();
            // pageId is added only when non-empty, so a missing page id leaves the parameter out
            // entirely.
            if (!TextUtils.isEmpty(pageId)) {
                builder.appendQueryParameter("pageId", pageId);
            }
            webView.loadUrl(builder.toString());
        }
    }
}
