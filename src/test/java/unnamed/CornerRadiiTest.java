/*
 * Builds corner outlines with CornerRadii.buildPath under Robolectric's legacy graphics mode and
 * checks the resulting Path. A shaped corner with a small scale must still give a measurable
 * outline, and an outline with no radius set must keep a square corner even after a rounded
 * outline was built.
 */
package unnamed;

import static org.junit.Assert.assertFalse;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The outline path of a rectangle with rounded or shaped corners. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CornerRadiiTest {
    /** True when the square left..right, top..bottom lies wholly outside the path. */
    private static boolean outside(Path path, float left, float top, float right, float bottom) {
        // Path.op stores the intersection in square itself, so an empty square means the two
        // shapes do not overlap.
        Path square = new Path();
        square.addRect(left, top, right, bottom, Path.Direction.CW);
        square.op(path, Path.Op.INTERSECT);
        return square.isEmpty();
    }

    @Test
    public void aCornerShapeBelowOneHalfGivesAPathOfFiniteLength() {
        CornerRadii radii = new CornerRadii();
        // The per-corner values apply; only the top left corner gets a scale, 0.3.
        radii.isUniform = false;
        radii.topLeftRadius = 10f;
        radii.topRightRadius = 10f;
        radii.bottomLeftRadius = 10f;
        radii.bottomRightRadius = 10f;
        radii.topLeftScale = 0.3f;
        Path path = new Path();

        radii.buildPath(new RectF(0, 0, 100, 50), path, Path.Direction.CW);

        // PathMeasure sums the lengths of the path's segments, so a NaN here would come from a
        // non-finite point in the outline.
        assertFalse(Float.isNaN(new PathMeasure(path, false).getLength()));
    }

    @Test
    public void anOutlineWithoutRadiusHasSquareCornersAfterARoundedOne() {
        RectF rect = new RectF(0, 0, 100, 100);
        CornerRadii rounded = new CornerRadii();
        rounded.uniformRadius = 40f;
        rounded.buildPath(rect, new Path(), Path.Direction.CW);
        CornerRadii square = new CornerRadii();
        Path path = new Path();

        square.buildPath(rect, path, Path.Direction.CW);

        // A 40 radius arc would leave the 2x2 square at the corner outside the path, so an overlap
        // shows the corner is square.
        assertFalse(outside(path, 0, 0, 2, 2));
    }
}
