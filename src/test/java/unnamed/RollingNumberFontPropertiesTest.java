/*
 * Checks RollingNumberFontProperties.create against a paint whose measurements are fixed, so each
 * digit width, the height and the baseline can be predicted exactly. It also checks
 * getFontWeightAdjustment against configuration contexts built from the Robolectric application.
 * create is expected to put the colour it is given onto the paint it is given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.text.TextPaint;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rolling number's font: digit widths measured once, line height and baseline, the system weight adjustment. */
@RunWith(RobolectricTestRunner.class)
public class RollingNumberFontPropertiesTest {
    // Digit d measures 10 + d, except 7, the widest; the font reaches 20 above and 5 below the baseline.
    private static final class FakePaint extends TextPaint {
        @Override
        public float measureText(String text) {
            // Digits other than 7 measure 10 plus the digit, so 3 gives 13 and 9 gives 19; 7 gives
            // 40, more than any other digit.
            return "7".equals(text) ? 40f : 10f + Integer.parseInt(text);
        }

        @Override
        public float getFontMetrics(Paint.FontMetrics metrics) {
            metrics.top = -20f;
            metrics.bottom = 5f;
            // The returned 25 equals bottom minus top: 5 - (-20).
            return 25f;
        }
    }

    @Test
    public void eachDigitKeepsItsOwnWidthAndTheRootTheWidest() {
        FakePaint paint = new FakePaint();

        RollingNumberFontProperties font = RollingNumberFontProperties.create(paint, 0xff112233);

        assertEquals(10f, font.getDigitWidth(0), 0f);
        assertEquals(13f, font.getDigitWidth(3), 0f);
        assertEquals(40f, font.getDigitWidth(7), 0f);
        assertEquals(19f, font.getDigitWidth(9), 0f);
        // Index 1 of digitWidths.segments must hold 40, the width of 7, the widest digit.
        assertEquals(40f, font.digitWidths.segments[1], 0f);
        // create must also have set the requested colour on the paint.
        assertEquals(0xff112233, paint.getColor());
    }

    @Test
    public void heightSpansTopToBottomAndTheBaselineLiesBelowTheTop() {
        RollingNumberFontProperties font = RollingNumberFontProperties.create(new FakePaint(), 0);

        // Height is bottom minus top: 5 - (-20) = 25.
        assertEquals(25f, font.height, 0f);
        // The baseline lies -top below the top, that is 20.
        assertEquals(20f, font.baseline, 0f);
    }

    @Test
    public void theSystemFontWeightAdjustmentIsReadAndAnUndefinedOneIsZero() {
        Context app = RuntimeEnvironment.getApplication();
        // Copies the app's real configuration, so only fontWeightAdjustment differs from it.
        Configuration bolder = new Configuration(app.getResources().getConfiguration());
        bolder.fontWeightAdjustment = 300;
        Configuration undefined = new Configuration(bolder);
        // The undefined marker must read back as zero, not as the marker's own value.
        undefined.fontWeightAdjustment = Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED;

        assertEquals(300, RollingNumberFontProperties.getFontWeightAdjustment(app.createConfigurationContext(bolder)));
        assertEquals(0, RollingNumberFontProperties.getFontWeightAdjustment(app.createConfigurationContext(undefined)));
    }
}
