/*
 * Stores and applies the background choice for lyrics: the mode and colour helpers turn enum
 * values, slots and hex strings into Settings values and back again. createBackground reads the
 * saved mode and returns a Drawable. The cover and photo modes get a centre-cropped image with a
 * scrim, the solid mode gets a three-stop gradient from a derived palette, and anything else gets
 * the flat theme background. A single static Runnable can be registered and is run by
 * notifyStyleChanged.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.theme.ThemeUtils;

public final class LyricsBackgroundStyle {
    private LyricsBackgroundStyle() {
    }

    /**
     * Only one listener is kept; setting a new one replaces the previous one.
     */
    private static Runnable styleChangedListener;
    /**
     * Passed in this order as the three colour arguments of the readability scrim drawn over
     * images.
     */
    static final int[] FULLSCREEN_SCRIM_COLORS = { -1778384896, -2046820352, -1308622848 };

    public static void setStyleChangedListener(Runnable listener) {
        styleChangedListener = listener;
    }

    public static void notifyStyleChanged() {
        // Copied to a local so that clearing the listener between the null check and the call
        // cannot cause a NullPointerException.
        Runnable listener = styleChangedListener;
        if (listener != null) listener.run();
    }

    /**
     * A null or unrecognised stored value, including the "blur" that saveMode writes, falls back
     * to BLUR_MESH.
     */
    public static LyricsShareCardRenderer.BackgroundMode savedMode() {
        String mode = Settings.LYRICS_SHARE_BG_MODE.get();
        if ("cover".equals(mode)) return LyricsShareCardRenderer.BackgroundMode.ALBUM_COVER;
        if ("color".equals(mode)) return LyricsShareCardRenderer.BackgroundMode.SOLID_COLOR;
        if ("photo".equals(mode)) return LyricsShareCardRenderer.BackgroundMode.CUSTOM_IMAGE;
        return LyricsShareCardRenderer.BackgroundMode.BLUR_MESH;
    }

    /**
     * BLUR_MESH and any other unlisted mode are stored as "blur"; a null mode throws at the
     * switch.
     */
    public static void saveMode(LyricsShareCardRenderer.BackgroundMode mode) {
        String value;
        switch (mode) {
            case ALBUM_COVER:
                value = "cover";
                break;
            case SOLID_COLOR:
                value = "color";
                break;
            case CUSTOM_IMAGE:
                value = "photo";
                break;
            default:
                value = "blur";
                break;
        }
        Settings.LYRICS_SHARE_BG_MODE.save(value);
    }

    public static void saveColor(int color) {
        // Integer.toHexString does not pad; for example, 0xFF112233 is stored as "#ff112233".
        Settings.LYRICS_SHARE_BG_COLOR.save("#" + Integer.toHexString(color));
    }

    public static void saveColorSlot(int slot) {
        Settings.LYRICS_SHARE_BG_COLOR_SLOT.save(slot);
    }

    public static int savedColorSlot() {
        return Settings.LYRICS_SHARE_BG_COLOR_SLOT.get();
    }

    /**
     * Slot 0 uses the cached album palette, positive slots use renderer presets, and negative
     * slots use the custom saved colour.
     */
    public static int solidColor(int fallbackColor) {
        int slot = savedColorSlot();
        // Slot 0 follows the album artwork palette.
        if (slot == 0) return LyricsPaletteCache.albumPalette().backgroundColor();
        if (slot > 0) return LyricsShareCardRenderer.solidPresetColor(slot);
        return savedColor(fallbackColor);
    }

    public static int savedColor(int fallbackColor) {
        String value = Settings.LYRICS_SHARE_BG_COLOR.get();
        if (value == null || value.isEmpty()) return fallbackColor;
        try {
            String color = value.trim();
            // "#112233" becomes "FF112233" and so reads as fully opaque. Parsing as a long and
            // casting keeps the bit pattern, so an alpha of FF gives the negative int that ARGB
            // needs. Lengths other than 6 or 8 return the fallback without logging.
            if (color.startsWith("#")) color = color.substring(1);
            if (color.length() == 6) color = "FF" + color;
            if (color.length() == 8) return (int) Long.parseLong(color, 16);
        } catch (NumberFormatException ex) {
            Logger.printDebug(() -> "Invalid saved background color: " + value, ex);
        }
        return fallbackColor;
    }

    public static Drawable createThemeBackground() {
        int color = ThemeUtils.getAppBackgroundColor();
        // Two equal stops give a flat fill in the app background colour.
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { color, color });
    }

    /**
     * An image mode whose bitmap is null or recycled falls through to the theme background. In
     * solid mode the app background colour is the fallback for an unparseable custom colour.
     */
    public static Drawable createBackground(Bitmap artwork, Bitmap customImage) {
        LyricsShareCardRenderer.BackgroundMode mode = savedMode();
        if (mode == LyricsShareCardRenderer.BackgroundMode.ALBUM_COVER && artwork != null && !artwork.isRecycled()) {
            return new CenterCropDrawable(artwork, true);
        }
        if (mode == LyricsShareCardRenderer.BackgroundMode.CUSTOM_IMAGE && customImage != null && !customImage.isRecycled()) {
            return new CenterCropDrawable(customImage, true);
        }
        if (mode == LyricsShareCardRenderer.BackgroundMode.SOLID_COLOR) {
            LyricsShareCardRenderer.CardPalette palette = LyricsShareCardRenderer.forCustomSolidColor(solidColor(ThemeUtils.getAppBackgroundColor())).palette();
            return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[] { palette.gradientStartColor(), palette.backgroundColor(), palette.gradientEndColor() });
        }
        return createThemeBackground();
    }

    /**
     * Scales the bitmap to fill its bounds, cropping the overflowing axis equally on both sides.
     */
    public static final class CenterCropDrawable extends Drawable {
        private final Bitmap bitmap;
        private final boolean withScrim;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        public CenterCropDrawable(Bitmap bitmap, boolean withScrim) {
            this.bitmap = bitmap;
            this.withScrim = withScrim;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            int bitmapW = bitmap.getWidth();
            int bitmapH = bitmap.getHeight();
            // Returning early here also keeps the aspect division below from dividing by zero.
            if (bitmapW <= 0 || bitmapH <= 0 || bounds.isEmpty()) return;
            float viewAspect = (float) bounds.width() / bounds.height();
            float bitmapAspect = (float) bitmapW / bitmapH;
            Rect src;
            // For a 1000x500 bitmap (aspect 2) in 300x300 bounds (aspect 1), sourceWidth = 500 and
            // left = 250, giving a source of (250, 0, 750, 500).
            if (bitmapAspect > viewAspect) {
                // The minimum of 1 keeps the source rect from being empty.
                int sourceWidth = Math.max(1, Math.round(bitmapH * viewAspect));
                int left = (bitmapW - sourceWidth) / 2;
                src = new Rect(left, 0, left + sourceWidth, bitmapH);
            } else {
                int sourceHeight = Math.max(1, Math.round(bitmapW / viewAspect));
                int top = (bitmapH - sourceHeight) / 2;
                src = new Rect(0, top, bitmapW, top + sourceHeight);
            }
            canvas.drawBitmap(bitmap, src, bounds, paint);
            if (withScrim) {
                int[] colors = LyricsBackgroundStyle.FULLSCREEN_SCRIM_COLORS;
                // The scrim is drawn in coordinates that start at 0,0, so the canvas is moved to
                // the bounds origin; restore undoes the move for later drawing.
                canvas.save();
                canvas.translate(bounds.left, bounds.top);
                LyricsShareCardRenderer.drawReadabilityScrim(canvas,
                        new RectF(0, 0, bounds.width(), bounds.height()), bounds.height(),
                        colors[0], colors[1], colors[2]);
                canvas.restore();
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }
}
