/*
 * Checks the account preference row against the stored refresh token. The summary switches from
 * the logged-out text to the logged-in text once a token is saved. A click with no token starts
 * DiscordLoginActivity. Each test first clears the preference store, so it starts with no token.
 */
package app.landadex.extension.music.settings.preference;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Looper;
import app.landadex.extension.music.patches.discordrpc.DiscordLoginActivity;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.settings.Setting;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The Discord account row: its summary follows the stored account, and a tap while logged out starts the login. */
@RunWith(RobolectricTestRunner.class)
public class DiscordAccountPreferenceTest {

    @Before
    public void clearSettings() {
        // Clears the shared preference store so that a token saved by an earlier test cannot make
        // the row start logged in.
        Setting.preferences.preferences.edit().clear().commit();
    }

    @Test
    public void theSummaryFollowsTheStoredAccount() {
        DiscordAccountPreference row = new DiscordAccountPreference(FormDialogs.activity());
        assertEquals(StringRef.str("landadex_music_discord_rpc_account_summary_logged_out"), row.getSummary().toString());

        Settings.DISCORD_RPC_REFRESH_TOKEN.save("token");
        // Runs pending main-looper work so that the row's reaction to the saved token has happened
        // before the summary is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(StringRef.str("landadex_music_discord_rpc_account_summary_logged_in", "Discord"),
                row.getSummary().toString());
    }

    @Test
    public void aTapWhileLoggedOutStartsTheLogin() {
        Activity activity = FormDialogs.activity();

        new DiscordAccountPreference(activity).onClick();

        // The shadow records started intents without launching them; comparing the component
        // checks which activity class was targeted.
        assertEquals(new ComponentName(activity, DiscordLoginActivity.class),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent());
    }
}
