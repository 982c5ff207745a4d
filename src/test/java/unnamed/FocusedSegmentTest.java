/*
 * Calls FocusedSegment.createFocusedSegment with a transform matrix and a 1080x1920 viewport, then
 * checks the boxes and inverse matrix of the segment it returns. map applies a matrix to one
 * point, so the tests can check where chosen screen points land in the unit square.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;
import java.util.Optional;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The segment a gesture focuses: its box on screen and the matrix from screen pixels to its own 0..1 space. */
@RunWith(RobolectricTestRunner.class)
public class FocusedSegmentTest {
    private static final Size VIEWPORT = new Size(1080, 1920);

    private static float[] map(Matrix matrix, float x, float y) {
        float[] point = {x, y};
        matrix.mapPoints(point);
        return point;
    }

    @Test
    public void anUntransformedSegmentIsASquareAsTallAsTheViewportCentredOnIt() {
        UUID uuid = UUID.randomUUID();

        FocusedSegment segment = (FocusedSegment) FocusedSegment.createFocusedSegment(
                Optional.empty(), Optional.of(uuid), new Matrix(), VIEWPORT).get();

        assertEquals(Optional.of(uuid), segment.uuid);
        // A height of 1920 gives a square 1920 wide. Centred on x = 540, it spans 540 - 960 = -420
        // to 540 + 960 = 1500.
        assertEquals(new Rect(-420, 0, 1500, 1920), segment.boundingBox);
        assertEquals(new Rect(0, 0, 1, 1), segment.localBoundingBox);
        // The viewport centre at 540, 960 maps to the middle of the unit square.
        assertArrayEquals(new float[] {0.5f, 0.5f}, map(segment.inverseTransformMatrix, 540f, 960f), 1e-4f);
    }

    @Test
    public void aScaledSegmentMapsItsScreenCornersToTheUnitSquare() {
        Matrix halfSize = new Matrix();
        halfSize.setScale(0.5f, 0.5f);

        FocusedSegment segment = (FocusedSegment) FocusedSegment.createFocusedSegment(
                Optional.empty(), Optional.empty(), halfSize, VIEWPORT).get();

        // At half scale the square is 960 wide, centred on the viewport: x runs from 540 - 480 =
        // 60 to 1020, and y from 960 - 480 = 480 to 1440.
        assertEquals(new Rect(60, 480, 1020, 1440), segment.boundingBox);
        // The unit square has its origin at the bottom left, as GL textures do.
        assertArrayEquals(new float[] {0f, 1f}, map(segment.inverseTransformMatrix, 60f, 480f), 1e-4f);
        // The opposite corner, bottom right on screen, lands at x 1, y 0 in the flipped square.
        assertArrayEquals(new float[] {1f, 0f}, map(segment.inverseTransformMatrix, 1020f, 1440f), 1e-4f);
    }
}
