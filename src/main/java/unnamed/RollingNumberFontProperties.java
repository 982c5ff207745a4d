package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;

public final class RollingNumberFontProperties {
    public final TextPaint paint;

    public final DigitWidthSegmentTree digitWidths;

    public final float height;

    public final float baseline;

    public RollingNumberFontProperties() {
        throw null;
    }

    public RollingNumberFontProperties(TextPaint paint, DigitWidthSegmentTree digitWidths, float height, float baseline) {
        if (paint == null) {
            throw new NullPointerException("Null paint");
        } else {
            this.paint = paint;
            this.digitWidths = digitWidths;
            this.height = height;
            this.baseline = baseline;
        }
    }

    /**
     * Reads the system font weight adjustment on API 31 and later. Earlier versions, and the
     * undefined value Integer.MAX_VALUE, give 0.
     */
    public static int getFontWeightAdjustment(Context context) {
        if (Build.VERSION.SDK_INT >= 31) {
            int adjustment = context.getResources().getConfiguration().fontWeightAdjustment;
            if (adjustment != Integer.MAX_VALUE) {
                return adjustment;
            }
        }
        return 0;
    }

    public final float getDigitWidth(int digit) {
        // Expects a digit from 0 to 9. Leaves start at 16, so 0 reads index 16 and 9 reads index
        // 25.
        return digitWidths.segments[digit + 16];
    }

    /**
     * Sets the paint's color and builds the font properties for it.
     * @param paint The paint to measure with.
     * @param color The text color.
     * @return The font properties of the paint.
     */
    public static RollingNumberFontProperties create(TextPaint paint, int color) {

        // Sets the colour on the caller's paint itself, so any other user of that paint sees the
        // change.
        paint.setColor(color);

        float[] digitWidths = new float[10];

        for (int i = 0; i <= 9; i++) {
            digitWidths[i] = paint.measureText(String.valueOf(i));
        }


        // 32 slots hold a tree of 16 leaves, of which only 16 to 25 are filled. Each width is
        // pushed through every ancestor up to the root. Example: digit 3 touches 19, 9, 4, 2 and
        // 1.
        float[] segmentTree = new float[32];
        for (int i = 0; i < 10; i++) {
            float width = digitWidths[i];
            int first = i + 16;

            while (first > 0) {
                // Uses max because digits share ancestors and slots start at 0. Index 1 ends
                // holding the widest digit.
                segmentTree[first] = Math.max(segmentTree[first], width);
                first >>= 1;
            }
        }

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Height is bottom minus top, and baseline is minus top because top lies above the
        // baseline and is negative. Example: top -20 and bottom 5 give height 25 and baseline 20.
        return new RollingNumberFontProperties(
                paint, 
                new DigitWidthSegmentTree(segmentTree), 
                fontMetrics.bottom - fontMetrics.top, 
                -fontMetrics.top
        );
    }

    public static RollingNumberFontProperties createFromTypeface(Typeface typeface, int color, float textSize) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        TextPaint paint = new TextPaint(1);

        paint.setTypeface(typeface);
        paint.setTextSize(textSize);

        return RollingNumberFontProperties.create(paint, color);
    }

    public final float measureText(String text) {
        return paint.measureText(text);
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof RollingNumberFontProperties) {
            RollingNumberFontProperties other = (RollingNumberFontProperties) o;
            result = this.paint.equals(other.paint) && this.digitWidths.equals(other.digitWidths)
                    && Float.floatToIntBits(this.height) == Float.floatToIntBits(other.height)
                    && Float.floatToIntBits(this.baseline) == Float.floatToIntBits(other.baseline);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.baseline)
                ^ (Float.floatToIntBits(this.height) ^ (this.digitWidths.hashCode() ^ (this.paint.hashCode() ^ 1000003) * 1000003) * 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        return "RollingNumberFontProperties{" + 
                "paint=" + this.paint.toString() + 
                ", digitWidthSegmentTree=" + this.digitWidths.toString() + 
                ", height=" + this.height + 
                ", baseline=" + this.baseline + 
                "}";
    }
}
