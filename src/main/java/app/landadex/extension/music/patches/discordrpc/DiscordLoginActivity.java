package app.landadex.extension.music.patches.discordrpc;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.patches.BaseAppRefreshRatePatch;

import java.lang.ref.WeakReference;

/**
 * An invisible activity which starts the sign in with Discord and receives the redirect Discord
 * sends back to the {@code morphediscord://} scheme.
 *
 * <p>{@link #openLoginPage()} opens the login page in the browser and this activity waits behind
 * it. Returning here without a redirect cancels the sign in and dismisses this activity.</p>
 *
 * <p>Everything interesting is done by {@link DiscordAuth}: this activity only collects a redirect
 * and hands it over.</p>
 */
public class DiscordLoginActivity extends Activity {

    /**
     * This extra is set with a null binder in openLoginPage.
     */
    private static final String EXTRA_CUSTOM_TABS_SESSION
            = "android.support.customtabs.extra.SESSION";

    private static final String SAVED_LOGIN_PAGE_OPENED = "login_page_opened";

    /**
     * The activity currently waiting for the redirect of Discord.
     */
    private static volatile WeakReference<DiscordLoginActivity> waiting = new WeakReference<>(null);

    /**
     * Starts the sign in with Discord.
     */
    public static void start(@NonNull Context context) {
        context.startActivity(new Intent(context, DiscordLoginActivity.class));
    }

    /**
     * Whether the page has already been opened and the next arrival is Discord's own return.
     */
    private boolean loginPageOpened;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, as the patch requires.
        BaseAppRefreshRatePatch.setActivityRefreshRate(this);

        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // The flag is restored so that recreation while the browser is open counts the return
            // as a cancel instead of opening the page again.
            loginPageOpened = savedInstanceState.getBoolean(SAVED_LOGIN_PAGE_OPENED);
        }

        // An instance launched directly by the redirect handles it here.
        handleRedirect(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Keep getIntent() current.
        setIntent(intent);

        handleRedirect(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // handleRedirect() has already called finish() before this resume.
        if (isFinishing()) {
            // A redirect has just been handled and the activity has already been dismissed.
            return;
        }
        if (loginPageOpened) {
            // The user has returned from the page without authorizing anything.
            Logger.printDebug(() -> "Discord login canceled");
            finish();
            return;
        }

        // The flag is set before opening the page, so the next resume means the user came back.
        loginPageOpened = true;

        openLoginPage();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(SAVED_LOGIN_PAGE_OPENED, loginPageOpened);
    }

    @Override
    public void finish() {
        super.finish();

        // No transition animation for this invisible activity.
        overridePendingTransition(0, 0);
    }

    /**
     * Opens the login page and keeps this activity waiting behind it.
     */
    private void openLoginPage() {
        Intent openPageIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(DiscordAuth.startAuthorization()));
        Bundle bundle = new Bundle();
        // The session extra asks the browser to open the page as a Custom Tab.
        bundle.putBinder(EXTRA_CUSTOM_TABS_SESSION, null);
        openPageIntent.putExtras(bundle);

        try {
            startActivity(openPageIntent);
        } catch (ActivityNotFoundException ex) {
            // No browser is installed.
            Logger.printInfo(() -> "No browser for the Discord login", ex);
            Utils.showToastLong(StringRef.str("landadex_music_discord_rpc_account_no_browser"));
            finish();
            return;
        }

        // This is recorded only once a browser accepted the intent.
        waiting = new WeakReference<>(this);
    }

    /**
     * @param intent The intent to start from the activity currently waiting for the login page.
     * @return Whether a waiting activity started the intent.
     */
    public static boolean startFromWaitingActivity(@NonNull Intent intent) {
        DiscordLoginActivity activity = waiting.get();

        // A finishing or destroyed activity cannot start the intent, so the caller must handle it
        // itself.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.startActivity(intent);
            return true;
        } else {
            return false;
        }
    }

    private void handleRedirect(@NonNull Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return;
        }

        // The activity is no longer needed once the redirect has arrived.
        finish();

        completeLogin(data);
    }

    private static void completeLogin(@NonNull Uri redirectUri) {
        // The exchange and the user name request block on the network.
        Utils.runOnBackgroundThread(() -> {
            try {
                DiscordAuth.completeAuthorization(redirectUri);

                try {
                    // This uses the access token that completeAuthorization has just saved.
                    Settings.DISCORD_RPC_USER_NAME.save(
                            DiscordApi.fetchUserName(Settings.DISCORD_RPC_ACCESS_TOKEN.get()));
                } catch (Exception ex) {
                    // The user name is only a label: failing to get it does not fail the login.
                    Logger.printInfo(() -> "Could not fetch the Discord user name", ex);
                }

                Utils.runOnMainThread(() -> {
                    // Listeners are notified on the main thread only after the tokens and user
                    // name are saved.
                    DiscordRpcPatch.onLoginChanged();

                    final String userName = Settings.DISCORD_RPC_USER_NAME.get();
                    Utils.showToastShort(StringRef.str("landadex_music_discord_rpc_account_summary_logged_in",
                            userName.isEmpty() ? "Discord" : userName));
                });
            } catch (Exception ex) {
                Logger.printInfo(() -> "Discord login failed", ex);
                // The message may be "State mismatch", "No code", the error returned by Discord,
                // or an HTTP error text.
                Utils.runOnMainThread(() -> Utils.showToastLong(StringRef.str(
                        "landadex_music_discord_rpc_account_login_failed",
                        ex.getMessage())));
            }
        });
    }
}
