/*
 * Checks PlaceholderAnimationDrawable, which is built from an ImageView, an animation resource and
 * a placeholder resource. showAnimation starts it with the frames, durations and one-shot setting
 * of the resource's AnimationDrawable. A resource that is not an animation becomes a single frame
 * of zero duration. Hiding the drawable stops it and leaves another drawable in the view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The loading animation that falls back to a still placeholder: frames copied once, placeholder when hidden. */
@RunWith(RobolectricTestRunner.class)
public class PlaceholderAnimationDrawableTest {

    // A framework animation-list and a plain framework image.
    private static final int ANIMATION = android.R.drawable.stat_sys_download;
    private static final int PLACEHOLDER = android.R.drawable.ic_delete;

    // Not in a shown window: the view hides whatever drawable it is given.
    private static ImageView imageView() {
        return new ImageView(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showAnimationRunsTheResourceFramesCopiedOnce() {
        ImageView view = imageView();
        // A separate copy loaded from the same resource, used as the reference for the copied
        // frames.
        AnimationDrawable source = (AnimationDrawable) view.getContext().getDrawable(ANIMATION);
        PlaceholderAnimationDrawable drawable = new PlaceholderAnimationDrawable(view, ANIMATION, PLACEHOLDER);

        drawable.showAnimation();
        // The second call must not add the frames again: the frame count still equals the
        // source's.
        drawable.showAnimation();

        assertTrue(drawable.isRunning());
        assertEquals(source.getNumberOfFrames(), drawable.getNumberOfFrames());
        assertEquals(source.getDuration(0), drawable.getDuration(0));
        assertEquals(source.isOneShot(), drawable.isOneShot());
    }

    @Test
    public void aResourceThatIsNoAnimationPlaysThePlaceholderAsOneFrame() {
        PlaceholderAnimationDrawable drawable = new PlaceholderAnimationDrawable(imageView(), PLACEHOLDER, PLACEHOLDER);

        assertEquals(1, drawable.getNumberOfFrames());
        // The placeholder image serves as the animation resource here, so the fallback builds its
        // one frame from it.
        assertEquals(0, drawable.getDuration(0));
    }

    @Test
    public void whenTheViewHidesTheAnimationThePlaceholderTakesItsPlace() {
        ImageView view = imageView();
        PlaceholderAnimationDrawable drawable = new PlaceholderAnimationDrawable(view, ANIMATION, PLACEHOLDER);
        drawable.showAnimation();

        // Hiding the drawable stops the animation, and the view ends up holding a drawable other
        // than this one.
        drawable.setVisible(false, false);

        assertFalse(drawable.isRunning());
        assertNotNull(view.getDrawable());
        assertNotSame(drawable, view.getDrawable());
    }
}
