/*
 * Animates a Rect by interpolating its left, top, right and bottom edges independently with
 * IntEvaluator, and returns a new Rect for each frame.
 */
package unnamed;

import android.animation.IntEvaluator;
import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Rect start = (Rect)startValue;
        Rect end = (Rect)endValue;
        // IntEvaluator returns start + fraction × (end − start), truncated to an int. For example,
        // left going from 0 to 100 at fraction 0.25 gives 25; the input Rects are not written to.
        IntEvaluator intEv = new IntEvaluator();
        Integer currentLeft = (Integer)intEv.evaluate(fraction, Integer.valueOf(start.left), Integer.valueOf(end.left));
        Integer currentTop = (Integer)intEv.evaluate(fraction, Integer.valueOf(start.top), Integer.valueOf(end.top));
        Integer currentRight = (Integer)intEv.evaluate(fraction, Integer.valueOf(start.right), Integer.valueOf(end.right));
        Integer currentBottom = (Integer)intEv.evaluate(fraction, Integer.valueOf(start.bottom), Integer.valueOf(end.bottom));
        Rect rect = new Rect(currentLeft.intValue(), currentTop.intValue(), currentRight.intValue(), currentBottom.intValue());
        return rect;
    }
}
