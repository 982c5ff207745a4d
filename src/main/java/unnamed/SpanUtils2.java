/*
 * Helpers that turn CueStyle color, opacity and edge fields into Android color ints, span choices
 * and whole-text spans. Color parse failures give null instead of an exception.
 */
package unnamed;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.graphics.Color;
import android.text.SpannableStringBuilder;

import java.util.Arrays;

public final class SpanUtils2 {
    public final static Regex wordPattern = new Regex("\\S+");

    public final static void applySpan(SpannableStringBuilder builder, Object span) {
        if (span != null) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers only the text
            // present when the call is made.
            builder.setSpan(span, 0, builder.length(), 33);
        }
    }

    public static final Integer parseColorWithAlpha(String colorHex, int alpha) {
        // Prefixes the alpha as two uppercase hex digits, so alpha 128 with "#FF0000" becomes
        // "#80FF0000", which is parsed as ARGB. A malformed color gives null.
        String alphaHex = String.format("#%02X", Arrays.copyOf(new Object[]{Integer.valueOf(alpha)}, 1));
        String argbHex = alphaHex.concat(StringsKt.replace(colorHex, "#", "", false));
        Integer color = null;

        try {
            color = Color.parseColor(argbHex);
        } catch (IllegalArgumentException e) {
        }

        return color;
    }

    public static final Integer parseTextColor(CueStyle style) {
        Integer color = null;

        try {
            String colorHex = style.edgeColor;
            color = Color.parseColor(colorHex);
        } catch (IllegalArgumentException e) {
        }

        return color;
    }

    public static final int getAlignment(CueStyle style) {
        // Maps edgeStyle 1, 2 and 3 to 3, 4 and 1, and both 4 and 5 to 2. Any other value gives 0.
        switch (style.edgeStyle) {
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 1;
            case 4:
            case 5:
                return 2;
            default:
                return 0;
        }
    }

    public static final Integer getBackgroundColor(CueStyle style) {
        if (style.hasColor) {
            int alpha = style.opacity;
            // Builds the color from style.color and opacity. Returns null when no color is set or
            // when opacity lies outside 0..255.
            if (alpha >= 0 && alpha < 256) {
                String colorHex = style.color;
                return parseColorWithAlpha(colorHex, alpha);
            }
        }
        return null;
    }
}
