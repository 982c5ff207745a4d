/*
 * Robolectric tests for CircularBitmapDrawable, which wraps a child drawable and draws it as the
 * circle inscribed in its bounds. When the border width is above zero, it adds a second, smaller
 * circle. CircleCanvas replaces real rendering by capturing the centre and radius of each
 * drawCircle call, so the geometry is checked as plain numbers. CountingCallback sits above the
 * wrapper and counts the invalidations it passes upward. Each child's own callback is read back to
 * check which drawable owns it after a swap.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A drawable shown clipped to the circle inscribed in its bounds, with an optional border. */
@RunWith(RobolectricTestRunner.class)
public class CircularBitmapDrawableTest {
    /** Records each circle drawn as {cx, cy, radius}. */
    private static final class CircleCanvas extends Canvas {
        /**
         * Kept in draw order and never cleared, so index 0 is the first circle drawn and the size
         * counts across repeated draws on one canvas.
         */
        final List<float[]> circles = new ArrayList<>();

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            // Only the geometry is kept: the paint is ignored and nothing is rendered, so colours
            // are not checked by these tests.
            circles.add(new float[] {cx, cy, radius});
        }
    }

    private static final class CountingCallback implements Drawable.Callback {
        int invalidations;

        /**
         * Only invalidations are counted; scheduling calls are accepted and dropped.
         */
        @Override public void invalidateDrawable(Drawable who) { invalidations++; }
        @Override public void scheduleDrawable(Drawable who, Runnable what, long when) {}
        @Override public void unscheduleDrawable(Drawable who, Runnable what) {}
    }

    private static void assertCircle(float[] circle, float cx, float cy, float radius) {
        assertEquals(cx, circle[0], 0.001f);
        assertEquals(cy, circle[1], 0.001f);
        assertEquals(radius, circle[2], 0.001f);
    }

    @Test
    public void drawsInscribedCircleWithBorderInsideIt() {
        CircularBitmapDrawable circular =
                new CircularBitmapDrawable(new ColorDrawable(Color.RED), 4f, Color.WHITE);
        // The bounds are 100 wide and 60 tall starting at x 10, so the centre is (10 + 50, 30) =
        // (60, 30) and the radius is half the shorter side, 30.
        circular.setBounds(10, 0, 110, 60);
        CircleCanvas canvas = new CircleCanvas();

        circular.draw(canvas);

        assertEquals(2, canvas.circles.size());
        assertCircle(canvas.circles.get(0), 60f, 30f, 30f);
        // With a border width of 4, the second radius is 30 minus half of 4, giving 28.
        assertCircle(canvas.circles.get(1), 60f, 30f, 28f);
    }

    @Test
    public void noBorderWithoutWidthAndNothingWithoutBoundsOrDrawable() {
        CircularBitmapDrawable circular =
                new CircularBitmapDrawable(new ColorDrawable(Color.RED), 0f, Color.WHITE);
        CircleCanvas canvas = new CircleCanvas();
        // No bounds have been set yet, so nothing is drawn.
        circular.draw(canvas);
        assertEquals(0, canvas.circles.size());

        circular.setBounds(0, 0, 40, 40);
        // A zero border width draws only the inscribed circle: a 40 by 40 box gives centre (20,
        // 20) and radius 20.
        circular.draw(canvas);
        assertEquals(1, canvas.circles.size());
        assertCircle(canvas.circles.get(0), 20f, 20f, 20f);

        // With no child drawable, drawing adds nothing, so the count stays at the one circle from
        // the previous draw.
        circular.setDrawable(null);
        circular.draw(canvas);
        assertEquals(1, canvas.circles.size());
    }

    @Test
    public void childInvalidationsCoalesceUntilNextDraw() {
        ColorDrawable child = new ColorDrawable(Color.RED);
        CircularBitmapDrawable circular = new CircularBitmapDrawable(child, 0f, 0);
        CountingCallback callback = new CountingCallback();
        circular.setCallback(callback);
        circular.setBounds(0, 0, 20, 20);
        // The draw arms forwarding: after it, only the first child invalidation reaches the
        // callback.
        circular.draw(new CircleCanvas());

        child.invalidateSelf();
        // This one is swallowed because no draw has happened since the last forwarded
        // invalidation.
        child.invalidateSelf();
        assertEquals(1, callback.invalidations);

        // A new draw re-arms forwarding, so the next child invalidation goes through and the count
        // reaches 2.
        circular.draw(new CircleCanvas());
        child.invalidateSelf();
        assertEquals(2, callback.invalidations);
    }

    @Test
    public void replacingDrawableDetachesOnlyItsOwnCallback() {
        ColorDrawable first = new ColorDrawable(Color.RED);
        ColorDrawable second = new ColorDrawable(Color.BLUE);
        CircularBitmapDrawable circular = new CircularBitmapDrawable(first, 0f, 0);
        // The constructor installs the wrapper as the child's callback.
        assertSame(circular, first.getCallback());

        circular.setDrawable(second);
        // Swapping children clears the old child's callback and installs the wrapper on the new
        // one.
        assertNull(first.getCallback());
        assertSame(circular, second.getCallback());

        CountingCallback other = new CountingCallback();
        // Once the child's callback belongs to another object, removing the child leaves that
        // callback in place; only a callback still pointing at the wrapper is cleared.
        second.setCallback(other);
        circular.setDrawable(null);
        assertSame(other, second.getCallback());
    }
}
