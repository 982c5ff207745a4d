/*
 * Draws StrokeLineDrawable onto a Canvas subclass that records each drawLine call, then checks the
 * line's end points and its paint alpha. The drawable takes an inner drawable, a line colour and a
 * stroke width. The tests check where the line lies and that lineVisible false draws nothing, even
 * with a null inner drawable. They also check that setAlpha reaches the line's paint.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A drawable with a stroke line along its bottom edge. */
@RunWith(RobolectricTestRunner.class)
public class StrokeLineDrawableTest {
    /** Records each line drawn as {startX, startY, endX, endY, paint alpha}. */
    private static final class LineCanvas extends Canvas {
        /**
         * Each entry holds the four coordinates followed by the paint alpha as a float.
         */
        final List<float[]> lines = new ArrayList<>();

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            lines.add(new float[] {startX, startY, stopX, stopY, paint.getAlpha()});
        }
    }

    @Test
    public void theLineRunsAlongTheBottomInsetByHalfTheStroke() {
        StrokeLineDrawable drawable = new StrokeLineDrawable(new ColorDrawable(Color.RED), Color.BLACK, 3);
        drawable.setBounds(10, 0, 110, 100);
        LineCanvas canvas = new LineCanvas();

        drawable.draw(canvas);

        assertEquals(1, canvas.lines.size());
        // With stroke 3 and bounds 10..110 by 0..100, the line runs the full width, from x 10 to x
        // 110, at y 98.
        assertArrayEquals(new float[] {10f, 98f, 110f, 98f}, Arrays.copyOf(canvas.lines.get(0), 4), 0f);
    }

    @Test
    public void aHiddenLineIsNotDrawnAndANullDrawableIsAllowed() {
        StrokeLineDrawable drawable = new StrokeLineDrawable(null, Color.BLACK, 2);
        drawable.setBounds(0, 0, 50, 20);
        // A null inner drawable together with a hidden line draws without error and makes no
        // drawLine call.
        drawable.lineVisible = false;
        LineCanvas canvas = new LineCanvas();

        drawable.draw(canvas);

        assertEquals(0, canvas.lines.size());
    }

    @Test
    public void theLineFadesWithTheDrawable() {
        StrokeLineDrawable drawable = new StrokeLineDrawable(new ColorDrawable(Color.RED), Color.BLACK, 2);
        drawable.setBounds(0, 0, 50, 20);
        // Alpha 128 set on the drawable shows up as the alpha of the paint that draws the line.
        drawable.setAlpha(128);
        LineCanvas canvas = new LineCanvas();

        drawable.draw(canvas);

        assertEquals(128f, canvas.lines.get(0)[4], 0f);
    }
}
