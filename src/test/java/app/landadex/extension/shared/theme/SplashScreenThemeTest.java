/*
 * Checks that SplashScreenTheme.apply hands the given theme resource to the activity's splash
 * screen, and reads it back through Robolectric's RoboSplashScreen fake.
 */
package app.landadex.extension.shared.theme;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboSplashScreen;

/** The splash screen theme set on the activity at its injection point. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenThemeTest {
    @Test
    public void theActivitysSplashScreenTakesTheTheme() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();

        SplashScreenTheme.apply(activity, android.R.style.Theme_Material_NoActionBar);

        // The cast reaches the fake's getSplashScreenTheme, which returns the theme that was set
        // on the splash screen.
        assertEquals(android.R.style.Theme_Material_NoActionBar,
                ((RoboSplashScreen) activity.getSplashScreen()).getSplashScreenTheme());
    }
}
