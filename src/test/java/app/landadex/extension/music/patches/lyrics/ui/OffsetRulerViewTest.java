/*
 * Tests the view that shows the lyric offset as a ruler label. It starts hidden, clamps offsets to
 * plus or minus 30,000 ms and prints an explicit sign. While a record time is set, it prints that
 * time before the offset. The label is read by drawing onto a bitmap canvas and taking the first
 * text the Robolectric shadow recorded, and a measuring test checks that the height is fixed.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The lyric offset ruler: the label it draws, clamped to the range, and the recording time before it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class OffsetRulerViewTest {
    /**
     * onDraw is called directly, and the label must be the first text drawn for event 0 to be it.
     */
    private static String drawnLabel(OffsetRulerView ruler) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888));
        ruler.onDraw(canvas);
        return shadowOf(canvas).getDrawnTextEvent(0).text;
    }

    @Test
    public void startsHiddenAndShowsZeroWithAPlusSign() {
        OffsetRulerView ruler = new OffsetRulerView(RuntimeEnvironment.getApplication());

        assertEquals(View.GONE, ruler.getVisibility());
        // Zero still gets a plus sign.
        assertEquals("+0ms", drawnLabel(ruler));
    }

    @Test
    public void offsetsPastTheRangeAreClampedAndNegativesKeepTheirSign() {
        OffsetRulerView ruler = new OffsetRulerView(RuntimeEnvironment.getApplication());

        // 45,000 is past the range and is shown as 30,000; -45,000 likewise clamps to -30,000.
        ruler.setOffsetMs(45000);
        assertEquals("+30000ms", drawnLabel(ruler));
        ruler.setOffsetMs(-45000);
        assertEquals("-30000ms", drawnLabel(ruler));
        ruler.setOffsetMs(-250);
        assertEquals("-250ms", drawnLabel(ruler));
    }

    @Test
    public void whileRecordingTheTimePrecedesTheOffsetUntilItIsCleared() {
        OffsetRulerView ruler = new OffsetRulerView(RuntimeEnvironment.getApplication());
        ruler.setOffsetMs(120);

        // 61,234 ms is printed as 1 minute, 01 seconds and 234 ms, followed by a space and the
        // offset.
        ruler.setRecordTimeMs(61234L);
        assertEquals("1:01.234 +120ms", drawnLabel(ruler));
        // null clears the time, and the label returns to the offset alone.
        ruler.setRecordTimeMs(null);
        assertEquals("+120ms", drawnLabel(ruler));
    }

    @Test
    public void theHeightIsFixedWhateverTheSpec() {
        OffsetRulerView ruler = new OffsetRulerView(RuntimeEnvironment.getApplication());
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;

        // Both specs are EXACTLY, yet only the width is honoured.
        ruler.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));

        assertEquals(300, ruler.getMeasuredWidth());
        // The height is 28 dp converted by the display density and truncated to int.
        assertEquals((int) (28 * density), ruler.getMeasuredHeight());
    }
}
