/*
 * Checks ChipSpan.getSize with a context whose resources return PADDING for every pixel-offset
 * dimension, so every padding the span reads is 8 px. The expected widths use Paint.measureText on
 * the same Paint, so they hold whatever the text metrics are. Icons are plain ShapeDrawables sized
 * only by their intrinsic dimensions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Chip spans in text: the chip is as wide as its text, both paddings and its icons, with the text measured once. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ChipSpanTest {

    /**
     * Every getDimensionPixelOffset call returns this value, whatever the resource id.
     */
    private static final int PADDING = 8;

    /** A context whose chip dimensions (corner radius, padding, icon spacing) are all PADDING px. */
    private static Context context() {
        Resources base = RuntimeEnvironment.getApplication().getResources();
        // Only getDimensionPixelOffset is overridden, so the real assets, display metrics and
        // configuration serve everything else.
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public int getDimensionPixelOffset(int id) {
                return PADDING;
            }
        };
        // Wrapping the application and replacing getResources gives the span the patched resources
        // while the rest of the context stays real.
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
    }

    private static ShapeDrawable icon(int width) {
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setIntrinsicWidth(width);
        drawable.setIntrinsicHeight(width);
        return drawable;
    }

    @Test
    public void sizeIsTextPlusPaddingsPlusIcons() {
        Paint paint = new Paint();
        float text = paint.measureText("Rock");
        ChipSpan span = new ChipSpan(context(), 0, 0xff202020, Arrays.asList(icon(24), icon(10)));

        // The expected size is the text width, plus PADDING on each side, plus the icons' 24 + 10
        // = 34 px, truncated to int.
        assertEquals((int) (text + 2 * PADDING + 34), span.getSize(paint, "Rock", 0, 4, null));
    }

    @Test
    public void textWidthIsMeasuredOnceAndIconsAreOptional() {
        Paint paint = new Paint();
        // A null icon list is accepted and adds no width.
        ChipSpan span = new ChipSpan(context(), 0, 0xff202020, null);
        int first = span.getSize(paint, "Rock", 0, 4, null);

        assertEquals((int) (paint.measureText("Rock") + 2 * PADDING), first);
        // A longer text gives the same size, so the width measured on the first call is kept and
        // reused.
        assertEquals(first, span.getSize(paint, "Rock and roll", 0, 13, null));
    }
}
