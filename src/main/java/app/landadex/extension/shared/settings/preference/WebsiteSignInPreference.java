package app.landadex.extension.shared.settings.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.spoof.ClientType;

/**
 * Row that opens the website of a web client in a web view, so the user can sign in there. The
 * web view keeps the site's cookies, which requests made as that client then carry.
 * The row is enabled only while {@link #isSettingEnabled()} holds.
 */
@SuppressWarnings({"deprecation", "unused"})
public abstract class WebsiteSignInPreference extends Preference {
    public WebsiteSignInPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    public WebsiteSignInPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public WebsiteSignInPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public WebsiteSignInPreference(Context context) {
        super(context);
        initialize();
    }

    /**
     * Whether the settings use the web client, so signing in to its website has any effect.
     */
    public abstract boolean isSettingEnabled();

    /**
     * The client whose website is signed in to.
     */
    public abstract ClientType getWebClient();

    private void initialize() {
        // Nothing is stored: the sign-in lives in the web view's cookies.
        setPersistent(false);
        setOnPreferenceClickListener(preference -> {
            showSignIn();
            return true;
        });
    }

    @Override
    protected void onBindView(View view) {
        // The settings it depends on may change while the screen is open, so this is checked
        // each time the row is shown.
        boolean enabled = isSettingEnabled();
        if (enabled != isEnabled()) {
            setEnabled(enabled);
        }
        super.onBindView(view);
    }

    private void showSignIn() {
        Context context = getContext();
        String url = StringRef.str("landadex_website_sign_in_url_"
                + getWebClient().name().toLowerCase(Locale.ROOT));

        WebView webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links of the sign-in flow stay in this web view.
        webView.setWebViewClient(new WebViewClient());
        CookieManager.getInstance().setAcceptCookie(true);
        webView.loadUrl(url);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(getTitle())
                .setView(webView)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnDismissListener(d -> {
            // Writes the cookies of the sign-in to storage before the web view goes away.
            CookieManager.getInstance().flush();
            webView.destroy();
        });
        dialog.show();
    }
}
