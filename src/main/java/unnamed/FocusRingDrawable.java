/*
 * Fills a rectangle as four nested bands, each in its own fixed color. The constructor takes four
 * rectangles from outermost to innermost and turns them into three ring paths and one solid inner
 * path; draw then fills them from the outside in. setAlpha and setColorFilter do nothing, so alpha
 * and color filters are ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class FocusRingDrawable extends Drawable {
    private static final int firstColor = -1460227477;
    private static final int secondColor = -1459624551;
    private static final int thirdColor = -1936472963;
    private static final int fourthColor = -1469077284;

    /**
     * These Paint objects are static, so every instance shares the same four.
     */
    private static final Paint firstPaint = OverlayRemover.createPaint(firstColor);
    private static final Paint secondPaint = OverlayRemover.createPaint(secondColor);
    private static final Paint thirdPaint = OverlayRemover.createPaint(thirdColor);
    private static final Paint fourthPaint = OverlayRemover.createPaint(fourthColor);

    private final Path firstRingPath = new Path();
    private final Path secondRingPath = new Path();
    private final Path thirdRingPath = new Path();
    private final Path innerPath = new Path();

    public FocusRingDrawable(RectF outerRect, RectF firstInnerRect, RectF secondInnerRect, RectF innerRect) {
        // Each ring is its outer rectangle added clockwise plus its inner rectangle added
        // counter-clockwise. Under the default winding fill the two directions cancel, which
        // leaves the inner rectangle as a hole so the bands never overlap.
        firstRingPath.addRect(outerRect, Path.Direction.CW);
        firstRingPath.addRect(firstInnerRect, Path.Direction.CCW);
        secondRingPath.addRect(firstInnerRect, Path.Direction.CW);
        secondRingPath.addRect(secondInnerRect, Path.Direction.CCW);
        thirdRingPath.addRect(secondInnerRect, Path.Direction.CW);
        thirdRingPath.addRect(innerRect, Path.Direction.CCW);
        innerPath.addRect(innerRect, Path.Direction.CW);
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawPath(firstRingPath, firstPaint);
        canvas.drawPath(secondRingPath, secondPaint);
        canvas.drawPath(thirdRingPath, thirdPaint);
        canvas.drawPath(innerPath, fourthPaint);
    }
}
