/*
 * Runs drag-to-reorder for a MediaThumbnailStrip. A long click creates a DragState and stores it
 * in activeDrag. updateDrag moves the floating overlay with the finger and slides the other
 * thumbnails to open a gap at the nearest slot. animateSettle animates the overlay into place, and
 * endDrag clears the drag, removes its overlay, snaps translations back and tells the owner to end
 * the session's overlay animation.
 */
package unnamed;
import androidx.core.view.ViewCompat;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import kotlin.ranges.RangesKt;
import android.animation.TimeInterpolator;
import android.content.res.Resources;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.HorizontalScrollView;

import java.util.List;

public final class ThumbnailDragController {
    /**
     * Shared by every instance for all 225 ms animations.
     */
    private static final TimeInterpolator interpolator = new FastOutSlowInInterpolator();

    public final float density;
    public final MediaThumbnailStrip owner;
    public final HorizontalScrollView scrollView;
    public final Choreographer.FrameCallback frameCallback;
    /**
     * Finger position at touch-down, copied into the DragState when a drag starts.
     */
    public float startY;
    public float translationOffset;
    public float startX;
    public long lastFrameTime;
    /**
     * View that received the current touch; a long press starts a drag only on this view.
     */
    public View touchTarget;
    public DragState activeDrag;
    /**
     * Overlay still settling after a drag, kept so clearOverlay can remove it.
     */
    public OverlayFrameLayout overlay;
    public View headerView;

    public ThumbnailDragController(MediaThumbnailStrip owner, HorizontalScrollView scrollView) {
        scrollView.getClass();
        this.owner = owner;
        this.scrollView = scrollView;
        Resources resources = scrollView.getResources();
        this.density = resources.getDisplayMetrics().density;
        int one = 2;
        this.frameCallback =  new FrameCallbackAdapter(this, one);
    }

    private static final void animateTranslationX(View view, float translationX) {
        ViewPropertyAnimator animator = view.animate().translationX(translationX)
                .setDuration(225L);
        animator.setInterpolator(interpolator);
    }

    /**
     * Pixels the strip has scrolled since the drag began, positive when scrolled right.
     */
    public final int computeScrollDelta(DragState drag) {
        return scrollView.getScrollX() - drag.startScrollX;
    }

    /**
     * With animate false, running animations are cancelled first so they cannot overwrite the zero
     * translation.
     */
    public static final void resetTranslations(DragState drag, boolean animate) {
        List views = drag.views;
        int count = views.size();
        for (int i = 0; i < count; i++) {
            View current = (View) views.get(i);
            if (animate) {
                animateTranslationX(current, 0.0F);
            } else {
                ViewPropertyAnimator animator = current.animate();
                animator.cancel();
                current.setTranslationX(0.0F);
            }
        }
    }

    /**
     * activeDrag is cleared before cleanup; the settling overlay is removed even when no drag is
     * active.
     */
    public final void endDrag() {
        DragState drag = this.activeDrag;
        if (drag != null) {
            activeDrag = null;
            resetFrameState();
            resetTranslations(drag, false);
            OverlayFrameLayout overlay = drag.overlay;
            overlay.removeOverlay();
            owner.updateSessionState();
        }
        clearOverlay();
    }

    public final void updateDrag(DragState drag, float x, float y) {
        OverlayFrameLayout overlay = drag.overlay;
        float tY = y - drag.startY;

        float y1 = drag.minTranslationY;

        float y2 = drag.maxTranslationY;

        // Vertical movement is clamped to the drag's limits, while horizontal movement is not.
        tY = RangesKt.coerceIn(tY, y1, y2);
        float tX = x - drag.startX;

        overlay.setTranslationX(tX);
        overlay.setTranslationY(tY);

        float tmp = tX;

        float[] layouts = drag.lefts;
        float baseX = layouts[drag.fromIndex];
        float total = computeScrollDelta(drag);

        // Slot whose left edge is closest to the dragged item's scrolled position.
        int nearest = 0;
        // The finger offset plus scroll delta is added to the dragged slot's left. Ties keep the
        // lower index because the comparison is strict. With lefts {0,100,200}, the drag from slot
        // 0 and +130 px, distances are 130, 30 and 70, so slot 1 wins.
        for (int candidate = 1; candidate < layouts.length; candidate++) {
            float position = baseX + tmp + total;
            if (Math.abs(layouts[candidate] - position) < Math.abs(layouts[nearest] - position)) {
                nearest = candidate;
            }
        }

        // Neighbours are re-laid out and haptic feedback fires only when the target slot changes.
        if (nearest != drag.targetIndex) {
            drag.targetIndex = nearest;

            int idx;
            int count = (drag.views).size();
            for (idx = 0; idx < count; idx++) {
                if (idx != drag.fromIndex) {
                    float baseX1 = layouts[nearest];
                    float baseX2 = layouts[idx];
                    // Moving right shifts items after the source up to the target one slot left;
                    // moving left shifts items from the target up to the source one slot right.
                    // Others return to 0. With lefts {0,100,200} and 0 to 2, items 1 and 2 each
                    // move by -100.
                    boolean isDraggedLowest = (idx <= nearest) && (drag.fromIndex < idx);
                    boolean isOffsetRequired = (drag.targetIndex <= idx) && (idx < drag.fromIndex);

                    float offset = 0.0F;
                    if (isDraggedLowest) {
                        baseX1 = layouts[idx - 1];
                        baseX2 = layouts[idx];
                        offset = baseX1 - baseX2;
                        animateTranslationX((View) drag.views.get(idx), offset);

                    } else if (isOffsetRequired) {
                        baseX1 = layouts[idx + 1];
                        baseX2 = layouts[idx];
                        offset = baseX1 - baseX2;
                        animateTranslationX((View) drag.views.get(idx), offset);
                    } else {
                        animateTranslationX((View)drag.views.get(idx), offset);
                    }
                }
            }
            HorizontalScrollView scrollTarget = this.scrollView;

            ViewCompat.performHapticFeedback(scrollTarget, 26);
        }
    }

    public final void clearOverlay() {
        OverlayFrameLayout layer = this.overlay;
        if (layer != null) {
            layer.removeOverlay();
        }
        this.overlay = null;
    }

    /**
     * Stores the overlay before animating so clearOverlay can remove it if another drag starts
     * before the end action runs.
     */
    public final void animateSettle(DragState drag, float settlingX, boolean animated) {
        OverlayFrameLayout mediaLayer = drag.overlay;
        OverlayFrameLayout overlayLayer = mediaLayer;
        this.overlay = overlayLayer;

        ViewPropertyAnimator animator = overlayLayer.animate().translationX(settlingX).translationY(0.0F);
        animator.setDuration(225L).setInterpolator(interpolator).withEndAction(new MultiTaskRunnable2(mediaLayer, this, animated, drag, 5));
    }

    /**
     * Resets the offset and stops the per-frame callback on the Choreographer.
     */
    public final void resetFrameState() {
        this.translationOffset = 0.0F;
        Choreographer.getInstance().removeFrameCallback(this.frameCallback);
    }
}
