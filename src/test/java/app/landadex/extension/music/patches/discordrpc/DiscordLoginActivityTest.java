/*
 * Robolectric tests of the Discord sign-in activity, each building it through an
 * ActivityController and reading back the intents it starts and whether it is finishing. Without a
 * redirect intent, setup starts a VIEW intent for the authorize path, and a later pause and resume
 * finishes the activity. Started with the redirect URI as its data, it finishes during setup and
 * starts nothing. The refresh-rate test registers extra display modes, flips a preference, and
 * checks the preferred mode id that the window asks for right after creation.
 */
package app.landadex.extension.music.patches.discordrpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.Display;
import app.landadex.extension.shared.settings.Setting;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowDisplayManager;

/** The sign-in activity: opens Discord's page, cancels on a bare return, closes on the redirect. */
@RunWith(RobolectricTestRunner.class)
public class DiscordLoginActivityTest {
    @Test
    public void theLoginPageOpensAndABareReturnCancels() {
        ActivityController<DiscordLoginActivity> controller =
                Robolectric.buildActivity(DiscordLoginActivity.class).setup();
        DiscordLoginActivity activity = controller.get();

        // getNextStartedActivity takes the intent off the shadow's queue, so the null at the end
        // proves the resume started no second page.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("/oauth2/authorize", page.getData().getPath());
        assertFalse(activity.isFinishing());

        // Pausing and resuming with no redirect intent stands for the user coming back from the
        // browser without signing in.
        controller.pause().resume();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theRedirectClosesTheActivityWithoutOpeningThePage() {
        // The redirect carries a state and a code in its query; with this intent the activity
        // finishes at setup and never opens the page.
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(DiscordAuth.REDIRECT_URI + "?state=other&code=abc"));

        DiscordLoginActivity activity = Robolectric.buildActivity(DiscordLoginActivity.class, redirect).setup().get();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The window asks for the display's fastest mode at its resolution before the activity is created.
     * Robolectric gives the activity a display of its own, as Android does, only when asked to.
     */
    @Test
    public void withHighRefreshRateOnTheWindowAsksForTheFastestModeAtTheDisplaysResolution() {
        // The current mode's id and physical size are the base for the added modes, so ids never
        // clash with it and the resolutions match it exactly.
        Display.Mode current = ShadowDisplay.getDefaultDisplay().getMode();
        int width = current.getPhysicalWidth();
        int height = current.getPhysicalHeight();
        // The expected pick is id+1. The 144 Hz mode is skipped because its resolution is doubled,
        // and the 90 Hz mode at the same resolution is slower than the 120 Hz one.
        ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY, current,
                new Display.Mode(current.getModeId() + 1, width, height, 120f),
                new Display.Mode(current.getModeId() + 2, width * 2, height * 2, 144f),
                new Display.Mode(current.getModeId() + 3, width, height, 90f));
        System.setProperty("robolectric.createActivityContexts", "true");
        // The finally block clears the property, so later tests in the same JVM get Robolectric's
        // default contexts.
        try {
            // commit writes synchronously, so the activity created next reads the new value.
            Setting.preferences.preferences.edit().putBoolean("landadex_force_high_refresh_rate", true).commit();
            // Only create() runs, because the preferred mode is expected on the window's
            // attributes by then.
            DiscordLoginActivity fast = Robolectric.buildActivity(DiscordLoginActivity.class).create().get();
            assertEquals(current.getModeId() + 1, fast.getWindow().getAttributes().preferredDisplayModeId);

            Setting.preferences.preferences.edit().putBoolean("landadex_force_high_refresh_rate", false).commit();
            DiscordLoginActivity plain = Robolectric.buildActivity(DiscordLoginActivity.class).create().get();
            // An id of 0 means the window asks for no particular mode.
            assertEquals(0, plain.getWindow().getAttributes().preferredDisplayModeId);
        } finally {
            System.clearProperty("robolectric.createActivityContexts");
        }
    }
}
