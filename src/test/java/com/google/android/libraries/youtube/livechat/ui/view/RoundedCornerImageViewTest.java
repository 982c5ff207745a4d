/*
 * drawnClip draws the view into a 200x200 bitmap through a Canvas that copies each path passed to
 * clipPath, and the tests inspect that copy. clips() intersects a small square with the clip and
 * reports whether nothing is left, meaning the square lies outside it; bounds() gives the clip's
 * exact extent. The tests compare inflated and code-built views, and check how the clip follows
 * layout size changes.
 */
package com.google.android.libraries.youtube.livechat.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The chat's rounded image: it draws clipped to a rounded rect of its own size, 4dp corners unless set. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class RoundedCornerImageViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The clip that a draw of the view sets on the canvas. */
    private static Path drawnClip(RoundedCornerImageView view) {
        // A one-element array lets the anonymous Canvas hand the path back, since a captured local
        // must be effectively final.
        Path[] clip = new Path[1];
        view.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public boolean clipPath(Path path) {
                // A copy is kept so later changes to the passed path don't alter it; if clipPath
                // runs more than once only the last path remains, and if it never runs the result
                // is null.
                clip[0] = new Path(path);
                return super.clipPath(path);
            }
        });
        return clip[0];
    }

    private static boolean clips(Path clip, float left, float top, float right, float bottom) {
        Path square = new Path();
        square.addRect(left, top, right, bottom, Path.Direction.CW);
        // op replaces square with its intersection with clip, in place.
        square.op(clip, Path.Op.INTERSECT);
        // True means the clip cuts the whole square away; false means some of it is drawn.
        return square.isEmpty();
    }

    private static RectF bounds(Path path) {
        RectF bounds = new RectF();
        // true asks for the exact bounds of the path rather than of its control points.
        path.computeBounds(bounds, true);
        return bounds;
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void anInflatedViewDrawsWithFourDpCornersOverItsWholeSize() {
        // An attribute set, even an empty one, selects the constructor that the tests expect to
        // apply the 4dp default; the context-only constructor below gives square corners.
        RoundedCornerImageView view = new RoundedCornerImageView(context, Robolectric.buildAttributeSet().build());
        // layout alone sets the 100x50 size; no measure pass runs before the draw.
        view.layout(0, 0, 100, 50);

        Path clip = drawnClip(view);
        assertEquals(new RectF(0, 0, 100, 50), bounds(clip));
        // 4dp is 8px at density 2: the corner square 1..2 lies outside the arc, the middle inside.
        assertTrue(clips(clip, 1, 1, 2, 2));
        // Same check at the bottom-right corner, 1px in from both edges.
        assertTrue(clips(clip, 98, 48, 99, 49));
        // A 2x2 square at the centre, 49..51 by 24..26, must survive the intersection.
        assertFalse(clips(clip, 49, 24, 51, 26));
    }

    @Test
    public void aViewMadeInCodeHasSquareCorners() {
        RoundedCornerImageView view = new RoundedCornerImageView(context);
        view.layout(0, 0, 100, 50);

        // The top-left pixel 0..1 stays inside the clip, so the corner is not rounded.
        assertFalse(clips(drawnClip(view), 0, 0, 1, 1));
    }

    @Test
    public void aResizeRebuildsTheClipAndAnEmptySizeKeepsTheLastOne() {
        RoundedCornerImageView view = new RoundedCornerImageView(context, Robolectric.buildAttributeSet().build());
        view.layout(0, 0, 100, 50);
        // The resize to 60x30 must replace the 100x50 clip, so the bounds match the new size.
        view.layout(0, 0, 60, 30);
        assertEquals(new RectF(0, 0, 60, 30), bounds(drawnClip(view)));

        // At zero width the view keeps drawing with the previous 60x30 clip rather than an empty
        // one.
        view.layout(0, 0, 0, 30);

        assertEquals(new RectF(0, 0, 60, 30), bounds(drawnClip(view)));
    }
}
