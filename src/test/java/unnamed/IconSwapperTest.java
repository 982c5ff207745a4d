/*
 * Tests IconSwapper, which switches an ImageView between a default and an active drawable. The
 * constructor shows the default, and showActive and showDefault switch between the two. When the
 * active icon is null, showActive shows the default. setActiveIcon repaints only while the active
 * icon is being shown.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The icon shows the default until made active; a missing active icon falls back to the default. */
@RunWith(RobolectricTestRunner.class)
public class IconSwapperTest {

    private final ImageView image = new ImageView(RuntimeEnvironment.getApplication());
    /**
     * Three distinct drawables, so assertSame can tell which one the view shows.
     */
    private final Drawable defaultIcon = new ColorDrawable(1);
    private final Drawable activeIcon = new ColorDrawable(2);
    private final Drawable newActiveIcon = new ColorDrawable(3);

    @Test
    public void switchesBetweenDefaultAndActive() {
        // Building the swapper already puts the default icon on the view.
        IconSwapper swapper = new IconSwapper(image, defaultIcon, activeIcon);
        assertSame(defaultIcon, image.getDrawable());
        swapper.showActive();
        assertSame(activeIcon, image.getDrawable());
        swapper.showDefault();
        assertSame(defaultIcon, image.getDrawable());
    }

    @Test
    public void withoutActiveIconShowsDefault() {
        IconSwapper swapper = new IconSwapper(image, defaultIcon, null);
        // The view is set to another drawable from outside first, so the next assertion shows that
        // showActive put the default back.
        image.setImageDrawable(activeIcon);
        swapper.showActive();
        assertSame(defaultIcon, image.getDrawable());
        swapper.setActiveIcon(newActiveIcon);
        // After showActive fell back to the default, setting an active icon does not repaint the
        // view.
        assertSame(defaultIcon, image.getDrawable());
    }

    @Test
    public void newActiveIconRepaintsOnlyWhileActiveShown() {
        IconSwapper swapper = new IconSwapper(image, defaultIcon, activeIcon);
        swapper.setActiveIcon(newActiveIcon);
        // The default is showing, so the new active icon is stored but not drawn.
        assertSame(defaultIcon, image.getDrawable());
        swapper.showActive();
        swapper.setActiveIcon(activeIcon);
        // While the active icon shows, replacing it repaints the view at once.
        assertSame(activeIcon, image.getDrawable());
        swapper.showDefault();
        swapper.setActiveIcon(newActiveIcon);
        // Back on the default, a new active icon leaves the view unchanged.
        assertSame(defaultIcon, image.getDrawable());
    }
}
