/*
 * Shows the Discord account state as a settings row and lets the user log in or out from it. The
 * summary is rebuilt by updateSummary from DiscordAuth, DiscordRpcPatch and the stored user name,
 * both during construction and whenever the listener sees the refresh token or user name change. A
 * click opens DiscordLoginActivity when logged out; when logged in, it opens a confirmation dialog
 * whose OK button logs out and then notifies DiscordRpcPatch.
 */
package app.landadex.extension.music.settings.preference;

import static app.landadex.extension.shared.StringRef.str;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.util.AttributeSet;

import app.landadex.extension.music.patches.discordrpc.DiscordAuth;
import app.landadex.extension.music.patches.discordrpc.DiscordLoginActivity;
import app.landadex.extension.music.patches.discordrpc.DiscordRpcPatch;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.settings.Setting;
import app.landadex.extension.shared.ui.CustomDialog;

@SuppressWarnings({"deprecation", "unused"})
public class DiscordAccountPreference extends Preference {
    // Kept in a field so it stays reachable as long as this preference, since SharedPreferences
    // does not hold strong references to registered listeners; only the two account keys trigger a
    // refresh.
    private final SharedPreferences.OnSharedPreferenceChangeListener accountListener =
            (prefs, key) -> {
                if (Settings.DISCORD_RPC_REFRESH_TOKEN.key.equals(key)
                        || Settings.DISCORD_RPC_USER_NAME.key.equals(key)) {
                    updateSummary();
                }
            };

    public DiscordAccountPreference(Context context) {
        super(context);
        init();
    }

    public DiscordAccountPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DiscordAccountPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DiscordAccountPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setSelectable(true);
        // Not persistent because the account state lives in Settings and DiscordAuth, not under a
        // key of this preference.
        setPersistent(false);
        updateSummary();
        Setting.preferences.preferences.registerOnSharedPreferenceChangeListener(accountListener);
    }

    private void updateSummary() {
        String value;
        // Login is checked first, so an installed Discord app changes the summary only while
        // logged out.
        if (DiscordAuth.isLoggedIn()) {
            value = str("landadex_music_discord_rpc_account_summary_logged_in", getUserName());
        } else if (DiscordRpcPatch.isDiscordAppInstalled()) {
            value = str("landadex_music_discord_rpc_account_summary_discord_app");
        } else {
            value = str("landadex_music_discord_rpc_account_summary_logged_out");
        }
        setSummary(value);
    }

    private static String getUserName() {
        String userName = Settings.DISCORD_RPC_USER_NAME.get();
        // An empty stored name shows as "Discord" in both the summary and the dialog instead of a
        // blank.
        return userName.isEmpty() ? "Discord" : userName;
    }

    @Override
    public void onClick() {
        if (!DiscordAuth.isLoggedIn()) {
            DiscordLoginActivity.start(getContext());
            return;
        }

        new CustomDialog.Builder(getContext())
                .setTitle(str("landadex_music_discord_rpc_account_title"))
                .setMessage(str("landadex_music_discord_rpc_account_summary_logged_in", getUserName()))
                .setOkButton(str("landadex_music_scrobbling_log_out"), () -> {
                    DiscordAuth.logOut();
                    // Refreshes the summary at once instead of relying on the preference listener,
                    // and lets the RPC patch react to the logout.
                    onLoginChanged();
                    Utils.showToastShort(str("landadex_music_scrobbling_logged_out_toast"));
                })
                .setCancelButton(() -> { })
                .show();
    }

    /**
     * Refreshes the summary and notifies the RPC patch that the login state changed.
     */
    private void onLoginChanged() {
        updateSummary();
        DiscordRpcPatch.onLoginChanged();
    }
}
