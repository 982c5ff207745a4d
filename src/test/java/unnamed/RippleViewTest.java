/*
 * Binds a RippleDrawable to a RippleView through its public fields and its background. It then
 * checks that the drawable's invalidations reach invalidateListener, and that a draw with
 * drawEnabled set clears the ripple from the view and from the drawable's callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.RippleDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pooled view a ripple is drawn through: it forwards invalidations while bound and lets go of its ripple once detached. */
@RunWith(RobolectricTestRunner.class)
public class RippleViewTest {
    private final RippleView view = new RippleView(RuntimeEnvironment.getApplication());
    private final RippleDrawable ripple = new RippleDrawable(ColorStateList.valueOf(0xff00ff00), null, null);
    private int invalidations;

    private void bind() {
        view.backgroundDrawable = ripple;
        view.invalidateListener = () -> invalidations++;
        // setBackground makes the view the drawable's callback, which is how invalidateSelf
        // reaches the view and then the listener.
        view.setBackground(ripple);
    }

    @Test
    public void aBoundRipplesInvalidationReachesTheListener() {
        bind();

        ripple.invalidateSelf();

        assertEquals(1, invalidations);
    }

    @Test
    public void drawingADetachedViewReleasesItsRipple() {
        bind();
        Canvas canvas = new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));

        // Before drawEnabled is set, drawing leaves the ripple bound.
        view.draw(canvas);
        assertSame(ripple, view.backgroundDrawable);

        view.drawEnabled = true;
        view.draw(canvas);
        assertNull(view.backgroundDrawable);
        assertNull(view.getBackground());
        // Once the drawable's callback is cleared, its later invalidation is no longer forwarded,
        // so the count stays 0.
        assertNull(ripple.getCallback());
        ripple.invalidateSelf();
        assertEquals(0, invalidations);
    }
}
