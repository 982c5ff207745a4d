/*
 * Calls PaddedDrawable.create(width, height, left, top, right, bottom) and checks its bounds, the
 * single canvas translation and the bounds the wrapped drawable is drawn with. Negative sizes and
 * paddings are treated as zero. A PaddedDrawable with nothing wrapped leaves the canvas untouched.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A fixed-size drawable drawn inside padding: bounds grow by the padding, content is offset by left/top. */
@RunWith(RobolectricTestRunner.class)
public class PaddedDrawableTest {
    /** Records each translation. */
    private static final class TranslateCanvas extends Canvas {
        /**
         * Each entry is a {dx, dy} pair. The override does not call super, so the canvas itself
         * never moves.
         */
        final List<float[]> translations = new ArrayList<>();

        @Override
        public void translate(float dx, float dy) {
            translations.add(new float[] {dx, dy});
        }
    }

    /** Records the bounds it is drawn with. */
    private static final class RecordingDrawable extends Drawable {
        final List<Rect> drawnBounds = new ArrayList<>();

        /**
         * Copies getBounds() so the recorded value is the one in force during draw, not a later
         * change.
         */
        @Override public void draw(Canvas canvas) { drawnBounds.add(new Rect(getBounds())); }
        @Override public void setAlpha(int alpha) {}
        @Override public void setColorFilter(ColorFilter colorFilter) {}
        @Override public int getOpacity() { return 0; }
    }

    @Test
    public void drawsContentAtItsSizeOffsetByLeftAndTopPadding() {
        PaddedDrawable padded = PaddedDrawable.create(24, 20, 4, 6, 8, 10);
        // 24 + 4 + 8 = 36 wide and 20 + 6 + 10 = 36 high.
        assertEquals(new Rect(0, 0, 36, 36), padded.getBounds());
        RecordingDrawable content = new RecordingDrawable();
        // These bounds differ from the content size on purpose, so the last assertion proves that
        // draw resets them to 24x20.
        content.setBounds(0, 0, 99, 99);
        padded.setWrappedDrawable(content);
        TranslateCanvas canvas = new TranslateCanvas();

        padded.draw(canvas);

        // There is exactly one translation, by left (4) and top (6); the right and bottom padding
        // only widen the bounds.
        assertEquals(1, canvas.translations.size());
        assertEquals(4f, canvas.translations.get(0)[0], 0f);
        assertEquals(6f, canvas.translations.get(0)[1], 0f);
        assertEquals(new Rect(0, 0, 24, 20), content.drawnBounds.get(0));
    }

    @Test
    public void negativeSizesAndPaddingCountAsZero() {
        PaddedDrawable padded = PaddedDrawable.create(-5, 10, -1, 2, 3, -4);
        // Width -5 and left -1 become 0 and right stays 3, so 0 + 0 + 3 = 3 wide; height 10 + top
        // 2 + bottom 0 (from -4) = 12 high.
        assertEquals(new Rect(0, 0, 3, 12), padded.getBounds());
        RecordingDrawable content = new RecordingDrawable();
        padded.setWrappedDrawable(content);
        TranslateCanvas canvas = new TranslateCanvas();

        padded.draw(canvas);

        assertEquals(0f, canvas.translations.get(0)[0], 0f);
        assertEquals(2f, canvas.translations.get(0)[1], 0f);
        // The clamped width of 0 gives an empty content rectangle, which is still drawn.
        assertEquals(new Rect(0, 0, 0, 10), content.drawnBounds.get(0));
    }

    @Test
    public void drawsNothingWithoutContent() {
        PaddedDrawable padded = PaddedDrawable.create(24, 24, 4, 4, 4, 4);
        TranslateCanvas canvas = new TranslateCanvas();

        padded.draw(canvas);

        // No translation was recorded, so draw returns before touching the canvas when no drawable
        // has been wrapped.
        assertTrue(canvas.translations.isEmpty());
    }
}
