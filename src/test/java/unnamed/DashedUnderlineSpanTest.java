/*
 * Checks how DashedUnderlineSpan draws: once setLayout gives it a Layout and the text, draw emits
 * one line for each laid-out line the span covers. Each stroke starts at the span's start offset,
 * ends at the line's right edge or at the span's end, and sits a fixed distance below the
 * baseline. LineCanvas records the lines and the paint instead of drawing.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A dotted underline drawn under the span's own text, one stroke a laid-out line. */
@RunWith(RobolectricTestRunner.class)
public class DashedUnderlineSpanTest {
    /** Keeps the lines drawn on it. */
    private static final class LineCanvas extends Canvas {
        /**
         * Each entry holds startX, startY, stopX and stopY; paint keeps the most recent paint
         * passed in.
         */
        final List<float[]> lines = new ArrayList<>();
        Paint paint;

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            lines.add(new float[] {startX, startY, stopX, stopY});
            this.paint = paint;
        }
    }

    private static DisplayMetrics metrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        // With these metrics, density 2, the stroke sits 3 px below each baseline, as the
        // assertions below expect.
        metrics.density = 2;
        metrics.scaledDensity = 2;
        return metrics;
    }

    private static Layout layout(CharSequence text, int end) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(20);
        // A width of 1000 keeps each line unwrapped, so only the newline splits the text; end
        // limits how much of the text is laid out.
        return StaticLayout.Builder.obtain(text, 0, end, paint, 1000).build();
    }

    @Test
    public void aSpanOverTwoLinesIsUnderlinedToTheFirstLinesEndAndOnUnderTheSecond() {
        SpannableString text = new SpannableString("aaaa\nbbbb");
        DashedUnderlineSpan span = new DashedUnderlineSpan(metrics(), 0);
        // Offsets 2 to 7 cover aa, the newline and bb, stopping before the third b.
        text.setSpan(span, 2, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Layout layout = layout(text, text.length());
        span.setLayout(layout, text);

        LineCanvas canvas = new LineCanvas();
        span.draw(canvas);

        assertEquals(2, canvas.lines.size());
        float first = layout.getLineBaseline(0) + 3;
        assertArrayEquals(new float[] {layout.getPrimaryHorizontal(2), first, layout.getLineRight(0), first},
                canvas.lines.get(0), 0);
        float second = layout.getLineBaseline(1) + 3;
        // The second stroke runs from the start of bbbb at offset 5 to offset 7.
        assertArrayEquals(new float[] {layout.getPrimaryHorizontal(5), second, layout.getPrimaryHorizontal(7), second},
                canvas.lines.get(1), 0);
        // Color 0 given to the constructor comes out as opaque black.
        assertEquals(0xff000000, canvas.paint.getColor());
    }

    @Test
    public void nothingIsDrawnWithoutALayoutOrPastTheLaidOutText() {
        SpannableString text = new SpannableString("aaaa\nbbbb");
        DashedUnderlineSpan span = new DashedUnderlineSpan(metrics(), 0xff00ff00);
        text.setSpan(span, 6, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        LineCanvas canvas = new LineCanvas();

        // There is no layout yet, so nothing is drawn; a layout of only aaaa does not reach offset
        // 6, so again nothing is drawn.
        span.draw(canvas);
        span.setLayout(layout(text, 4), text);
        span.draw(canvas);
        assertEquals(0, canvas.lines.size());

        span.setLayout(layout(text, text.length()), text);
        span.draw(canvas);
        assertEquals(1, canvas.lines.size());
        // A nonzero color is used exactly as given.
        assertEquals(0xff00ff00, canvas.paint.getColor());

        // reset drops the layout, so the next draw adds no line.
        span.reset();
        span.draw(canvas);
        assertEquals(1, canvas.lines.size());
    }
}
