/*
 * Draws a RoundedBackgroundDrawable after a press and a release onto a canvas that records fill
 * colours. This shows which colour the saved theme setting makes it use once the press ends. The
 * saved settings are cleared after each test so that one test's colour cannot leak into the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.settings.Setting;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The litho background drawable: its theme colour, as the theme setting resolves it. */
@RunWith(RobolectricTestRunner.class)
public class RoundedBackgroundDrawableTest {
    /** Records the paint colour of each rect drawn. */
    private static final class RectCanvas extends Canvas {
        final List<Integer> colors = new ArrayList<>();

        @Override
        public void drawRect(RectF rect, Paint paint) {
            // Only drawRect is recorded; other draw calls leave the list unchanged.
            colors.add(paint.getColor());
        }
    }

    @After
    public void tearDown() {
        Setting.preferences.preferences.edit().clear().commit();
    }

    @Test
    public void releasingThePressRestoresTheThemedColour() {
        Settings.THEME_DARK_BACKGROUND_COLOR.save("#000000");
        RoundedBackgroundDrawable drawable = new RoundedBackgroundDrawable();
        // A dark grey, distinct from the saved black, so the expected BLACK shows the saved
        // setting, not this field, decides the colour after the release.
        drawable.themeColor = Color.rgb(0x20, 0x20, 0x20);
        drawable.setBounds(0, 0, 100, 40);

        drawable.setState(new int[] {android.R.attr.state_pressed});
        drawable.setState(new int[0]);
        RectCanvas canvas = new RectCanvas();
        drawable.draw(canvas);

        // Exactly one rect is expected, and it is drawn in black.
        assertEquals(List.of(Color.BLACK), canvas.colors);
    }
}
