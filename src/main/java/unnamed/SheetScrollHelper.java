/*
 * Finds the scrollable ancestor of a view: the nearest NestedScrollView or, failing that, the
 * ancestor with the main vertical scroller id. It then scrolls that ancestor so content lines up
 * with a suggestion sheet. applyScroll and scrollContainer add each scroll delta to pendingScroll,
 * and resetScroll undoes the sum, either at once or through an animation that ScrollResetListener
 * finishes. getSheetState sorts the layout into states 1, 2 and 3. It goes by which ancestor was
 * found, by scrollChildFirst, and by whether the view sat past the ancestor's half height at
 * construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

public final class SheetScrollHelper {
    public final NestedScrollView scrollView;
    final ViewGroup containerView;
    /**
     * Net pixels scrolled by applyScroll and scrollContainer since the last reset.
     */
    public int pendingScroll;
    /**
     * False by default. When true, applyScroll scrolls the scroll view's first child, resetScroll
     * animates, and getSheetState consults the half-height checks.
     */
    public boolean scrollChildFirst;
    /**
     * Recorded once at construction and never refreshed.
     */
    private boolean expandedInGroup;
    private boolean expandedInScroll;

    public SheetScrollHelper(View view) {
        ViewParent p = view.getParent();
        while (p != null && !(p instanceof NestedScrollView)) {
            Object parent = p.getParent();
            p = (ViewParent) parent;
        }

        this.scrollView = (NestedScrollView) p;
        if (scrollView == null) {
            ViewParent p2 = view.getParent();

            // Stops at the first ancestor that is a View with the main vertical scroller id;
            // parents that are not Views are passed over.
            while (p2 != null && (!(p2 instanceof View) || ((View) p2).getId() != R.id.metadata_editor_main_vertical_scroller)) {
                Object parent = p2.getParent();
                p2 = (ViewParent) parent;
            }
            ViewGroup containerView = (ViewGroup) p2;
            this.containerView = containerView;
            if (containerView != null) {
                this.expandedInGroup = isPastHalf(view, containerView);
            }
        } else {
            this.expandedInScroll = isPastHalf(view, scrollView);
            this.containerView = null;

        }
    }

    /**
     * Returns 0 for null, otherwise the top of the view's global visible rect.
     */
    public static int getTopVisible(View v) {
        if (v == null) {
            return 0;
        } else {
            Rect localObject = new Rect();
            v.getGlobalVisibleRect(localObject);
            return localObject.top;
        }
    }

    private final void animateScrollBack(View v) {
        if (v != null) {
            // Animates from pendingScroll down to 0; MultiTargetUpdateListener receives the
            // updates, and ScrollResetListener clears whatever remains at the end.
            ValueAnimator animator = ValueAnimator.ofInt(pendingScroll, 0);
            animator.addUpdateListener(new MultiTargetUpdateListener(this, v, 2));
            animator.addListener(new ScrollResetListener(this, v));
            animator.start();
        }
    }

    private static final boolean isPastHalf(View container, View anotherContainer) {
        Rect rect = new Rect();
        container.getGlobalVisibleRect(rect);
        // Compares the view's global visible bottom with half the ancestor's height; for example,
        // a bottom of 700 in a 1200 px ancestor is past half.
        return rect.bottom > anotherContainer.getHeight() / 2;
    }

    public final void applyScroll(int inputY, int inputX) {
        if (this.scrollView != null) {
            // Example: inputY 900 with inputX 700 scrolls by 200 and adds 200 to pendingScroll.
            int delta = inputY - inputX;
            pendingScroll += delta;
            if (scrollChildFirst) {
                if (this.scrollView.getChildAt(0) != null) {
                    this.scrollView.getChildAt(0)
                            .scrollBy(0, delta);
                }
            } else {
                this.scrollView.scrollBy(0, delta);
            }
        }
    }

    public final void resetScroll() {
        if (this.scrollView != null) {
            // With scrollChildFirst and a non-zero sum the return is animated; otherwise the view
            // jumps back and pendingScroll is zeroed at once.
            if (scrollChildFirst && pendingScroll != 0) {
                if (this.scrollView.getChildAt(0) != null) {
                    animateScrollBack(this.scrollView.getChildAt(0));
                }
            } else {
                this.scrollView.scrollBy(0, -pendingScroll);
                pendingScroll = 0;
            }
        } else if (this.containerView != null) {
            if (scrollChildFirst && pendingScroll != 0) {
                animateScrollBack(this.containerView);
            } else {
                this.containerView.scrollBy(0, -pendingScroll);
                pendingScroll = 0;
            }
        }

    }

    public final void scrollContainer(int inputY, int inputX) {
        if (this.containerView != null) {
            int delta = inputY - inputX;
            pendingScroll += delta;
            this.containerView.scrollBy(0, delta);
        }
    }

    /**
     * Returns 1 when no ancestor was found. For a scroll view without scrollChildFirst, it returns
     * 3 if the single child is taller than the view, else 2. For the container without
     * scrollChildFirst it returns 3. With scrollChildFirst it returns 2 if the view was not past
     * half, else 3.
     */
    public final int getSheetState() {
        if (this.scrollView == null) {
            if (this.containerView == null) {
                return 1;
            } else if (this.containerView == null) {
                return 2;
            } else if (!scrollChildFirst) {
                return 3;
            } else if (!expandedInGroup) {
                return 2;
            }
        } else {
            if (!scrollChildFirst) {
                if (this.scrollView.getChildCount() == 1 && this.scrollView.getChildAt(0).getHeight() > this.scrollView.getHeight()) {
                    return 3;
                } else {
                    return 2;
                }
            } else if (!expandedInScroll) {
                return 2;
            }
        }
        return 3;
    }

}
