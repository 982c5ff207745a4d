/*
 * Computes where a view lies inside a chosen ancestor and whether any of it survives clipping
 * along the way. computeVisibleRect walks up from the view, shifting visibleRect by each step's
 * position, translation and scroll so it ends in the ancestor's coordinates. clipRect moves
 * alongside and is narrowed to parent sizes and to any tagged ClipRectProvider, and isVisible
 * intersects the two. Each computation begins with reset, so one instance can be reused.
 */
package unnamed;

import android.widget.ScrollView;
import android.graphics.Rect;
import android.view.View;
import android.widget.HorizontalScrollView;

public final class ClipBounds {
    public final Rect visibleRect = new Rect();
    /**
     * Clip area in the same coordinates as visibleRect; read by isVisible, equals and hashCode.
     */
    private final Rect clipRect = new Rect();

    public ClipBounds() {
        reset();
    }

    public static void computeVisibleRect(ClipBounds result, View view, View stopAt) {
        result.getClass();
        result.reset();
        // The check passes when stopAt is view itself or one of its View ancestors, so the parent
        // casts in the loop reach stopAt before any non-View parent; otherwise result stays reset
        // and isVisible reports false.
        if (view == null
                || stopAt == null
                || !UiUtil.isDescendantOf(stopAt, view)) {
            return;
        }

        Rect visibleRect = result.visibleRect;

        visibleRect.set(0, 0, view.getWidth(), view.getHeight());
        boolean computeClip = false;
        View it = view;
        View parent;
        for (; it != stopAt && it != null; it = parent) {
            parent = (View) it.getParent();

            int translateX = (int)it.getTranslationX();
            int translateY = (int)it.getTranslationY();
            int left = it.getLeft() + translateX;
            int top = it.getTop() + translateY;

            boolean viewScrolled = parent instanceof ScrollView || parent instanceof HorizontalScrollView;
            if (viewScrolled) {
                left -= parent.getScrollX();
                top -= parent.getScrollY();
            }

            // Example with no translation or scroll: a 100-wide view at left 10 in a parent
            // sitting at left 50 in stopAt ends with visibleRect left 60, right 160.
            visibleRect.offset(left, top);

            // From the second step on, clip against the parent's bounds and its clip provider
            if (computeClip) {
                int parentWidth = parent.getWidth();
                int parentHeight = parent.getHeight();
                Rect clipRect = result.clipRect;

                clipRect.left = Math.max(clipRect.left + left, 0);
                clipRect.top = Math.max(clipRect.top + top, 0);
                clipRect.right = Math.min(clipRect.right + left, parentWidth);
                clipRect.bottom = Math.min(clipRect.bottom + top, parentHeight);

                Object clipRectProvider = parent.getTag(R.id.clip_rect);

                if (clipRectProvider instanceof ClipRectProvider) {
                    Rect providerRect = (Rect) ((ClipRectProvider) clipRectProvider).get();
                    clipRect.left = Math.max(clipRect.left, providerRect.left);
                    clipRect.top = Math.max(clipRect.top, providerRect.top);
                    clipRect.right = Math.min(clipRect.right, providerRect.right);
                    clipRect.bottom = Math.min(clipRect.bottom, providerRect.bottom);
                }
            }

            computeClip = true;
        }
    }

    public final void reset() {
        visibleRect.set(0, 0, 0, 0);
        // The clip starts at the origin with very large right and bottom edges, so until the loop
        // narrows it, intersecting with it leaves an ordinary visibleRect unchanged.
        clipRect.set(0, 0, 1073741823, 1073741823);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ClipBounds
                && visibleRect.equals(((ClipBounds) obj).visibleRect)
                && clipRect.equals(((ClipBounds) obj).clipRect);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return visibleRect.hashCode() * 31 + clipRect.hashCode();
    }

    /**
     * Example: visible (10,10,50,50) and clip (0,0,30,100) overlap 20 by 40, so true; a reset
     * instance has zero width and gives false.
     */
    public final boolean isVisible() {
        Rect visibleRect = this.visibleRect;
        Rect clipRect = this.clipRect;
        int left = Math.max(visibleRect.left, clipRect.left);
        int right = Math.min(visibleRect.right, clipRect.right);
        int width = Math.max(right - left, 0);
        if (width <= 0)
            return false;
        int top = Math.max(visibleRect.top, clipRect.top);
        int bottom = Math.min(visibleRect.bottom, clipRect.bottom);
        int height = Math.max(bottom - top, 0);
        boolean containsPos = height > 0;
        return containsPos;
    }
}
