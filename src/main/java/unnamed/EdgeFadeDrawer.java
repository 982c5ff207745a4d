/*
 * Erases fading strips at the start and end of a content area that sits in an offscreen layer,
 * then composites that layer. Callers get a save count from saveLayerForRect and pass it to
 * drawEdges, which paints gradient rects with DST_OUT and restores the canvas to that count in
 * every case. Each gradient is built once over the unit range 0..1 and stretched to the edge
 * length with a local matrix, so size changes update only matrices. reset drops the paints and
 * cached sizes, so the next draw builds everything again.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws edge fade gradients (start/end) with DST_OUT blending.
 *
 * <p>- Scale gradients via Shader local matrices instead of recreating shaders
 * - Cache shaders/paints and only update on relevant changes</p>
 */
public final class EdgeFadeDrawer {


    /**
     * Each paint is null while its edge has no length, and otherwise holds a unit gradient for the
     * cached orientation.
     */
    private Paint startPaint, endPaint;

    // Cached values and flags
    private final Matrix matrix = new Matrix();
    /**
     * -1 in the cached sizes means nothing has been measured yet, so the first draw always updates
     * the matrices.
     */
    private boolean cacheValid = false;
    private boolean cachedHorizontal = false, cachedReversed = false;
    private int cachedStartPx = -1, cachedEndPx = -1, cachedWidth = -1, cachedHeight = -1;
    /**
     * Set whenever a new shader is made, because a fresh shader has not yet been scaled to the
     * edge lengths.
     */
    private boolean dirty = true;

    /**
     * Scratch array reused on each draw to receive the fitted start and end lengths.
     */
    private final int[] edgeSizes = new int[2];

    // ---------- Public API ----------
    private static final PorterDuffXfermode DST_OUT_XFERMODE = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    /**
     * Save an offscreen layer for the given bounds.
     */
    public static int saveLayerForRect(Canvas canvas, Rect bounds) {
        // A null paint composites the layer unchanged. The returned count is the value to pass as
        // saveCount to drawEdges.
        return canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, null);
    }


    /**
     * Inset a rect by padding, honoring clipToPadding semantics.
     *
     * @return true if the inset rect is non-empty
     */
    public static boolean insetRectByPadding(View view, int left, int top, int width, int height, Rect out) {
        // The view must be a ViewGroup, or this cast throws.
        ViewGroup parent = (ViewGroup) view;
        final boolean clip = parent.getClipToPadding();
        final int pl = clip ? parent.getPaddingLeft() : 0;
        final int pt = clip ? parent.getPaddingTop() : 0;
        final int pr = clip ? parent.getPaddingRight() : 0;
        final int pb = clip ? parent.getPaddingBottom() : 0;
        // For example, left 0, top 0, a 100x50 size and padding 10 on each side give (10, 10, 90,
        // 40). With clipToPadding off, the rect is the full bounds. Padding larger than the size
        // gives an empty rect and a false result.
        out.set(left + pl, top + pt, left + width - pr, top + height - pb);
        return !out.isEmpty();
    }

    /**
     * Draw fade edges using gradients.
     */
    public final void drawEdges(Canvas canvas, int saveCount,
                                Rect contentBounds, boolean horizontal, boolean revert,
                                int startFadeLength, int endFadeLength,
                                float startSize, float endSize) {
        // Nothing runs if the layer is already gone, meaning the canvas is at or below saveCount.
        // This return is outside the try, so no restore happens.
        if (saveCount <= 0 || canvas.getSaveCount() <= saveCount) return;
        try {
            // Translate origin to content bounds
            canvas.translate(contentBounds.left, contentBounds.top);

            final int dw = contentBounds.width();
            final int dh = contentBounds.height();

            FadeCompat.init();

            // Returns from here on still pass through finally, which restores the layer without
            // erasing anything.
            if (dw <= 0 || dh <= 0) return;

            if ((startFadeLength <= 0 && endFadeLength <= 0) || (startSize <= 0 && endSize <= 0)) return;

            // Fit edge lengths into the available axis length
            final int axisLength = horizontal ? dw : dh;
            final int[] sizes = edgeSizes;
            // The fitted lengths come back in sizes[0] and sizes[1]. A zero length means that edge
            // is skipped.
            UiHelper.fitSizes(startFadeLength, endFadeLength, axisLength, sizes);
            final int startLen = sizes[0], endLen = sizes[1];
            final boolean hasStart = startLen > 0, hasEnd = endLen > 0;

            // Rebuild when the orientation or direction changed, or when an edge gained or lost
            // length relative to whether its paint exists.
            boolean needsRebuild = !cacheValid || cachedHorizontal != horizontal || cachedReversed != revert ||
                    (startPaint != null) != hasStart || (endPaint != null) != hasEnd;
            if (needsRebuild) {
                // Only a change of orientation or direction replaces existing shaders. A change in
                // which edges are present just creates the missing paint or drops the unused one.
                boolean renderParamsChanged = !cacheValid || cachedHorizontal != horizontal || cachedReversed != revert;

                if (horizontal) {
                    if (hasStart && (startPaint == null || renderParamsChanged)) {
                        startPaint = new Paint();
                        startPaint.setXfermode(DST_OUT_XFERMODE);
                        // Under DST_OUT, opaque source erases the destination and transparent
                        // source keeps it. The black end of each gradient therefore sits at the
                        // outer edge of the view.
                        Shader s = revert
                                ? new LinearGradient(0, 0, 1, 0, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP)
                                : new LinearGradient(0, 0, 1, 0, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP);
                        startPaint.setShader(s);
                        dirty = true;
                    } else if (!hasStart) {
                        startPaint = null;
                    }

                    if (hasEnd && (endPaint == null || renderParamsChanged)) {
                        endPaint = new Paint();
                        endPaint.setXfermode(DST_OUT_XFERMODE);
                        Shader s = revert
                                ? new LinearGradient(0, 0, 1, 0, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP)
                                : new LinearGradient(0, 0, 1, 0, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP);
                        endPaint.setShader(s);
                        dirty = true;
                    } else if (!hasEnd) {
                        endPaint = null;
                    }
                } else {
                    // The vertical layout ignores revert: start is always the top and end the
                    // bottom.
                    if (hasStart && (startPaint == null || renderParamsChanged)) {
                        startPaint = new Paint();
                        startPaint.setXfermode(DST_OUT_XFERMODE);
                        Shader s = new LinearGradient(0, 0, 0, 1, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP);
                        startPaint.setShader(s);
                        dirty = true;
                    } else if (!hasStart) {
                        startPaint = null;
                    }

                    if (hasEnd && (endPaint == null || renderParamsChanged)) {
                        endPaint = new Paint();
                        endPaint.setXfermode(DST_OUT_XFERMODE);
                        Shader s = new LinearGradient(0, 0, 0, 1, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP);
                        endPaint.setShader(s);
                        dirty = true;
                    } else if (!hasEnd) {
                        endPaint = null;
                    }
                }
                cacheValid = true;
                cachedHorizontal = horizontal;
                cachedReversed = revert;
            }

            // Update local shader matrices when size/orientation/edge lengths change
            if (dirty || dw != cachedWidth || dh != cachedHeight
                    || horizontal != cachedHorizontal || revert != cachedReversed
                    || startLen != cachedStartPx || endLen != cachedEndPx) {
                dirty = false;
                cachedWidth = dw;
                cachedHeight = dh;
                cachedHorizontal = horizontal;
                cachedReversed = revert;
                cachedStartPx = startLen;
                cachedEndPx = endLen;

                Paint sp = startPaint, ep = endPaint;

                if (horizontal) {
                    if (revert) {
                        if (hasStart && sp != null && sp.getShader() != null) {
                            // setScale replaces the whole shared matrix, so the previous edge's
                            // translation does not carry over. For example, with dw 300 and
                            // startLen 40, the unit gradient is stretched to 40 px and moved to
                            // span x 260..300.
                            matrix.setScale(startLen, 1);
                            matrix.postTranslate(dw - startLen, 0);
                            sp.getShader().setLocalMatrix(matrix);
                        }
                        if (hasEnd && ep != null && ep.getShader() != null) {
                            matrix.setScale(endLen, 1);
                            ep.getShader().setLocalMatrix(matrix);
                        }
                    } else {
                        if (hasStart && sp != null && sp.getShader() != null) {
                            matrix.setScale(startLen, 1);
                            sp.getShader().setLocalMatrix(matrix);
                        }
                        if (hasEnd && ep != null && ep.getShader() != null) {
                            matrix.setScale(endLen, 1);
                            matrix.postTranslate(dw - endLen, 0);
                            ep.getShader().setLocalMatrix(matrix);
                        }
                    }
                } else {
                    if (hasStart && sp != null && sp.getShader() != null) {
                        matrix.setScale(1, startLen);
                        sp.getShader().setLocalMatrix(matrix);
                    }
                    if (hasEnd && ep != null && ep.getShader() != null) {
                        matrix.setScale(1, endLen);
                        matrix.postTranslate(0, dh - endLen);
                        ep.getShader().setLocalMatrix(matrix);
                    }
                }
            }

            // Draw rects with prepared paints (purely by axis and orientation)
            final Paint sp = startPaint;
            final Paint ep = endPaint;
            if (horizontal) {
                if (revert) {
                    if (hasStart && startSize > 0 && sp != null) {
                        sp.setAlpha(toAlphaByte(startSize));
                        // In reversed horizontal mode the start strip is on the right and the end
                        // strip on the left, matching the translated matrices above.
                        canvas.drawRect(dw - startLen, 0, dw, dh, sp);
                    }
                    if (hasEnd && endSize > 0 && ep != null) {
                        ep.setAlpha(toAlphaByte(endSize));
                        canvas.drawRect(0, 0, endLen, dh, ep);
                    }
                } else {
                    if (hasStart && startSize > 0 && sp != null) {
                        sp.setAlpha(toAlphaByte(startSize));
                        canvas.drawRect(0, 0, startLen, dh, sp);
                    }
                    if (hasEnd && endSize > 0 && ep != null) {
                        ep.setAlpha(toAlphaByte(endSize));
                        canvas.drawRect(dw - endLen, 0, dw, dh, ep);
                    }
                }
            } else {
                if (hasStart && startSize > 0 && sp != null) {
                    sp.setAlpha(toAlphaByte(startSize));
                    canvas.drawRect(0, 0, dw, startLen, sp);
                }
                if (hasEnd && endSize > 0 && ep != null) {
                    ep.setAlpha(toAlphaByte(endSize));
                    canvas.drawRect(0, dh - endLen, dw, dh, ep);
                }
            }
        } finally {
            // The restore is conditional, so a canvas that has already been restored below
            // saveCount is left as it is.
            if (canvas.getSaveCount() > saveCount) canvas.restoreToCount(saveCount);
        }
    }

    /**
     * Reset internal caches.
     */
    public final void reset() {
        cacheValid = false;
        cachedHorizontal = false;
        cachedReversed = false;
        cachedStartPx = cachedEndPx = cachedWidth = cachedHeight = -1;
        // With the paints null and cacheValid false, the next drawEdges builds new shaders and
        // matrices.
        startPaint = endPaint = null;
        dirty = true;
    }

    // ---------- Internals ----------
    private static int toAlphaByte(float a01) {
        // Out-of-range strengths are clamped. For example, 1.7 gives 255, -0.2 gives 0, and 0.5
        // gives round(127.5) = 128.
        float clamped = Math.min(1f, Math.max(0f, a01));
        return Math.round(clamped * 255f);
    }
}
