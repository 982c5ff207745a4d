/*
 * Computes a view's offset within its nearest ElementsView ancestor, in that ancestor's scrolled
 * content coordinates. It uses window locations when possible and otherwise sums positions up the
 * parent chain.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;
import android.view.ViewParent;

public final class ViewOffsetUtil {
    public static Point computeOffsetInRoot(final View view) {
        ViewParent parent = view.getParent();
        ElementsView root;
        while (true) {
            if (parent == null) {
                root = null;
                break;
            }
            if (parent instanceof ElementsView) {
                root = (ElementsView)parent;
                break;
            }
            parent = parent.getParent();
        }
        Point computeOffsetManually;
        // Window locations are used only when an ElementsView ancestor exists and the view is
        // attached.
        if (root != null && view.isAttachedToWindow()) {
            if (!view.isAttachedToWindow()) {
                computeOffsetManually = computeOffsetManually(view);
            }
            else {
                final int[] viewLocation = new int[2];
                final int[] rootLocation = new int[2];
                view.getLocationInWindow(viewLocation);
                root.getLocationInWindow(rootLocation);
                // Adding the root's scroll turns the difference in window positions into content
                // coordinates, which matches the manual walk.
                computeOffsetManually = new Point(viewLocation[0] - rootLocation[0] + root.getScrollX(), viewLocation[1] - rootLocation[1] + root.getScrollY());
            }
        }
        else {
            computeOffsetManually = computeOffsetManually(view);
        }
        return computeOffsetManually;
    }
    
    private static Point computeOffsetManually(final View view) {
        int x = 0;
        int y = 0;
        View current = view;
        // For example, a view at left 10 in a parent at left 5 scrolled by 3, directly under the
        // root, gives x = 10 - 3 + 5 = 12; the root's own scroll is not subtracted.
        while (current != null && !(current instanceof ElementsView)) {
            x += current.getLeft();
            y += current.getTop();
            final ViewParent parent = current.getParent();
            // A non-View parent ends the walk, so without an ElementsView ancestor the offset is
            // relative to the top of the hierarchy.
            if (!(parent instanceof View)) {
                break;
            }
            current = (View)parent;
            if (!(current instanceof ElementsView)) {
                x -= current.getScrollX();
                y -= current.getScrollY();
            }
        }
        return new Point(x, y);
    }
}
