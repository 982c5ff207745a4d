/*
 * Renders a lyrics share card into a bitmap and saves it as a PNG in the app cache. Layout is
 * computed in logical units on a card 340 units wide whose height grows with the entry count and
 * extra sub-lines; every coordinate is then multiplied by the pixel width over 340.
 * renderRichCardBitmap paints the background for the chosen mode, the artwork and title block, the
 * lyrics box and an optional footer. The lyric font size comes from a binary search in
 * fitLyricsImageText that measures real StaticLayouts built by buildRichEntryLayouts, the same
 * builder used for drawing. Palettes come either from artwork pixels bucketed by hue or from solid
 * swatch colours, with text colours chosen by luminance.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.patches.lyrics.romanizers.ScriptDetector;
import app.landadex.extension.shared.ResourceUtils;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.DoubleUnaryOperator;

final class LyricsShareCardRenderer {

    /**
     * Card width in logical units; every CardLayout value uses this unit, and renderRichCardBitmap
     * scales them by the pixel width divided by 340.
     */
    private static final float LOGICAL_CARD_WIDTH = 340.0f;
    /**
     * A pixel width; at 1440 px the logical-to-pixel scale is 1440 / 340, about 4.24.
     */
    static final int DEFAULT_CARD_SIZE_PX = 1440;

    /**
     * Subfolder of the app cache directory; saveCardPng deletes its contents before each write.
     */
    private static final String SHARE_CACHE_DIR = "lyrics_share";

    /**
     * How renderRichCardBitmap fills the card. BLUR_MESH takes the gradient path. CUSTOM_IMAGE and
     * ALBUM_COVER also fall back to that path when their bitmap is null or recycled.
     */
    public enum BackgroundMode {
        BLUR_MESH,
        ALBUM_COVER,
        SOLID_COLOR,
        CUSTOM_IMAGE
    }

    /**
     * A saved file is named prefix + current millis + ".png".
     */
    private static final String SHARE_FILE_PREFIX = "lyrics_card_";

    /**
     * Static helpers only; no instances.
     */
    private LyricsShareCardRenderer() {
    }

    /**
     * Rendering switches. The three include flags both add extra-line height in computeLayout and
     * add rows in buildRichEntryLayouts. swapTransRoma puts the translation row before the
     * romanization row, and forceCenter centers every entry, overriding per-entry alignment.
     */
    public static record ShareRenderOptions(
            BackgroundMode backgroundMode,
            CardPalette palette,
            Bitmap customBackgroundBitmap,
            boolean showBranding,
            boolean includeBgVocals,
            boolean includeRomaji,
            boolean includeTranslation,
            boolean swapTransRoma,
            boolean forceCenter
    ) {
    }

    /**
     * One lyric entry; blank or whitespace-only optional texts count as absent in the has* checks.
     * isRightAligned is honoured only when resolveEntryRightAlignments finds both sides present,
     * and isRtl flips which edge each paragraph alignment lands on.
     */
    public record ShareLineEntry(
            String originalText,
            String romanizationText,
            String translationText,
            String bgBeforeText,
            String bgAfterText,
            boolean isRightAligned,
            boolean isRtl
    ) {

        /**
         * Entry with only the original text, on the normal side, with its RTL flag taken from
         * ScriptDetector on that text.
         */
        public static ShareLineEntry plain(String text) {
            return new ShareLineEntry(text, null, null, null, null,
                    false, ScriptDetector.isLineRtl(text));
        }

        /**
         * True if either the before or the after background-vocal text has non-blank content.
         */
        public boolean hasBgVocals() {
            return (bgBeforeText != null && !bgBeforeText.trim().isEmpty())
                    || (bgAfterText != null && !bgAfterText.trim().isEmpty());
        }

        public boolean hasRomanization() {
            return romanizationText != null && !romanizationText.trim().isEmpty();
        }

        public boolean hasTranslation() {
            return translationText != null && !translationText.trim().isEmpty();
        }
    }

    /**
     * A selectable background choice; swatchColor is the colour shown for it, which for the
     * blur-mesh swatch is the palette background.
     */
    public record CardSwatch(CardPalette palette, BackgroundMode backgroundMode, int swatchColor) {

        /**
         * Maps the boolean form: true becomes BLUR_MESH, false becomes SOLID_COLOR.
         */
        public CardSwatch(CardPalette palette, boolean useBlurredMesh, int swatchColor) {
            this(palette,
                    useBlurredMesh
                            ? BackgroundMode.BLUR_MESH
                            : BackgroundMode.SOLID_COLOR,
                    swatchColor);
        }

        public boolean useBlurredMesh() {
            return backgroundMode == BackgroundMode.BLUR_MESH;
        }
    }

    /**
     * Builds a flat palette in which the background and both gradient stops equal the colour, so
     * any gradient drawn from it is uniform. The alpha byte is forced to 0xFF first. Text is
     * near-black on light backgrounds and white otherwise, per isLightColor. Example: 0xFF161618
     * has luminance about 0.09, so text is white and secondary text is white at alpha 0xC4.
     */
    public static CardSwatch forCustomSolidColor(int color) {
        int opaque = color | 0xFF000000;
        boolean lightBackground = isLightColor(opaque);
        int textColor = lightBackground ? 0xFF141416 : 0xFFFFFFFF;
        int secondaryTextColor = lightBackground ? 0xA8141416 : 0xC4FFFFFF;
        int accentColor = lightBackground ? 0xFF28282C : 0xFFE8E8EE;

        CardPalette palette = new CardPalette(
                opaque,
                opaque,
                opaque,
                accentColor,
                textColor,
                secondaryTextColor
        );
        return new CardSwatch(palette, BackgroundMode.SOLID_COLOR, opaque);
    }

    /**
     * Returns eight swatches in a fixed order: the blur mesh over the base palette, a solid of the
     * base background, then six fixed solids. A null palette falls back to CardPalette.DEFAULT.
     * The slot indices used by solidPresetColor refer to this order.
     */
    public static List<CardSwatch> buildPaletteSwatches(CardPalette primaryPalette) {
        CardPalette base = primaryPalette != null
                ? primaryPalette
                : CardPalette.DEFAULT;

        List<CardSwatch> out = new ArrayList<>();

        out.add(new CardSwatch(base, BackgroundMode.BLUR_MESH, base.backgroundColor()));
        out.add(forCustomSolidColor(base.backgroundColor()));
        out.add(forCustomSolidColor(0xFF282038));
        out.add(forCustomSolidColor(0xFF3E1C26));
        out.add(forCustomSolidColor(0xFF17353B));
        out.add(forCustomSolidColor(0xFF1D3326));
        out.add(forCustomSolidColor(0xFF161618));
        out.add(forCustomSolidColor(0xFFF3F3F5));

        return out;
    }

    /**
     * Keeps per-entry right alignment only when the entries mix both sides. If every entry is on
     * one side, forceCenter is set, or the list is empty, all flags are false and every entry uses
     * the normal side. Example: three entries all flagged right return [false, false, false];
     * flags right, left return [true, false].
     */
    public static boolean[] resolveEntryRightAlignments(List<ShareLineEntry> entries, boolean forceCenter) {
        boolean[] rightAligned = new boolean[entries.size()];
        if (forceCenter || entries.isEmpty()) {
            return rightAligned;
        }

        boolean hasLeft = false;
        boolean hasRight = false;
        for (ShareLineEntry entry : entries) {
            if (entry.isRightAligned()) {
                hasRight = true;
            } else {
                hasLeft = true;
            }
        }

        if (!hasLeft || !hasRight) {
            return rightAligned;
        }

        for (int i = 0; i < entries.size(); i++) {
            rightAligned[i] = entries.get(i).isRightAligned();
        }
        return rightAligned;
    }

    /**
     * Card geometry in logical units, 340 wide; renderRichCardBitmap multiplies every field by the
     * pixel scale.
     */
    public record CardLayout(
            float cardWidth,
            float cardHeight,
            float padding,
            float artworkSize,
            float lyricsWidth,
            float lyricsTop,
            float lyricsHeight,
            float footerTop
    ) {
    }

    /**
     * Shortcut with no extra sub-lines and branding on.
     */
    public static CardLayout computeLayout(int lyricsLineCount) {
        return computeLayout(lyricsLineCount, 0, true);
    }

    /**
     * Height is a 310-unit base, plus 26 for four entries or 54 for five or more, plus 24 per
     * extra sub-line capped at 84, minus 22 without branding. When branded, the footer sits
     * padding plus 24 above the bottom, and the lyrics box runs from 86 down to 12 above the
     * footer. Example: 5 entries, 2 extra lines and branding give height 412, footerTop 364 and
     * lyricsHeight 266.
     */
    public static CardLayout computeLayout(int entryCount, int extraLineCount, boolean showBranding) {
        float padding = 24.0f;
        float artworkSize = 48.0f;
        float lyricsWidth = LOGICAL_CARD_WIDTH - (padding * 2.0f);
        float lyricsTop = 86.0f;

        float topExtra = 0.0f;
        if (entryCount >= 5) {
            topExtra = 54.0f;
        } else if (entryCount == 4) {
            topExtra = 26.0f;
        }

        // Negative counts are treated as zero. The cap of 84 equals three and a half extra lines,
        // so beyond that more rows must fit in the same box.
        float extraHeight = Math.min(84.0f, Math.max(0, extraLineCount) * 24.0f);

        float cardHeight = 310.0f + topExtra + extraHeight;
        if (!showBranding) {
            cardHeight -= 22.0f;
        }
        float footerTop = cardHeight
                - padding
                - (showBranding ? 24.0f : 0.0f);
        float lyricsHeight = footerTop - lyricsTop - (showBranding ? 12.0f : 0.0f);

        return new CardLayout(
                LOGICAL_CARD_WIDTH,
                cardHeight, padding, artworkSize,
                lyricsWidth, lyricsTop, lyricsHeight, footerTop
        );
    }

    /**
     * Uses 13 as the default line size.
     */
    public static TextFit fitLyricsImageText(float lyricsHeight,
                                             float baseSizeSp,
                                             DoubleUnaryOperator heightAtSize) {
        return fitLyricsImageText(lyricsHeight, baseSizeSp, 13.0f, heightAtSize);
    }

    /**
     * Binary-searches the largest font size between defaultLineSp * base and 21.5 * base whose
     * measured height fits lyricsHeight; the search treats heightAtSize as growing with size. If
     * nothing meaningfully above the minimum fits, it keeps the minimum size and returns a
     * drawScale below 1 that shrinks the drawn layouts instead. A non-positive box returns the
     * default size at scale 1 without measuring.
     */
    public static TextFit fitLyricsImageText(float lyricsHeight,
                                             float baseSizeSp,
                                             float defaultLineSp,
                                             DoubleUnaryOperator heightAtSize) {
        if (lyricsHeight <= 0.0f) {
            return new TextFit(defaultLineSp, 1.0f);
        }

        // The size multiplier is limited to 0.5..2. renderRichCardBitmap passes 1, which gives a
        // search range of 13 to 21.5, or 11.2 to 21.5 with extra lines.
        float clampedBase = Math.max(0.5f, Math.min(2.0f, baseSizeSp));
        float baseLyricSize = defaultLineSp * clampedBase;
        float maxLyricSize = 21.5f * clampedBase;
        float optimisticSerifSize = baseLyricSize;
        float minimumReadableSize = baseLyricSize;

        // Sixteen halvings narrow an 8.5-wide range to about 0.00013. The lower bound holds either
        // a size that was measured to fit or the untested minimum. Example: with range 13..21.5
        // the first probe is 17.25; if it fits, the range becomes 17.25..21.5, otherwise
        // 13..17.25.
        for (int i = 0; i < 16; i++) {
            float candidateSize = (optimisticSerifSize + maxLyricSize) * 0.5f;
            if (heightAtSize.applyAsDouble(candidateSize) <= lyricsHeight) {
                optimisticSerifSize = candidateSize;
            } else {
                maxLyricSize = candidateSize;
            }
        }

        // The 0.01 margin treats a search that never moved off the minimum as a failure, so the
        // minimum is then measured directly.
        if (optimisticSerifSize > minimumReadableSize + 0.01f) {
            return new TextFit(optimisticSerifSize, 1.0f);
        }

        // drawScale is the box height over the height needed at the minimum size. Example: a 200
        // px box and 250 px needed give 0.8; if the minimum already fits, the scale stays 1.
        float requiredHeightAtMinimum = (float) heightAtSize.applyAsDouble(minimumReadableSize);
        float drawScale = requiredHeightAtMinimum <= lyricsHeight
                ? 1.0f
                : Math.min(1.0f, lyricsHeight / requiredHeightAtMinimum);
        return new TextFit(minimumReadableSize, drawScale);
    }

    /**
     * fontSize is in logical units and is multiplied by the pixel scale when laid out; drawScale
     * is a canvas scale of at most 1.
     */
    public record TextFit(float fontSize, float drawScale) {
    }

    /**
     * ARGB colours for a card: the background and two gradient stops, an accent, and primary and
     * secondary text.
     */
    public record CardPalette(
            int backgroundColor,
            int gradientStartColor,
            int gradientEndColor,
            int accentColor,
            int textColor,
            int secondaryTextColor
    ) {

        /**
         * Fallback used for null or unreadable artwork and for pixel arrays with no usable sample.
         */
        static final CardPalette DEFAULT = new CardPalette(
                0xFF1A1A22,
                0xFF282838,
                0xFF121218,
                0xFFE8E8F0,
                0xFFFFFFFF,
                0xB8FFFFFF
        );
    }

    /** The palette of an artwork, read from a downscaled copy of it. */
    public static CardPalette extractPaletteFromBitmap(Bitmap bitmap) {
        // Null, recycled or empty bitmaps give the default palette without reading any pixels.
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return CardPalette.DEFAULT;
        }
        final int side = 64;
        // Bitmaps larger than 64 on either side are scaled to exactly 64x64 regardless of aspect
        // ratio, capping the scan at 4096 pixels; smaller ones are read directly.
        Bitmap small = bitmap.getWidth() > side || bitmap.getHeight() > side
                ? Bitmap.createScaledBitmap(bitmap, side, side, true) : bitmap;
        int[] pixels = new int[small.getWidth() * small.getHeight()];
        small.getPixels(pixels, 0, small.getWidth(), 0, 0, small.getWidth(), small.getHeight());
        // Only the scaled copy is recycled; the caller's bitmap is left as it was.
        if (small != bitmap) small.recycle();
        return extractPaletteFromPixels(pixels);
    }

    /**
     * The solid background color of a positive preset slot: the swatches of
     * {@link #buildPaletteSwatches} for the album palette, the last one for higher slots.
     */
    public static int solidPresetColor(int slot) {
        List<CardSwatch> swatches = buildPaletteSwatches(LyricsPaletteCache.albumPalette());
        // The slot is clamped to 0..7. For example, slot 0 gives the blur-mesh swatch colour,
        // which is the album palette background, and slot 20 gives the last fixed solid.
        return swatches.get(Math.max(0, Math.min(slot, swatches.size() - 1))).swatchColor();
    }

    /**
     * Fixed lyric text colours for the preset slots from 2 on, light enough to read on the dark
     * backgrounds (a plain choice: pale yellow, pink, sky blue, mint, lavender, peach).
     */
    private static final int[] TEXT_COLOR_PRESETS = {
            0xFFFFF3A3, 0xFFFFB3C7, 0xFFA8D8FF, 0xFFB4F0C8, 0xFFD2C4FF, 0xFFFFCBA4
    };

    /**
     * The opaque text colour of a preset slot; slot 2 is the first preset, higher slots past the
     * list take the last one.
     */
    public static int textColorPreset(int slot) {
        // Slots below 2 also map to the first entry; slot 4 gives the third.
        return TEXT_COLOR_PRESETS[Math.max(0, Math.min(slot - 2, TEXT_COLOR_PRESETS.length - 1))];
    }

    /**
     * Sorts pixels into twelve 30-degree hue buckets. It picks a dominant bucket by count and
     * vibrancy, and an accent bucket by vibrancy that favours distant hues. From their average
     * colours it builds dark background and gradient colours, clamping saturation and value to
     * fixed ranges. Pixels below alpha 128 are ignored entirely; if none remain, the result is
     * DEFAULT.
     */
    public static CardPalette extractPaletteFromPixels(int[] pixels) {
        if (pixels == null || pixels.length == 0) {
            return CardPalette.DEFAULT;
        }

        final int hueBuckets = 12;
        int[] counts = new int[hueBuckets];
        long[] sumR = new long[hueBuckets];
        long[] sumG = new long[hueBuckets];
        long[] sumB = new long[hueBuckets];
        double[] vibrancyScore = new double[hueBuckets];

        long totalR = 0;
        long totalG = 0;
        long totalB = 0;
        int sampleCount = 0;

        float[] hsv = new float[3];
        for (int rgb : pixels) {
            int alpha = (rgb >>> 24) & 0xff;
            if (alpha < 128) {
                continue;
            }
            int r = (rgb >>> 16) & 0xff;
            int g = (rgb >>> 8) & 0xff;
            int b = rgb & 0xff;
            totalR += r;
            totalG += g;
            totalB += b;
            sampleCount++;

            Color.RGBToHSV(r, g, b, hsv);
            // Near-grey, very dark and near-white pixels still count toward the overall average
            // above but join no bucket, so they cannot decide the hue.
            if (hsv[1] < 0.10f || hsv[2] < 0.08f || hsv[2] > 0.97f) {
                continue;
            }
            // Hue divided by 30 gives the bucket, and the clamp keeps any value at or past 360 in
            // bucket 11. Example: hue 200 falls in bucket 6.
            int bucket = Math.min(hueBuckets - 1, Math.max(0, (int) (hsv[0] / (360.0f / hueBuckets))));
            counts[bucket]++;
            sumR[bucket] += r;
            sumG[bucket] += g;
            sumB[bucket] += b;

            // Vibrancy weights saturation by 0.4 plus 0.6 of value, so a pixel with saturation 0.8
            // and value 0.5 adds 0.8 * 0.7 = 0.56.
            vibrancyScore[bucket] += hsv[1] * (0.4 + hsv[2] * 0.6);
        }

        if (sampleCount == 0) {
            return CardPalette.DEFAULT;
        }

        int dominantBucket = -1;
        double bestDominantScore = -1.0;
        for (int i = 0; i < hueBuckets; i++) {
            if (counts[i] == 0) continue;

            // Count dominates the score and vibrancy separates close counts. Example: 100 pixels
            // with a vibrancy sum of 40 score 79, which beats 90 pixels with a sum of 50 at 76.
            double score = counts[i] * 0.65 + vibrancyScore[i] * 0.35;
            if (score > bestDominantScore) {
                bestDominantScore = score;
                dominantBucket = i;
            }
        }

        int accentBucket = -1;
        double bestAccentScore = -1.0;
        for (int i = 0; i < hueBuckets; i++) {
            if (counts[i] == 0 || i == dominantBucket) continue;
            // Distance is measured around the hue circle, so buckets 0 and 11 are 1 apart. Buckets
            // two or more apart (60 degrees) get a 1.25 bonus, and neighbours get a 0.75 penalty.
            int hueDistance = Math.abs(i - dominantBucket);
            hueDistance = Math.min(hueDistance, hueBuckets - hueDistance);

            double distanceBonus = hueDistance >= 2 ? 1.25 : 0.75;
            double accentScore = vibrancyScore[i] * distanceBonus;
            if (accentScore > bestAccentScore) {
                bestAccentScore = accentScore;
                accentBucket = i;
            }
        }

        int bgR, bgG, bgB;
        // The background averages the dominant bucket's pixels. With no bucket at all, because
        // every sampled pixel was filtered as grey, dark or bright, it uses the overall average
        // instead.
        if (dominantBucket >= 0 && counts[dominantBucket] > 0) {
            bgR = (int) (sumR[dominantBucket] / counts[dominantBucket]);
            bgG = (int) (sumG[dominantBucket] / counts[dominantBucket]);
            bgB = (int) (sumB[dominantBucket] / counts[dominantBucket]);
        } else {
            bgR = (int) (totalR / sampleCount);
            bgG = (int) (totalG / sampleCount);
            bgB = (int) (totalB / sampleCount);
        }

        int accentR, accentG, accentB;
        // Without a distinct accent bucket, the accent reuses the background average.
        if (accentBucket >= 0 && counts[accentBucket] > 0) {
            accentR = (int) (sumR[accentBucket] / counts[accentBucket]);
            accentG = (int) (sumG[accentBucket] / counts[accentBucket]);
            accentB = (int) (sumB[accentBucket] / counts[accentBucket]);
        } else {
            accentR = bgR;
            accentG = bgG;
            accentB = bgB;
        }

        // The background keeps the dominant hue, raises saturation by 12% up to 0.78, and maps
        // value to 0.42 of its own, clamped to 0.16..0.28, so the card stays dark whatever the
        // artwork brightness. Example: value 0.9 gives 0.378, which is clamped to 0.28.
        Color.RGBToHSV(bgR, bgG, bgB, hsv);
        float bgSat = Math.min(0.78f, hsv[1] * 1.12f);
        float bgVal = Math.max(0.16f, Math.min(0.28f, hsv[2] * 0.42f));
        int backgroundColor = Color.HSVToColor(new float[]{hsv[0], bgSat, bgVal});

        float gradStartSat = Math.min(0.82f, bgSat * 1.08f);
        // hsv still holds the background average here, so the gradient start is a brighter variant
        // of the same hue, with value clamped to 0.24..0.42.
        float gradStartVal = Math.max(0.24f, Math.min(0.42f, hsv[2] * 0.62f));
        int gradientStartColor = Color.HSVToColor(new float[]{hsv[0], gradStartSat, gradStartVal});

        // hsv now holds the accent average. The gradient end is a darker accent with value
        // 0.12..0.24, and the accent colour is a pale version at value 0.95 with saturation at
        // most 0.42.
        Color.RGBToHSV(accentR, accentG, accentB, hsv);
        float gradEndSat = Math.min(0.75f, hsv[1] * 1.05f);
        float gradEndVal = Math.max(0.12f, Math.min(0.24f, hsv[2] * 0.35f));
        int gradientEndColor = Color.HSVToColor(new float[]{hsv[0], gradEndSat, gradEndVal});

        float accentSat = Math.min(0.42f, hsv[1] * 0.65f);
        int accentColor = Color.HSVToColor(new float[]{hsv[0], accentSat, 0.95f});

        int textColor = 0xFFFFFFFF;
        // Secondary text is the accent colour at alpha 0xCC, about 80%.
        int secondaryTextColor = (accentColor & 0x00FFFFFF) | 0xCC000000;

        return new CardPalette(
                backgroundColor,
                gradientStartColor,
                gradientEndColor,
                accentColor,
                textColor,
                secondaryTextColor
        );
    }

    /**
     * Writes the bitmap as a PNG into the cache folder under a time-stamped name and returns the
     * file. Each call first deletes what the folder holds, so a file returned earlier is gone
     * after the next call. A failed mkdirs or a false return from compress becomes an IOException,
     * and try-with-resources closes the stream either way.
     */
    public static File saveCardPng(Context context, Bitmap bitmap) throws IOException {
        File dir = new File(context.getCacheDir(), SHARE_CACHE_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Could not create share cache directory: " + dir);
        }
        // Purge older share cards so stale PNGs don't pile up under cacheDir.
        File[] stale = dir.listFiles();
        if (stale != null) {
            for (File f : stale) {
                Utils.deleteQuietly(f);
            }
        }
        File out = new File(dir, SHARE_FILE_PREFIX + System.currentTimeMillis() + ".png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("Bitmap PNG compression returned false");
            }
            fos.flush();
        }
        return out;
    }

    /**
     * Floors the width at 120 px so the scale stays positive; there is no upper bound.
     */
    public static int clampCardWidthPx(int widthPx) {
        return Math.max(120, widthPx);
    }

    /**
     * Draws the full card targetWidthPx wide (at least 120), with its height taken from
     * computeLayout times the scale. The steps run in order: outer fill, rounded clip, background
     * for the mode, border, artwork, title and artist, lyrics box, optional footer, and finally
     * restoring the clip. Image backgrounds replace the palette with a white-text one, and
     * everything drawn after that uses the replacement.
     */
    public static Bitmap renderRichCardBitmap(
            List<ShareLineEntry> entries,
            TrackInfo trackInfo,
            String fallbackTitle,
            String fallbackArtist,
            DynamicBackgroundView.ShareSnapshot background,
            ShareRenderOptions options,
            int targetWidthPx
    ) {
        int widthPx = clampCardWidthPx(targetWidthPx);

        // Each included sub-line kind counts once per entry, so one entry with background vocals,
        // romanization and translation adds three extra lines. The total feeds both the card
        // height and the smaller starting size for the font fit.
        int extraLines = 0;
        for (ShareLineEntry entry : entries) {
            if (options.includeBgVocals() && entry.hasBgVocals()) extraLines++;
            if (options.includeRomaji() && entry.hasRomanization()) extraLines++;
            if (options.includeTranslation() && entry.hasTranslation()) extraLines++;
        }
        CardLayout layout = computeLayout(entries.size(), extraLines, options.showBranding());
        // Example: 1440 px wide gives a scale of 1440 / 340 ≈ 4.235, and a 412-unit card becomes
        // 1745 px tall.
        float scale = widthPx / layout.cardWidth();
        int heightPx = Math.round(layout.cardHeight() * scale);

        Bitmap bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        CardPalette palette = options.palette();
        Bitmap artwork = background.artwork();
        Bitmap blurredMesh = background.blurredMesh();
        BackgroundMode mode = options.backgroundMode();

        // Only a light SOLID_COLOR background counts as light, and every other mode is treated as
        // dark, which picks the light border. Example: the 0xFFF3F3F5 solid swatch has luminance
        // about 0.95 and gets the dark border.
        boolean solid = isLightColor(palette.backgroundColor()) && mode == BackgroundMode.SOLID_COLOR;
        boolean dark = !solid;
        RectF bgRect = new RectF(0, 0, widthPx, heightPx);
        float corner = 20.0f * scale;

        // Fills the whole bitmap first with the background at 55% brightness, so the areas outside
        // the rounded corners are not left transparent.
        canvas.drawColor(darkenColor(palette.backgroundColor(), 0.55f));

        Path clip = new Path();
        clip.addRoundRect(bgRect, corner, corner, Path.Direction.CW);
        // This save is restored at the very end, so everything drawn below stays inside the
        // 20-unit rounded corners.
        int saveCount = canvas.save();
        canvas.clipPath(clip);

        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        if (mode == BackgroundMode.SOLID_COLOR) {
            canvas.drawColor(palette.backgroundColor());
        } else if (mode == BackgroundMode.CUSTOM_IMAGE
                && options.customBackgroundBitmap() != null
                && !options.customBackgroundBitmap().isRecycled()) {
            // Dark base fill, then the user's image and a readability scrim.
            canvas.drawColor(0xFF141418);
            drawCenterCrop(canvas, options.customBackgroundBitmap(), bgRect, bgPaint);
            drawReadabilityScrim(canvas, bgRect, heightPx,
                    0x8A000000, 0x7A000000, 0xA6000000);
            // From here on, palette carries fixed light text colours; its background and gradient
            // fields are unchanged.
            palette = forceWhiteTextPalette(palette);
        } else if (mode == BackgroundMode.ALBUM_COVER && artwork != null && !artwork.isRecycled()) {
            canvas.drawColor(0xFF141418);
            drawCenterCrop(canvas, artwork, bgRect, bgPaint);
            drawReadabilityScrim(canvas, bgRect, heightPx,
                    0x8A000000, 0x7A000000, 0xA6000000);
            palette = forceWhiteTextPalette(palette);
        } else {
            // Gradient path, taken for BLUR_MESH and for image modes whose bitmap is missing or
            // recycled. The gradient runs diagonally from the top-left to 85% of the width at the
            // bottom, with the background colour at 52%.
            bgPaint.setShader(new LinearGradient(
                    0f, 0f, widthPx * 0.85f, heightPx,
                    new int[]{
                            palette.gradientStartColor(),
                            palette.backgroundColor(),
                            palette.gradientEndColor()
                    },
                    new float[]{0f, 0.52f, 1f},
                    Shader.TileMode.CLAMP
            ));
            canvas.drawRect(bgRect, bgPaint);
            bgPaint.setShader(null);

            // The blurred mesh, if present, is drawn at alpha 225 of 255 over the gradient. Alpha
            // is then reset because bgPaint is reused for the artwork below, and a lighter scrim
            // follows.
            if (blurredMesh != null && !blurredMesh.isRecycled()) {
                bgPaint.setAlpha(225);
                drawCenterCrop(canvas, blurredMesh, bgRect, bgPaint);
                bgPaint.setAlpha(255);
                drawReadabilityScrim(canvas, bgRect, heightPx,
                        0x4D000000, 0x38000000, 0x70000000);
            }
        }

        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is at least 1.5 px wide and is inset by half a logical unit from the card
        // edge.
        borderPaint.setStrokeWidth(Math.max(1.5f, scale));
        borderPaint.setColor(dark ? 0x20FFFFFF : 0x16000000);
        RectF strokeRect = new RectF(bgRect);
        strokeRect.inset(scale * 0.5f, scale * 0.5f);
        canvas.drawRoundRect(strokeRect, corner, corner, borderPaint);

        float padPx = layout.padding() * scale;
        float artSize = layout.artworkSize() * scale;

        // Artwork block: a 48-unit square at the top-left padding, with a shadow offset 3 units
        // down. The image is center-cropped inside a 10-unit rounded clip and gets a faint light
        // border that reuses borderPaint.
        boolean hasArtwork = artwork != null && !artwork.isRecycled();
        if (hasArtwork) {
            RectF artRect = new RectF(padPx, padPx, padPx + artSize, padPx + artSize);
            float artCorner = 10.0f * scale;

            Paint shadow = new Paint(Paint.ANTI_ALIAS_FLAG);
            shadow.setColor(0x48000000);
            RectF shadowRect = new RectF(artRect);
            shadowRect.offset(0, 3.0f * scale);
            canvas.drawRoundRect(shadowRect, artCorner, artCorner, shadow);

            int artSaveCount = canvas.save();
            Path artClip = new Path();
            artClip.addRoundRect(artRect, artCorner, artCorner, Path.Direction.CW);
            canvas.clipPath(artClip);
            drawCenterCrop(canvas, artwork, artRect, bgPaint);
            canvas.restoreToCount(artSaveCount);

            borderPaint.setColor(0x28FFFFFF);
            canvas.drawRoundRect(artRect, artCorner, artCorner, borderPaint);
        }

        // Localized placeholder title when an app context is available, otherwise a literal
        // English one. It is used only when neither trackInfo nor the fallback gives a non-blank
        // title.
        String title = Utils.getContext() != null
                ? StringRef.str("landadex_music_lyrics_share_unknown_track")
                : "Unknown Track";
        String titleText = resolveNonEmpty(
                trackInfo != null ? trackInfo.title() : null,
                fallbackTitle,
                title
        );
        String artistText = resolveNonEmpty(
                trackInfo != null ? trackInfo.artist() : null,
                fallbackArtist,
                ""
        );
        String albumText = trackInfo != null ? trackInfo.album() : null;

        // Text starts after the artwork plus a 12-unit gap, or at the padding without artwork.
        // Example at scale 1: with artwork it starts at 84 and gets 316 - 84 = 232 units of width.
        // The 40 px floor covers very narrow cards.
        float textStartX = (layout.padding() + (hasArtwork ? (layout.artworkSize() + 12.0f) : 0.0f)) * scale;
        float availableWidth = Math.max(
                40.0f,
                (layout.cardWidth() - layout.padding()) * scale
                        - textStartX
        );

        TextPaint titlePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.LINEAR_TEXT_FLAG);
        LyricsViewSupport.applyLyricsBoldPaint(titlePaint);
        titlePaint.setColor(palette.textColor());
        titlePaint.setTextSize(15.5f * scale);
        // Label y values are the top of the text layout, not its baseline: the title sits at 28
        // units and the artist at 49.
        drawSingleLineLabel(canvas, titleText, titlePaint, textStartX, 28.0f * scale, availableWidth);

        if (!artistText.isEmpty()) {
            TextPaint artistPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.LINEAR_TEXT_FLAG);
            artistPaint.setTypeface(LyricsFontManager.regularOrMainTypeface());
            artistPaint.setColor(palette.secondaryTextColor());
            artistPaint.setTextSize(12.5f * scale);
            drawSingleLineLabel(canvas, artistText, artistPaint, textStartX, 49.0f * scale, availableWidth);
        }

        float lyricsTop = layout.lyricsTop() * scale;
        float lyricsWidth = layout.lyricsWidth() * scale;
        float lyricsHeight = layout.lyricsHeight() * scale;
        // StaticLayout needs an integer width of at least 1.
        int lyricsWidthPx = Math.max(1, Math.round(lyricsWidth));

        boolean[] entryRight = resolveEntryRightAlignments(entries, options.forceCenter());

        boolean hasExtraLines = extraLines > 0;
        // With sub-lines, the search starts from a smaller 11.2 instead of 13.
        float fitBasePx = hasExtraLines ? 11.2f : 13.0f;

        TextPaint lyricsPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.LINEAR_TEXT_FLAG);
        LyricsViewSupport.applyLyricsBoldPaint(lyricsPaint);
        lyricsPaint.setColor(palette.textColor());

        // palette was reassigned above, so the lambda captures final copies. The fit measures the
        // same layouts that are drawn next, so predicted and drawn heights match.
        boolean[] entryRightFinal = entryRight;
        CardPalette paletteFinal = palette;
        TextFit fit = fitLyricsImageText(lyricsHeight, 1.0f, fitBasePx, fontPx ->
                measureRichEntriesHeight(
                        entries, entryRightFinal, options, paletteFinal,
                        lyricsPaint, (float) fontPx, scale, lyricsWidthPx, hasExtraLines
                )
        );

        // Built once more at the chosen size; the layouts from the search probes are discarded.
        List<StaticLayout> entryLayouts = buildRichEntryLayouts(
                entries, entryRight, options, palette,
                lyricsPaint, fit.fontSize(), scale, lyricsWidthPx
        );
        float entryGap = entryGapPx(fit.fontSize(), scale, hasExtraLines);
        float totalHeight = totalLayoutHeight(entryLayouts, entryGap) * fit.drawScale();
        // Content is centred vertically in the lyrics box. When it is taller than the box, it
        // starts at the top and the clip below cuts off the overflow.
        float cursorY = lyricsTop + Math.max(0.0f, (lyricsHeight - totalHeight) * 0.5f);

        int lyricsClipSave = canvas.save();
        float contentRightX = padPx + lyricsWidth;
        canvas.clipRect(
                padPx,
                lyricsTop,
                contentRightX,
                lyricsTop + lyricsHeight
        );
        // A layout drawn at drawScale is only lyricsWidth * drawScale wide. Centered entries shift
        // right by half the leftover width and right-aligned entries by all of it, so they
        // still line up with the box edges. Example: drawScale 0.8 on a 292-unit box shifts
        // centered entries by 29.2 units.
        for (int i = 0; i < entryLayouts.size(); i++) {
            StaticLayout entryLayout = entryLayouts.get(i);
            Layout.Alignment align = entryLayout.getAlignment();
            float drawX;
            if (align == Layout.Alignment.ALIGN_CENTER) {
                drawX = padPx + (lyricsWidth * (1.0f - fit.drawScale()) * 0.5f);
            } else if ((align == Layout.Alignment.ALIGN_OPPOSITE) != entries.get(i).isRtl()) {
                drawX = padPx + (lyricsWidth * (1.0f - fit.drawScale()));
            } else {
                drawX = padPx;
            }
            int entrySaveCount = canvas.save();
            // Translate comes before scale, so drawX and cursorY stay in unscaled pixels and only
            // the layout shrinks. The scale is skipped when drawScale is effectively 1.
            canvas.translate(drawX, cursorY);
            if (fit.drawScale() < 0.999f) {
                canvas.scale(fit.drawScale(), fit.drawScale());
            }
            entryLayout.draw(canvas);
            canvas.restoreToCount(entrySaveCount);
            // Advances by the scaled height plus a scaled gap, with no gap after the last entry,
            // matching totalLayoutHeight.
            cursorY += (entryLayout.getHeight()
                    + (i < entryLayouts.size() - 1 ? entryGap : 0.0f)) * fit.drawScale();
        }
        canvas.restoreToCount(lyricsClipSave);

        // Footer: a filled circle of radius 9.5 units in the secondary text colour, the brand icon
        // tinted on top of it, and the brand label to its right, all positioned from footerTop.
        if (options.showBranding()) {
            float footerY = layout.footerTop() * scale;
            float diamondX = padPx + 9.5f * scale;
            float diamondY = footerY + 12.0f * scale;

            Paint footerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            footerPaint.setColor(paletteFinal.secondaryTextColor());
            float diamond = 9.5f * scale;
            canvas.drawCircle(diamondX, diamondY, diamond, footerPaint);

            // Image modes tint the icon a fixed dark colour; other modes tint it with the card
            // background colour.
            int diamondColor = (mode == BackgroundMode.ALBUM_COVER
                    || mode == BackgroundMode.CUSTOM_IMAGE)
                    ? 0xFF1A1A1E
                    : paletteFinal.backgroundColor();
            Drawable diamondDrawable = ResourceUtils.getDrawable("landadex_lyrics_brand");
            if (diamondDrawable != null) {
                // mutate gives this drawable its own state, so setTint does not change other users
                // of the same resource.
                diamondDrawable = diamondDrawable.mutate();
                diamondDrawable.setTint(diamondColor);
                // The icon is a square 1.5 times the radius, about 14 units, centred on the
                // circle; the integer casts can shift it by a pixel.
                int iconSize = Math.round(diamond * 1.5f);
                diamondDrawable.setBounds(
                        (int) diamondX - iconSize / 2,
                        (int) diamondY - iconSize / 2,
                        (int) diamondX + iconSize / 2,
                        (int) diamondY + iconSize / 2
                );
                diamondDrawable.draw(canvas);
            }

            TextPaint brandPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.LINEAR_TEXT_FLAG);
            LyricsViewSupport.applyLyricsBoldPaint(brandPaint);
            brandPaint.setColor(paletteFinal.secondaryTextColor());
            brandPaint.setTextSize(11.5f * scale);
            float footerTextX = diamondX + diamond + 8.0f * scale;
            // The label width runs to the right edge of the lyrics box, floored at 40 px.
            float footerTextWidth = Math.max(40.0f, contentRightX - footerTextX);
            drawSingleLineLabel(
                    canvas,
                    StringRef.str("landadex_custom_branding_name_entry_2"),
                    brandPaint,
                    footerTextX,
                    footerY + 4.5f * scale,
                    footerTextWidth
            );
        }

        canvas.restoreToCount(saveCount);
        return bitmap;
    }

    /**
     * Gap between entries in pixels: 16% of the scaled font size (at least 2 px), or 38% (at least
     * 4 px) when sub-lines exist. Example: font 13 at scale 4.235 is 55 px, which gives an 8.8 px
     * gap, or 20.9 px with sub-lines.
     */
    private static float entryGapPx(float fontPx, float scale, boolean hasExtraLines) {
        if (!hasExtraLines) {
            return Math.max(2.0f, fontPx * scale * 0.16f);
        }
        return Math.max(4.0f, fontPx * scale * 0.38f);
    }

    /**
     * One probe for the font fit. It builds every entry layout at fontPx and sums heights and gaps
     * the same way the draw loop advances, so each probe costs a full set of StaticLayout builds.
     */
    private static float measureRichEntriesHeight(
            List<ShareLineEntry> entries,
            boolean[] rightAligned,
            ShareRenderOptions options,
            CardPalette palette,
            TextPaint basePaint,
            float fontPx,
            float scale,
            int lyricsWidthPx,
            boolean hasExtraLines
    ) {
        List<StaticLayout> layouts = buildRichEntryLayouts(
                entries, rightAligned, options, palette,
                basePaint, fontPx, scale, lyricsWidthPx
        );
        float gap = entryGapPx(fontPx, scale, hasExtraLines);
        return totalLayoutHeight(layouts, gap);
    }

    /**
     * Sum of the layout heights with a gap only between neighbours; an empty list gives 0, and one
     * layout gives its own height.
     */
    private static float totalLayoutHeight(List<StaticLayout> entryLayouts, float gapPx) {
        float total = 0.0f;
        for (int i = 0; i < entryLayouts.size(); i++) {
            total += entryLayouts.get(i).getHeight();
            if (i < entryLayouts.size() - 1) {
                total += gapPx;
            }
        }
        return total;
    }

    /**
     * Builds one StaticLayout per entry, in entry order, at the full lyrics width. Each entry
     * becomes a single spanned text whose rows are joined by newlines: background vocals before,
     * the original line, background vocals after, then romanization and translation in the order
     * swapTransRoma picks. Sub-rows are smaller and use secondary colours.
     */
    private static List<StaticLayout> buildRichEntryLayouts(
            List<ShareLineEntry> entries,
            boolean[] rightAligned,
            ShareRenderOptions options,
            CardPalette palette,
            TextPaint basePaint,
            float fontPx,
            float scale,
            int lyricsWidthPx
    ) {
        List<StaticLayout> layouts = new ArrayList<>(entries.size());
        TextPaint paint = new TextPaint(basePaint);
        // fontPx is logical, so it is scaled to pixels and rounded, with a 10 px floor; nearby
        // probe sizes can therefore round to the same pixel size.
        paint.setTextSize(Math.max(10, Math.round(fontPx * scale)));

        String maxLineText = entries.isEmpty() ? "" : entries.get(0).originalText();
        // Letter spacing for every entry is taken from the first entry's original text at the
        // logical size; an empty list uses an empty string.
        paint.setLetterSpacing(LyricsViewSupport.lineLetterSpacing(maxLineText, fontPx));

        // Translucent secondary color for the translation rows, alpha 216 (~85%).
        int subRowColor = withAlpha(palette.secondaryTextColor(), 216);
        for (int i = 0; i < entries.size(); i++) {
            ShareLineEntry entry = entries.get(i);
            SpannableStringBuilder sb = new SpannableStringBuilder();

            if (options.includeBgVocals() && entry.bgBeforeText() != null
                    && !entry.bgBeforeText().trim().isEmpty()) {
                // Background vocals are 80% size in the secondary colour. The blank check is
                // repeated here, instead of calling hasBgVocals, because each side is added
                // separately.
                appendStyledSubLine(sb, entry.bgBeforeText().trim(), 0.80f,
                        palette.secondaryTextColor(), false);
            }

            // The original line gets no spans, so it uses the paint's size and text colour; a
            // newline separates it from a preceding background row.
            if (!entry.originalText().isEmpty()) {
                if (sb.length() > 0) sb.append('\n');
                sb.append(entry.originalText());
            }

            if (options.includeBgVocals() && entry.bgAfterText() != null
                    && !entry.bgAfterText().trim().isEmpty()) {
                appendStyledSubLine(sb, entry.bgAfterText().trim(), 0.80f,
                        palette.secondaryTextColor(), false);
            }

            // Romanization is drawn at 73% in the secondary colour and translation at 75% in the
            // translucent secondary colour. Each appears only when its option is on and its text
            // is non-blank.
            String romaText = options.includeRomaji() && entry.hasRomanization()
                    ? entry.romanizationText().trim() : null;
            String transText = options.includeTranslation() && entry.hasTranslation()
                    ? entry.translationText().trim() : null;
            if (options.swapTransRoma()) {
                if (transText != null) appendStyledSubLine(sb, transText, 0.75f, subRowColor, false);
                if (romaText != null) appendStyledSubLine(sb, romaText, 0.73f, palette.secondaryTextColor(), false);
            } else {
                if (romaText != null) appendStyledSubLine(sb, romaText, 0.73f, palette.secondaryTextColor(), false);
                if (transText != null) appendStyledSubLine(sb, transText, 0.75f, subRowColor, false);
            }

            // An entry with nothing to show gets a single space, so its layout still has one line
            // of height and keeps its slot.
            if (sb.length() == 0) sb.append(' ');

            // Alignment values are relative to paragraph direction: for an RTL entry, ALIGN_NORMAL
            // lands on the right. So a right flag picks NORMAL for RTL and OPPOSITE for LTR, and
            // unflagged entries get the reverse.
            Layout.Alignment align;
            if (options.forceCenter()) {
                align = Layout.Alignment.ALIGN_CENTER;
            } else if (i < rightAligned.length && rightAligned[i]) {
                align = entry.isRtl()
                        ? Layout.Alignment.ALIGN_NORMAL
                        : Layout.Alignment.ALIGN_OPPOSITE;
            } else {
                align = entry.isRtl()
                        ? Layout.Alignment.ALIGN_OPPOSITE
                        : Layout.Alignment.ALIGN_NORMAL;
            }

            // No font padding and a 1.16 line-height multiplier; both shape the measured height
            // the fit relies on.
            StaticLayout layout = StaticLayout.Builder.obtain(
                            sb, 0, sb.length(), paint, lyricsWidthPx)
                    .setAlignment(align)
                    .setIncludePad(false)
                    .setLineSpacing(0, 1.16f)
                    .build();
            layouts.add(layout);
        }
        return layouts;
    }

    /**
     * Appends one row, preceded by a newline unless the builder is empty. Spans on that row alone
     * set a relative size and a colour, plus a normal-style span unless keepInheritedStyle is set;
     * every caller in this class passes false. Exclusive spans keep text appended later from
     * inheriting them.
     */
    private static void appendStyledSubLine(
            SpannableStringBuilder sb,
            String text,
            float sizeRatio,
            int color,
            boolean keepInheritedStyle
    ) {
        if (sb.length() > 0) sb.append('\n');
        int start = sb.length();
        sb.append(text);
        int end = sb.length();
        sb.setSpan(new RelativeSizeSpan(sizeRatio), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(color), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!keepInheritedStyle) {
            sb.setSpan(new StyleSpan(Typeface.NORMAL), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Covers rect with a vertical three-stop gradient: the top colour at 0, the middle at 45% and
     * the bottom at heightPx. The gradient length comes from heightPx, not the rect, and callers
     * here pass the card height for both.
     */
    static void drawReadabilityScrim(
            Canvas canvas, RectF rect, int heightPx,
            int topColor, int midColor, int bottomColor
    ) {
        Paint scrimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scrimPaint.setShader(new LinearGradient(
                0f, 0f, 0f, heightPx,
                new int[]{
                        topColor,
                        midColor,
                        bottomColor
                },
                new float[]{0f, 0.45f, 1f},
                Shader.TileMode.CLAMP
        ));
        canvas.drawRect(rect, scrimPaint);
    }

    /**
     * Keeps the background and gradient colours and replaces accent, text and secondary text with
     * fixed light values, the secondary at alpha 0xD0.
     */
    private static CardPalette forceWhiteTextPalette(CardPalette palette) {
        return new CardPalette(
                palette.backgroundColor(),
                palette.gradientStartColor(),
                palette.gradientEndColor(),
                0xFFE8E8F0,
                0xFFFFFFFF,
                0xD0FFFFFF
        );
    }

    /**
     * Draws one line of text with its top-left corner at x, y, cut with a trailing ellipsis to fit
     * maxWidth. Null or empty text, or a width of 1 px or less, draws nothing. The canvas state is
     * saved and restored around the translate.
     */
    private static void drawSingleLineLabel(
            Canvas canvas,
            String raw,
            TextPaint paint,
            float x,
            float y,
            float maxWidth
    ) {
        if (raw == null || raw.isEmpty() || maxWidth <= 1.0f) {
            return;
        }
        CharSequence clipped = android.text.TextUtils.ellipsize(
                raw,
                paint,
                maxWidth,
                android.text.TextUtils.TruncateAt.END
        );
        StaticLayout label = StaticLayout.Builder.obtain(clipped, 0, clipped.length(), paint,
                        Math.max(1, (int) Math.ceil(maxWidth)))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(false)
                .setMaxLines(1)
                .build();
        int saveCount = canvas.save();
        canvas.translate(x, y);
        label.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    /**
     * Picks the centred part of the source that has the destination's aspect ratio and scales it
     * into dst, so the image fills dst without distortion. Example: a 1000x500 source into a
     * 1440x1745 rect (aspect about 0.825) keeps a 413-wide column from x 293 to 706. Zero-sized
     * sources draw nothing, and the height floor of 1 avoids dividing by zero.
     */
    private static void drawCenterCrop(Canvas canvas, Bitmap source, RectF dst, Paint paint) {
        int srcW = source.getWidth();
        int srcH = source.getHeight();
        if (srcW <= 0 || srcH <= 0) {
            return;
        }

        float dstAspect = dst.width() / Math.max(1.0f, dst.height());
        float srcAspect = srcW / (float) srcH;
        Rect src;
        if (srcAspect > dstAspect) {
            int desiredW = Math.max(1, Math.round(srcH * dstAspect));
            int left = (srcW - desiredW) / 2;
            src = new Rect(left, 0, left + desiredW, srcH);
        } else {
            int desiredH = Math.max(1, Math.round(srcW / dstAspect));
            int top = (srcH - desiredH) / 2;
            src = new Rect(0, top, srcW, top + desiredH);
        }
        canvas.drawBitmap(source, src, dst, paint);
    }

    /**
     * Multiplies each RGB channel by factor and clamps it to 0..255, dropping the original alpha
     * in favour of full opacity. Example: a channel of 200 at factor 0.55 becomes 110.
     */
    private static int darkenColor(int color, float factor) {
        int r = Math.max(0, Math.min(255, Math.round(((color >>> 16) & 0xFF) * factor)));
        int g = Math.max(0, Math.min(255, Math.round(((color >>> 8) & 0xFF) * factor)));
        int b = Math.max(0, Math.min(255, Math.round((color & 0xFF) * factor)));
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    /**
     * Returns the first non-blank value of primary or secondary, trimmed; fallback is returned as
     * given, neither trimmed nor checked.
     */
    private static String resolveNonEmpty(String primary, String secondary, String fallback) {
        if (primary != null && !primary.trim().isEmpty()) {
            return primary.trim();
        }
        if (secondary != null && !secondary.trim().isEmpty()) {
            return secondary.trim();
        }
        return fallback;
    }

    /**
     * Relative luminance with the Rec. 709 weights on raw 0..255 channels, ignoring alpha and
     * gamma; a value above 0.56 counts as light. Example: 0xFF808080 gives about 0.50, which
     * counts as dark.
     */
    public static boolean isLightColor(int color) {
        double luminance = (0.2126 * ((color >>> 16) & 0xFF)
                + 0.7152 * ((color >>> 8) & 0xFF)
                + 0.0722 * (color & 0xFF)) / 255.0;
        return luminance > 0.56;
    }

    /**
     * Replaces the alpha byte and keeps the RGB; alpha is masked to 8 bits, so 216 becomes 0xD8.
     */
    private static int withAlpha(int color, int alpha) {
        return ((alpha & 0xFF) << 24) | (color & 0x00FFFFFF);
    }

}
