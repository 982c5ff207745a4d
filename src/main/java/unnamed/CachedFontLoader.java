/*
 * Loads typefaces through a font provider chosen once, when the class loads, from the platform
 * level. Successful resource loads are stored in a 16-entry LRU cache under a key built by
 * buildCacheKey. createCustomTypeface asks CustomFontPatch for a typeface and treats a result
 * equal to the default typeface as "no custom font". getFontFromTypeface shapes one space
 * character with a shared Paint to reach the Font behind a typeface.
 */
package unnamed;

import android.util.LruCache;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.os.Build;
import android.os.CancellationSignal;

import app.landadex.extension.shared.patches.CustomFontPatch;

public final class CachedFontLoader {
    public static FontProvider FONT_PROVIDER;
    public static final LruCache TYPEFACE_CACHE;

    // Used for glyph-scan to find an android.graphics.fonts.Font instance from a typeface
    private static Paint paint = null;

    static {
        // SDK 31 and up uses FontProviderApi31, 29 to 30 uses FontProviderApi29, and anything
        // older uses the legacy provider; FONT_PROVIDER is public and not final, so it can be
        // replaced later.
        if (Build.VERSION.SDK_INT >= 31) {
            FONT_PROVIDER = new FontProviderApi31();
        } else if (Build.VERSION.SDK_INT >= 29) {
            FONT_PROVIDER = new FontProviderApi29();
        } else {
            FONT_PROVIDER = new FontProviderLegacy();
        }

        // With LruCache's default sizeOf of 1 per entry, this holds at most 16 typefaces, and the
        // least recently used one is evicted first.
        TYPEFACE_CACHE = new LruCache(16);
    }

    public static Typeface loadFont(
            final Context context,
            final CancellationSignal cancellationSignal,
            final FontSpec2[] fontSpecs,
            final int styleValue) {
        return FONT_PROVIDER.loadFont(context, cancellationSignal, fontSpecs, styleValue);
    }

    public static Typeface loadFontCached(
            final Context context,
            final Resources res,
            final int resId,
            final String cacheKey,
            final int customFontNum,
            final int styleValue) {
        final Typeface typeFace = FONT_PROVIDER.loadFontFromResource(context, res, resId, cacheKey, styleValue);
        // Null results are returned to the caller but never cached.
        if (typeFace != null) {
            final String key = buildCacheKey(res, resId, cacheKey, customFontNum, styleValue);
            TYPEFACE_CACHE.put(key, typeFace);
        }
        return typeFace;
    }

    /**
     * Creates the custom typeface for a font resource name,
     * or null if no custom font applies.
     */
    public static Typeface createCustomTypeface(final String resourceName) {
        if (resourceName == null || resourceName.isEmpty()) return null;

        final Typeface copyTypeface = CustomFontPatch.createTypeface(resourceName, 0);
        // Style 0 is Typeface.NORMAL, the same style the custom typeface was requested with, so
        // the equality check compares like with like.
        final Typeface systemTypeface = Typeface.create(CustomFontPatch.getDefaultTypeface(), 0);

        // Null or the default typeface means no custom font is available.
        if (copyTypeface == null || copyTypeface.equals(systemTypeface)) return null;

        return copyTypeface;
    }

    /**
     * TextRunShaper and PositionedGlyphs need API 31 or higher. The one static Paint is reused
     * across calls, and the typeface passed here stays set on it after the method returns.
     */
    public static Font getFontFromTypeface(final Typeface typeface) {
        if (paint == null) {
            paint = new Paint();
        }
        paint.setTextSize(10);
        paint.setTypeface(typeface);
        // Shapes the range 0 to 1 of " " (context also 0 to 1), positioned at 0,0 and
        // left-to-right; the font that shapes the first glyph is taken as the typeface's font.
        final PositionedGlyphs positionedGlyphs = TextRunShaper.shapeTextRun(
                " ", 0, 1, 0, 1, 0f, 0f, false, paint);

        if (positionedGlyphs.glyphCount() == 0) {
            return null;
        }

        return positionedGlyphs.getFont(0);
    }

    /**
     * Joins the fields with '-' in a fixed order, with resId in decimal; for example package
     * "app", cacheKey "roboto", customFontNum 0, resId 2131296256 and style 1 give
     * "app-roboto-0-2131296256-1". A null cacheKey appears as "null".
     */
    public static String buildCacheKey(
            final Resources res,
            final int resId,
            final String cacheKey,
            final int customFontNum,
            final int styleValue) {
        // noinspection StringBufferReplaceableByString
        return new StringBuilder()
                .append(res.getResourcePackageName(resId))
                .append('-')
                .append(cacheKey)
                .append('-')
                .append(customFontNum)
                .append('-')
                .append(resId)
                .append('-')
                .append(styleValue)
                .toString();
    }

}
