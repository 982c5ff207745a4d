/*
 * Runs StatusBarColorController on a Robolectric activity and reads the window's status bar colour
 * after each call. The activity's Resources are swapped for one that answers three colour ids with
 * fixed test colours. Construction paints the light colour, and setProgress switches between the
 * light and scrolled colours. Dark mode uses darkColor, and setEnabled(false) holds back painting
 * until the controller is enabled again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.Resources;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The status bar colour that a header paints while its page scrolls. */
@RunWith(RobolectricTestRunner.class)
public class StatusBarColorControllerTest {

    /**
     * The values are distinct and opaque, so each assertion shows which of the three colours was
     * painted.
     */
    private static final int LIGHT = 0xFF111111;
    private static final int DARK = 0xFF222222;
    private static final int SCROLLED = 0xFF333333;

    /** The app's three colours, served without the app's resources. */
    public static class ColorActivity extends Activity {
        private Resources colors;

        /**
         * Called once the activity is built and set up; until then, getResources returns the
         * activity's own Resources.
         */
        void installColors() {
            Resources base = super.getResources();
            // The subclass reuses the base assets, metrics and configuration, so only getColor
            // differs. Ids other than the three fall back to the normal lookup.
            colors = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public int getColor(int id, Resources.Theme theme) {
                    switch (id) {
                        case 2131101171: return LIGHT;
                        case 2131102123: return DARK;
                        case 2131101974: return SCROLLED;
                        default: return super.getColor(id, theme);
                    }
                }
            };
        }

        @Override
        public Resources getResources() {
            // colors is null until installColors runs, so setup itself works with the normal
            // resources.
            return colors != null ? colors : super.getResources();
        }
    }

    private ColorActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ColorActivity.class).setup().get();
        activity.installColors();
    }

    private int statusBar() {
        return activity.getWindow().getStatusBarColor();
    }

    @Test
    public void paintsTheLightColourAtRestAndTheScrolledColourOnceScrolled() {
        StatusBarColorController controller = new StatusBarColorController(activity);
        // The constructor paints straight away: the light colour is on the bar before any progress
        // is set.
        assertEquals(LIGHT, statusBar());

        // A progress of 0.3 paints the scrolled colour; -0.2 below paints the light one again.
        controller.setProgress(0.3f);
        assertEquals(SCROLLED, statusBar());

        controller.setProgress(-0.2f);
        assertEquals(LIGHT, statusBar());
    }

    @Test
    public void darkModeUsesTheDarkColourThatASourceSets() {
        StatusBarColorController controller = new StatusBarColorController(activity);
        controller.darkMode = true;
        // ORing with 0xff000000 gives 0x123456 full alpha, so the bar reads 0xFF123456.
        controller.darkColor = 0x123456 | 0xff000000;
        controller.updateStatusBarColor();
        assertEquals(0xFF123456, statusBar());

        // In dark mode a new light colour is stored but not shown; it appears once dark mode is
        // off and the colour is updated.
        controller.setLightColor(0xFF444444);
        assertEquals(0xFF123456, statusBar());
        controller.darkMode = false;
        controller.updateStatusBarColor();
        assertEquals(0xFF444444, statusBar());
    }

    @Test
    public void aDisabledControllerLeavesTheBarUntilReEnabled() {
        StatusBarColorController controller = new StatusBarColorController(activity);
        controller.setEnabled(false);
        // While disabled, the new light colour leaves the bar at LIGHT; enabling again paints the
        // stored colour.
        controller.setLightColor(0xFF444444);
        assertEquals(LIGHT, statusBar());

        controller.setEnabled(true);
        assertEquals(0xFF444444, statusBar());
    }
}
