/*
 * Each of left, top, right and bottom is start plus fraction times (end minus start). Fractions 0
 * and 1 give rects equal to start and end, and neither input rect is modified.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Animating bounds: each edge moves on its own, the ends stay untouched. */
@RunWith(RobolectricTestRunner.class)
public class RectEvaluatorTest {

    @Test
    public void eachEdgeIsInterpolatedOnItsOwn() {
        Rect start = new Rect(0, 10, 100, 200);
        // End's right is left of its left and its bottom above its top; the edges still move one
        // by one, with no reordering.
        Rect end = new Rect(40, 30, 20, 0);

        // At 0.25: left 0+0.25*40=10, top 10+0.25*20=15, right 100-0.25*80=80, bottom
        // 200-0.25*200=150.
        Rect mid = (Rect) new RectEvaluator().evaluate(0.25f, start, end);

        assertEquals(new Rect(10, 15, 80, 150), mid);
    }

    @Test
    public void endsGiveTheirRectsAndAreLeftUnchanged() {
        Rect start = new Rect(1, 2, 3, 4);
        Rect end = new Rect(5, 6, 7, 8);
        RectEvaluator evaluator = new RectEvaluator();

        assertEquals(start, evaluator.evaluate(0f, start, end));
        assertEquals(end, evaluator.evaluate(1f, start, end));
        // Comparing with freshly built rects shows evaluate wrote into neither argument.
        assertEquals(new Rect(1, 2, 3, 4), start);
        assertEquals(new Rect(5, 6, 7, 8), end);
    }
}
