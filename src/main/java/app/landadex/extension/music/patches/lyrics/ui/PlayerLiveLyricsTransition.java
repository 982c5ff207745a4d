/*
 * Keeps an offscreen snapshot of the lyrics content so the old content can fade and slide out
 * while new content draws over it. capture renders the current content into outgoingBitmap through
 * a ContentRenderer. If the previous transition is still running, capture instead builds a
 * composite of the fading snapshot plus the new content in swapBitmap, then swaps the two buffers.
 * drawOutgoing and drawOutgoingIfActive paint the snapshot onto a caller's canvas with an opacity
 * and a vertical offset. release frees both buffers, while clearOutgoingFlag only stops drawing.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.Interpolator;

final class PlayerLiveLyricsTransition {
    /**
     * One shared paint; its alpha is set again before every bitmap draw, both in capture and in
     * drawOutgoing.
     */
    private final Paint outgoingPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    private Bitmap outgoingBitmap;
    private Bitmap swapBitmap;
    private Canvas outgoingCanvas;
    private Canvas swapCanvas;
    /**
     * Set by capture and cleared by release or clearOutgoingFlag; drawOutgoing draws nothing while
     * it is false.
     */
    private boolean hasOutgoing;

    /**
     * Draws the lyrics content; capture hands it either outgoingCanvas or swapCanvas, both sized
     * width by height.
     */
    public interface ContentRenderer {
        void render(
                Canvas canvas,
                int width,
                long time,
                float lineAlphaScale,
                float scrollProgress
        );
    }

    /**
     * Recycles both buffers so they are reallocated on demand; capture calls this when the view
     * size changes.
     */
    public void release() {
        if (outgoingBitmap != null && !outgoingBitmap.isRecycled()) {
            outgoingBitmap.recycle();
        }
        outgoingBitmap = null;
        outgoingCanvas = null;
        if (swapBitmap != null && !swapBitmap.isRecycled()) {
            swapBitmap.recycle();
        }
        swapBitmap = null;
        swapCanvas = null;
        hasOutgoing = false;
    }

    public boolean hasOutgoingSnapshot() {
        return hasOutgoing;
    }

    public void clearOutgoingFlag() {
        hasOutgoing = false;
    }

    public void capture(
            int width,
            int height,
            long nowMilliseconds,
            long playbackPosition,
            long startedAt,
            long durationMilliseconds,
            float scrollOffset,
            Interpolator interpolator,
            ContentRenderer renderer
    ) {
        // Bitmap.createBitmap throws for a zero or negative size, so capture leaves the previous
        // state untouched instead.
        if (width <= 0 || height <= 0) {
            return;
        }
        // A size change releases both buffers, which also clears hasOutgoing, so the interrupted
        // path below cannot reuse a stale composite.
        if (!hasValidDimensions(outgoingBitmap, width, height)) {
            release();
            outgoingBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            outgoingCanvas = new Canvas(outgoingBitmap);
        }
        // A playback position of zero or less falls back to the wall clock time.
        long newPlaybackPosition = playbackPosition > 0L ? playbackPosition : nowMilliseconds;
        // A transition counts as interrupted when it started less than durationMilliseconds ago,
        // e.g. startedAt 1000, now 1150, duration 300. Because of short-circuiting, the swap
        // buffer is only allocated once the earlier tests pass.
        boolean interruptedTransition = hasOutgoing
                && startedAt > 0L
                && nowMilliseconds - startedAt < durationMilliseconds
                && swapCanvasOrAllocate(width, height) != null
                && outgoingBitmap != null;

        if (interruptedTransition) {
            swapBitmap.eraseColor(0);
            // E.g. 150 of 300 ms gives elapsed 0.5; the interpolator then shapes it into eased.
            float elapsed = PlayerLiveLyricsSupport.clamp01((float) (nowMilliseconds - startedAt) / (float) durationMilliseconds);
            float eased = interpolator.getInterpolation(elapsed);
            float previousAlpha = 1f - eased;
            // Below this alpha the old snapshot is close to invisible, so drawing it is skipped.
            if (previousAlpha > 0.005f) {
                outgoingPaint.setAlpha(Math.round(255f * previousAlpha));
                // Uses the same upward offset as drawOutgoingIfActive, so the composite matches
                // what was last on screen.
                swapCanvas.drawBitmap(outgoingBitmap, 0f, -scrollOffset * 0.7f * eased, outgoingPaint);
            }
            renderer.render(swapCanvas, width, newPlaybackPosition, eased, previousAlpha * scrollOffset);

            // After the swap, outgoingBitmap holds the composite and the old snapshot becomes the
            // spare buffer, so neither one is recycled.
            Bitmap composite = outgoingBitmap;
            Canvas compositeCanvas = outgoingCanvas;
            outgoingBitmap = swapBitmap;
            outgoingCanvas = swapCanvas;
            swapBitmap = composite;
            swapCanvas = compositeCanvas;
        } else if (outgoingBitmap != null && outgoingCanvas != null) {
            outgoingBitmap.eraseColor(0);
            renderer.render(outgoingCanvas, width, newPlaybackPosition, 1f, 0f);
        }
        hasOutgoing = true;
    }

    /**
     * Opacity is (1 - eased) * scrollProgress, both clamped to 0..1; e.g. eased 0.25 and
     * scrollProgress 1 give opacity 0.75 and an offset of -0.175 * scrollOffset.
     */
    public void drawOutgoingIfActive(
            Canvas canvas,
            float eased,
            float scrollProgress,
            float scrollOffset
    ) {
        drawOutgoing(
                canvas,
                (1f - PlayerLiveLyricsSupport.clamp01(eased)) * PlayerLiveLyricsSupport.clamp01(scrollProgress),
                -scrollOffset * 0.7f * PlayerLiveLyricsSupport.clamp01(eased)
        );
    }

    /**
     * Skips drawing when there is no snapshot or its bitmap was recycled.
     */
    public void drawOutgoing(Canvas canvas, float opacity, float translationY) {
        if (!hasOutgoing || outgoingBitmap == null || outgoingBitmap.isRecycled()) {
            return;
        }

        float clamped = PlayerLiveLyricsSupport.clamp01(opacity);
        if (clamped <= 0.005f) {
            return;
        }

        outgoingPaint.setAlpha(Math.round(255f * clamped));
        canvas.drawBitmap(outgoingBitmap, 0f, translationY, outgoingPaint);
    }

    /**
     * Reuses the spare buffer when its size matches; otherwise recycles it and allocates a new one
     * of width by height.
     */
    private Canvas swapCanvasOrAllocate(int width, int height) {
        if (!hasValidDimensions(swapBitmap, width, height)) {
            if (swapBitmap != null && !swapBitmap.isRecycled()) {
                swapBitmap.recycle();
            }
            swapBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            swapCanvas = new Canvas(swapBitmap);
        }
        return swapCanvas;
    }

    /**
     * A recycled bitmap counts as invalid, so callers allocate a new one instead of drawing from
     * it.
     */
    private static boolean hasValidDimensions(Bitmap bitmap, int width, int height) {
        return bitmap != null
                && !bitmap.isRecycled()
                && bitmap.getWidth() == width
                && bitmap.getHeight() == height;
    }
}
