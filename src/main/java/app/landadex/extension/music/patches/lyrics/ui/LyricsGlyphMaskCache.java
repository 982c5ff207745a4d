package app.landadex.extension.music.patches.lyrics.ui;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.SystemClock;
import android.text.Layout;

import app.landadex.extension.shared.Logger;

/**
 * Rasterizes lyrics layouts into white {@code ALPHA_8} mask bitmaps, which are then re-tinted
 * and redrawn instead of drawing the layout itself.
 */
final class LyricsGlyphMaskCache {

    /**
     * Single {@link PorterDuffXfermode} instance reused for every screen-mode glow blend.
     */
    private static final PorterDuffXfermode SCREEN_MODE = new PorterDuffXfermode(PorterDuff.Mode.SCREEN);

    /**
     * Upper bound for either side of a mask bitmap; the raster scale is lowered to stay within it.
     */
    static final int MAX_MASK_SIDE_PX = 2048;

    /**
     * Default raster scale of the wipe mask bitmaps. They are drawn back scaled by {@code 1/scale}.
     */
    static final float MASK_RASTER_SCALE = 1.25f;

    /**
     * Default raster scale of the glow mask bitmaps.
     */
    static final float GLOW_RASTER_SCALE = 0.75f;

    // Time budget for a prewarm step.
    static final long PREWARM_BUDGET_NS = 1_500_000L;

    private LyricsGlyphMaskCache() {
    }

    /**
     * Scale-and-allocate helper shared by {@link #rasterize} and {@link #rasterizeGlow}.
     *
     * Starts from {@code desiredScale} and lowers it so the longer side stays within
     * {@link #MAX_MASK_SIDE_PX} (preserving aspect).
     */
    private static RasterResult allocateMaskBitmap(Layout layout, float pad,
                                                   float desiredScale) {
        // Pad is added on both sides, so a 300x80 layout with pad 12 needs a 324x104 logical area.
        // Sides below 1 are raised to 1, so an empty layout still gets a 1x1 bitmap and the
        // division below never divides by zero.
        float logicalW = layout.getWidth() + 2f * pad;
        float logicalH = layout.getHeight() + 2f * pad;
        if (logicalW < 1f) logicalW = 1f;
        if (logicalH < 1f) logicalH = 1f;
        float longest = Math.max(logicalW, logicalH);
        // Example: a 2000x100 layout with pad 10 gives a longest side of 2020, so scale =
        // min(1.25, 2048/2020 ≈ 1.014).
        float scale = Math.min(desiredScale, MAX_MASK_SIDE_PX / longest);
        // Float rounding can push the ceil one pixel over the cap, so each side is clamped again
        // to [1, MAX_MASK_SIDE_PX]. The example above gives 2048 x 122.
        int bw = Math.max(1, Math.min(MAX_MASK_SIDE_PX, (int) Math.ceil(logicalW * scale)));
        int bh = Math.max(1, Math.min(MAX_MASK_SIDE_PX, (int) Math.ceil(logicalH * scale)));
        Bitmap bmp = createAlphaMask(bw, bh);
        // A failed allocation yields null instead of a result, and every caller checks for it.
        return bmp != null ? new RasterResult(bmp, scale) : null;
    }

    /** Allocates a mask buffer; returns null if the system cannot satisfy the allocation. */
    public static Bitmap createAlphaMask(int width, int height) {
        try {
            // ALPHA_8 stores one byte of coverage per pixel; the colour comes from the tint at
            // draw time.
            return Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        } catch (OutOfMemoryError e) {
            Logger.printDebug(() -> "Could not allocate " + width + "x" + height + " lyrics mask: " + e);
            return null;
        }
    }

    /**
     * Rasterize {@code layout} into a white alpha-mask bitmap, padded by {@code pad} logical px
     * on every side.
     *
     * @param rasterScale desired mask scale, lowered if needed by the {@link #MAX_MASK_SIDE_PX} cap.
     * @return bitmap plus the actual scale; {@code null} if bitmap allocation failed.
     */
    public static RasterResult rasterize(Layout layout, float pad, float rasterScale) {
        RasterResult alloc = allocateMaskBitmap(layout, pad, rasterScale);
        if (alloc == null) return null;
        Bitmap bmp = alloc.bitmap;
        float scale = alloc.scale;
        Canvas c = new Canvas(bmp);
        // Scale is applied before translate, so the logical pad is scaled with the glyphs. A pad
        // of 10 at scale 1.25 shifts the glyphs by 12.5 bitmap px.
        c.scale(scale, scale);
        c.translate(pad, pad); // logical -> bitmap space.

        // The paint is shared with the layout; mutate only for the bake, then restore colour and shader.
        Paint tp = layout.getPaint();
        int savedColor = tp.getColor();
        android.graphics.Shader savedShader = tp.getShader();
        // White with no shader makes the mask alpha equal the glyph coverage, whatever colour or
        // gradient the layout currently uses.
        tp.setColor(android.graphics.Color.WHITE);
        tp.setShader(null);
        tp.clearShadowLayer();
        layout.draw(c);
        // Put back before returning, because later draws of this layout go through the same paint.
        tp.setColor(savedColor);
        tp.setShader(savedShader);
        return alloc;
    }

    /**
     * Rasterize {@code layout} into a white alpha-mask bitmap with a {@link BlurMaskFilter}
     * applied, i.e. a reusable stamp of the glow footprint.
     *
     * <p>Same scaling and padding as {@link #rasterize}.
     *
     * @return bitmap plus the actual scale; {@code null} if bitmap allocation failed.
     */
    public static RasterResult rasterizeGlow(Layout layout, float pad, float blurRadius,
                                             float rasterScale) {
        RasterResult alloc = allocateMaskBitmap(layout, pad, rasterScale);
        if (alloc == null) return null;
        Bitmap bmp = alloc.bitmap;
        float scale = alloc.scale;
        Canvas c = new Canvas(bmp);
        c.scale(scale, scale);
        c.translate(pad, pad);

        Paint tp = layout.getPaint();
        int savedColor = tp.getColor();
        android.graphics.Shader savedShader = tp.getShader();
        MaskFilter savedMaskFilter = tp.getMaskFilter();
        tp.setColor(android.graphics.Color.WHITE);
        tp.setShader(null);
        tp.clearShadowLayer();
        // Blur radius is clamped to at least 0.5.
        tp.setMaskFilter(new BlurMaskFilter(Math.max(0.5f, blurRadius), BlurMaskFilter.Blur.NORMAL));
        layout.draw(c);
        // The blur must come off the shared paint, or every later draw of the layout would be
        // blurred.
        tp.setMaskFilter(savedMaskFilter);
        tp.setColor(savedColor);
        tp.setShader(savedShader);
        return alloc;
    }

    /**
     * Raster mask bitmap + scale.
     *
     * @param bitmap the raster.
     * @param scale  scale actually applied ({@code rasterScale} or lower if side cap hit).
     */
    public record RasterResult(Bitmap bitmap, float scale) {
    }

    /**
     * Per-cluster cache of mask and glow bitmaps, baked lazily and recycled by {@link #evictAndClear}.
     */
    public static final class ClusterMaskCache {
        public final WordAnimationUtils.TintFilterCache pastTint = new WordAnimationUtils.TintFilterCache();
        public final WordAnimationUtils.TintFilterCache unlitTint = new WordAnimationUtils.TintFilterCache();
        public final WordAnimationUtils.TintFilterCache inactiveTint = new WordAnimationUtils.TintFilterCache();
        public final WordAnimationUtils.TintFilterCache glowTint = new WordAnimationUtils.TintFilterCache();

        /**
         * Paint for the offscreen layer of {@link #drawMaskBand}.
         */
        public final Paint layerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        /** Paint used to {@code drawBitmap} the mask. */
        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        /**
         * Paint for the band gradient inside {@link #drawMaskBand}. Its {@code SRC_IN} xfermode keeps
         * the gradient only where the mask has coverage.
         */
        private final Paint bandPaint;

        {
            bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bandPaint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        }

        private final RectF layerBounds = new RectF();

        /** Reusable colour buffer for the band gradient, paired with {@link WordAnimationUtils#GRADIENT_STOPS}. */
        private final int[] bandColors = new int[4];

        // Inputs of the last built band gradient; it is rebuilt only when one of them changes.
        private int bandLit = 0;
        private int bandUnlit = 0;
        private float bandDx = Float.NaN;
        private LinearGradient bandBrushCached = null;

        private final Bitmap[] bitmaps;
        private final float[] scales;
        private final Bitmap[] glowBitmaps;
        private final float[] glowScales;
        public final float padPx;
        /** True if any mask or glow bitmap was baked; lets {@link #evictAndClear} skip its loop when nothing was baked. */
        private boolean hasBitmaps = false;
        /**
         * Next index to bake in {@link #prewarmStep}. Reset by {@link #evictAndClear}.
         */
        private int prewarmCursor = 0;

        /**
         * All slots start empty with the default scales. A length of 0 makes every index out of
         * range.
         */
        public ClusterMaskCache(int length, float padPx) {
            this.padPx = padPx;
            bitmaps = new Bitmap[length];
            scales = new float[length];
            glowBitmaps = new Bitmap[length];
            glowScales = new float[length];
            for (int i = 0; i < bitmaps.length; i++) {
                scales[i] = MASK_RASTER_SCALE;
                glowScales[i] = GLOW_RASTER_SCALE;
            }
        }

        public float scaleOf(int index) {
            // An out-of-range index returns the default scale instead of throwing.
            return index < 0 || index >= scales.length ? MASK_RASTER_SCALE : scales[index];
        }

        public boolean hasGlow(int index) {
            return index >= 0 && index < glowBitmaps.length && glowBitmaps[index] != null && !glowBitmaps[index].isRecycled();
        }

        public float glowScaleOf(int index) {
            return index < 0 || index >= glowScales.length ? GLOW_RASTER_SCALE : glowScales[index];
        }

        /** Returns the main mask bitmap (or null), without baking. */
        public Bitmap peek(int index) {
            return index < 0 || index >= bitmaps.length || bitmaps[index] == null || bitmaps[index].isRecycled() ? null : bitmaps[index];
        }

        /** Supplies the layout for a cluster index so prewarm can bake cache misses. */
        public interface LayoutProvider {
            Layout get(int index);
        }

        /** Supplies the glow blur radius for a cluster index; values of 0 or below bake no glow. */
        public interface GlowBlurProvider {
            float get(int index);
        }

        /** @return the cluster bitmap, baking lazily; null for a null {@code layout}, an index out of range or a failed allocation. */
        public Bitmap obtain(int index, Layout layout) {
            if (layout == null || index < 0 || index >= bitmaps.length) return null;
            Bitmap bmp = bitmaps[index];
            // A bitmap recycled elsewhere counts as a miss and is baked again.
            if (bmp != null && !bmp.isRecycled()) return bmp;
            RasterResult r = rasterize(layout, padPx, MASK_RASTER_SCALE);
            if (r == null) return null;
            bitmaps[index] = r.bitmap();
            scales[index] = r.scale();
            // Set only after a successful bake; evictAndClear reads it to know there is something
            // to free.
            hasBitmaps = true;
            return r.bitmap();
        }

        /**
         * Bakes masks (and glows with a positive radius) from the prewarm cursor up to
         * {@code min(visibleClusters, length)}, stopping once {@code budgetNs} is spent.
         */
        public void prewarmStep(int visibleClusters, long budgetNs, LayoutProvider layouts,
                                GlowBlurProvider glowBlurs) {
            int start = prewarmCursor;
            int end = Math.min(visibleClusters, bitmaps.length);
            if (start >= end) return;
            long t0 = SystemClock.elapsedRealtimeNanos();
            for (int i = start; i < end; i++) {
                // The cursor moves past an index before baking it, so a null layout or failed
                // allocation is not retried on later steps. Only evictAndClear rewinds the cursor.
                prewarmCursor = i + 1;
                Layout layout = layouts.get(i);
                // A glow is baked only once its mask exists.
                if (obtain(i, layout) != null) {
                    float radius = glowBlurs.get(i);
                    if (radius > 0f && !hasGlow(i)) {
                        obtainGlow(i, layout, radius);
                    }
                }
                // The budget is checked after the bake, so each call makes progress even when a
                // single bake exceeds budgetNs.
                if (SystemClock.elapsedRealtimeNanos() - t0 >= budgetNs) break;
            }
        }

        /** @return the glow bitmap, baking lazily with {@code blurRadius}; null for a null {@code layout}, an index out of range or a failed allocation. */
        public Bitmap obtainGlow(int index, Layout layout, float blurRadius) {
            if (layout == null || index < 0 || index >= glowBitmaps.length) return null;
            Bitmap bmp = glowBitmaps[index];
            if (bmp != null && !bmp.isRecycled()) return bmp;
            RasterResult r = rasterizeGlow(layout, padPx, blurRadius, GLOW_RASTER_SCALE);
            if (r == null) return null;
            glowBitmaps[index] = r.bitmap();
            glowScales[index] = r.scale();
            hasBitmaps = true;
            return r.bitmap();
        }

        /** Recycle and drop all bakes, reset the scales and the prewarm cursor. No-op when nothing was baked. */
        public void evictAndClear() {
            // The cursor can be past 0 even when every bake failed, so both fields must be clear
            // to skip.
            if (!hasBitmaps && prewarmCursor == 0) return;
            for (int i = 0; i < bitmaps.length; i++) {
                if (bitmaps[i] != null && !bitmaps[i].isRecycled()) bitmaps[i].recycle();
                bitmaps[i] = null;
                scales[i] = MASK_RASTER_SCALE;
                if (glowBitmaps[i] != null && !glowBitmaps[i].isRecycled()) glowBitmaps[i].recycle();
                glowBitmaps[i] = null;
                glowScales[i] = GLOW_RASTER_SCALE;
            }
            prewarmCursor = 0;
            hasBitmaps = false;
        }

        /**
         * Build or fetch the cached lit-to-unlit {@link LinearGradient} spanning {@code 0..dx}.
         * It is rebuilt only when a colour or {@code dx} changes.
         */
        public LinearGradient bandBrush(int lit, int unlit, float dx) {
            LinearGradient b = bandBrushCached;
            // bandDx starts as NaN, and NaN never equals dx, so the first call always builds a
            // gradient.
            if (b != null && lit == bandLit && unlit == bandUnlit && dx == bandDx) return b;
            bandLit = lit;
            bandUnlit = unlit;
            bandDx = dx;
            // Two lit stops followed by two unlit stops.
            bandColors[0] = lit;
            bandColors[1] = lit;
            bandColors[2] = unlit;
            bandColors[3] = unlit;
            // Avoid a zero-width gradient.
            float left = Math.abs(dx) < 0.01f ? 0.01f : dx;
            // CLAMP extends the lit colour left of 0 and the unlit colour beyond the end of the
            // gradient.
            bandBrushCached = new LinearGradient(0f, 0f, left, 0f, bandColors,
                    WordAnimationUtils.GRADIENT_STOPS, Shader.TileMode.CLAMP);
            return bandBrushCached;
        }

        /**
         * Draws {@code mask} (baked at {@code scale} with {@link #padPx} padding) in the canvas'
         * logical frame, tinted by {@code tint} at {@code alpha}; {@code glow} blends in screen mode.
         */
        public void drawMaskTinted(Canvas canvas, Bitmap mask, float scale,
                                   ColorFilter tint, float alpha, boolean glow) {
            maskPaint.setColor(android.graphics.Color.WHITE);
            maskPaint.setColorFilter(tint);
            // Example: alpha 0.5 gives 128; values outside 0..1 clamp to 0 or 255.
            maskPaint.setAlpha(Math.max(0, Math.min(255, Math.round(alpha * 255f))));
            // Shared SCREEN xfermode for glow; null for plain draws.
            maskPaint.setXfermode(glow ? SCREEN_MODE : null);
            // This undoes the bake transform. A mask baked at 1.25 is drawn at 0.8, and shifting
            // by -padPx*scale in bitmap px equals -padPx in the logical frame, so the glyphs land
            // where the layout would draw them.
            float invScale = 1f / scale;
            float scaledPad = padPx * scale;
            canvas.save();
            canvas.scale(invScale, invScale);
            canvas.translate(-scaledPad, -scaledPad);
            canvas.drawBitmap(mask, 0f, 0f, maskPaint);
            canvas.restore();
            // Restore neutral state so subsequent draws through this Paint aren't affected.
            maskPaint.setXfermode(null);
            maskPaint.setAlpha(255);
        }

        /**
         * Draws {@code mask} filled with the lit-to-unlit band gradient of the wipe.
         *
         * <p>The mask is drawn into an offscreen layer and the gradient is applied over it with
         * {@code SRC_IN}, so only the glyph coverage gets coloured.
         */
        public void drawMaskBand(Canvas canvas, Bitmap mask, float scale,
                                 WordAnimationUtils.WipeResult wipe, int lit, int unlit) {
            // Wipe positions are in logical px and are converted to bitmap px. Example: bandStart
            // 40, scale 1.25, padPx 8 gives bandLeftF = 50 + 10 = 60.
            float pad2 = padPx * scale;
            // Band start in bitmap space.
            float bandLeftF = wipe.bandStart * scale + pad2;
            float w = (wipe.bandEnd - wipe.bandStart) * scale;

            float pxW = mask.getWidth();
            float pxH = mask.getHeight();

            // The gradient width is also in bitmap px, so the band keeps its logical width at any
            // raster scale.
            LinearGradient brush = bandBrush(lit, unlit, w);
            bandPaint.setShader(brush);

            float invScale = 1f / scale;

            canvas.save();
            canvas.scale(invScale, invScale);
            float padCorner = -pad2;
            canvas.translate(padCorner, padCorner);

            // The layer bounds match the bitmap in this scaled frame, so the offscreen layer is no
            // larger than the mask.
            layerBounds.set(0f, 0f, pxW, pxH);
            int sc = canvas.saveLayer(layerBounds, layerPaint);
            // Fully reset, because drawMaskTinted may have left a tint filter on this paint.
            maskPaint.setColor(android.graphics.Color.WHITE);
            maskPaint.setColorFilter(null);
            maskPaint.setAlpha(255);
            maskPaint.setXfermode(null);
            canvas.drawBitmap(mask, 0f, 0f, maskPaint);

            // Gradient anchored at the band start, covering the whole bitmap.
            canvas.save();
            canvas.translate(bandLeftF, 0f);
            // The rect covers the whole layer. Pixels left of the band take the clamped lit colour
            // and pixels right of it take the unlit colour.
            canvas.drawRect(
                    -bandLeftF, 0f,
                    pxW - bandLeftF, pxH,
                    bandPaint);
            canvas.restore();

            // The layer is composited here, inside the scaled frame; it must be restored before
            // the outer restore.
            canvas.restoreToCount(sc);
            canvas.restore();
        }
    }
}
