/*
 * A span that puts a typeface and optional font variation settings on text paint, for both drawing
 * and measuring. An explicit Typeface takes priority; without one, TypefaceSpan's family-name
 * lookup applies. Variation settings are applied only after the typeface is chosen. They are
 * skipped entirely on devices flagged by HonorFontWorkaround.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class TypefaceVariationSpan extends TypefaceSpan {
    private final String fontVariationSettings;
    private final Typeface typeface;

    public TypefaceVariationSpan(String family, Typeface typeface, String fontVariationSettings) {
        super(family);
        this.typeface = typeface;
        this.fontVariationSettings = fontVariationSettings;
    }

    private static void applyVariationSettings(Paint paint, String fontVariationSettings) {
        if (fontVariationSettings != null) {
            Boolean honorOverride = HonorFontWorkaround.honorOverride;
            // A paint that already carries equal settings is left alone. Otherwise the settings
            // are cleared and then set. Example: a paint at "'wght' 400" with a span asking for
            // "'wght' 700" is cleared and set to 700; a paint already at 700 is untouched.
            if (!HonorFontWorkaround.needsHonorWorkaround && !fontVariationSettings.equals(paint.getFontVariationSettings())) {
                paint.setFontVariationSettings("");
                paint.setFontVariationSettings(fontVariationSettings);
            }
        }
    }

    @Override // android.text.style.TypefaceSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        Typeface typeface = this.typeface;
        if (typeface != null) {
            ds.setTypeface(typeface);
        } else {
            super.updateDrawState(ds);
        }
        // Runs after the typeface is set, because Paint.setFontVariationSettings works on the
        // paint's current typeface.
        applyVariationSettings(ds, this.fontVariationSettings);
    }

    @Override // android.text.style.TypefaceSpan
    public final void updateMeasureState(TextPaint paint) {
        Typeface typeface = this.typeface;
        if (typeface != null) {
            paint.setTypeface(typeface);
        } else {
            super.updateMeasureState(paint);
        }
        // The same order as drawing, so measured and drawn glyphs use identical settings.
        applyVariationSettings(paint, this.fontVariationSettings);
    }
}
