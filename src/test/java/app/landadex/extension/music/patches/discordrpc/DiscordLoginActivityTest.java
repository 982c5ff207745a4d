package app.landadex.extension.music.patches.discordrpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The sign-in activity: opens Discord's page, cancels on a bare return, closes on the redirect. */
@RunWith(RobolectricTestRunner.class)
public class DiscordLoginActivityTest {
    @Test
    public void theLoginPageOpensAndABareReturnCancels() {
        ActivityController<DiscordLoginActivity> controller =
                Robolectric.buildActivity(DiscordLoginActivity.class).setup();
        DiscordLoginActivity activity = controller.get();

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("/oauth2/authorize", page.getData().getPath());
        assertFalse(activity.isFinishing());

        controller.pause().resume();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theRedirectClosesTheActivityWithoutOpeningThePage() {
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(DiscordAuth.REDIRECT_URI + "?state=other&code=abc"));

        DiscordLoginActivity activity = Robolectric.buildActivity(DiscordLoginActivity.class, redirect).setup().get();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
