/*
 * A swipe-to-refresh container that keeps its arrow image flat and still and pushes its content
 * child down by the arrow's visible height. addView sorts each child as it is added: an ImageView
 * becomes the arrow and any other view becomes the content. updateContentTranslation runs on every
 * layout pass, on every draw and on most calls to k. Each run resets the arrow drawable and then
 * sets the content's vertical offset from the arrow's bottom and scale.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ArrowSwipeRefreshLayout extends SwipeRefreshLayout {
    private ImageView arrowImage;
    private View contentView;

    public ArrowSwipeRefreshLayout(Context context) {
        super(context);
        // If the colour lookup yields a value, ExceptionTask case 0 makes it the single colour of
        // this layout's scheme; with no value, the scheme is left as it was.
        CommonUtils3.getOptionalColor(context, 2130971017).ifPresent(new ExceptionTask(this, 0));
        j(0);
        // resetArrow does nothing while arrowImage is null, so this call only has an effect if an
        // ImageView was already added during construction.
        this.resetArrow();
    }

    /**
     * Removes the arrow's elevation and, when its drawable is a SwipeStateListener, collapses the
     * arrow's start and end to 0, stops its animation and restores full opacity (255). A null
     * arrowImage makes this a no-op.
     */
    private final void resetArrow() {
        ImageView imageView = this.arrowImage;
        if (imageView != null) {
            imageView.setElevation(0.0f);
            Drawable d = this.arrowImage.getDrawable();
            if (d instanceof SwipeStateListener) {
                SwipeStateListener refreshDrawable = (SwipeStateListener)d;
                refreshDrawable.arrow.setStartAndEnd(0.0f, 0.0f);
                refreshDrawable.invalidateSelf();
                refreshDrawable.setAnimating(false);
                refreshDrawable.setAlpha(255);
            }
        }
    }

    @Override
    public final void addView(View view) {
        super.addView(view);
        // Only the last ImageView added is kept as the arrow, and only the last other view is kept
        // as the content; earlier references are simply replaced.
        if (view instanceof ImageView) {
            this.arrowImage = (ImageView)view;
            this.resetArrow();
        } else {
            this.contentView = view;
        }
    }

    @Override
    protected final void dispatchDraw(Canvas canvas) {
        this.updateContentTranslation();
        super.dispatchDraw(canvas);
    }

    @Override
    public final void k(boolean refreshing) {
        // Read before super.l runs, so the check below sees the value from before this call.
        boolean wasRefreshing = this.b;
        super.l(refreshing, false);
        if (!refreshing) {
            // In this branch the arrow is cleared and hidden (8 is GONE) and the content goes
            // straight back to offset 0; the return skips updateContentTranslation.
            if (wasRefreshing) {
                ImageView imageView = this.arrowImage;
                if (imageView != null) {
                    imageView.clearAnimation();
                    this.arrowImage.setVisibility(8);
                }
                View view = this.contentView;
                if (view != null) {
                    view.setTranslationY(0.0f);
                }
                return;
            }
            // While detached, a content view is reset to 0 without reading the arrow's geometry.
            // With no content view, control falls through to updateContentTranslation, which then
            // only resets the arrow.
            if (!this.isAttachedToWindow()) {
                View view = this.contentView;
                if (view != null) {
                    view.setTranslationY(0.0f);
                    return;
                }
            }
        }
        this.updateContentTranslation();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.updateContentTranslation();
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        boolean result = super.onStartNestedScroll(child, target, nestedScrollAxes);
        // The start of a nested scroll is also reported to a ViewGroup parent, with this layout as
        // the child. The parent's answer is ignored, and only the superclass result is returned.
        ViewParent parent = this.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup)parent).onStartNestedScroll(this, target, nestedScrollAxes);
        }
        return result;
    }

    // Pushes the content below the visible part of the arrow image.
    final void updateContentTranslation() {
        float ty = 0.0f;
        this.resetArrow();
        if (this.contentView != null) {
            ImageView imageView = this.arrowImage;
            if (imageView != null && imageView.getVisibility() == 0) {
                // resetArrow has already run, so the offset is read from a flattened arrow.
                // Example: a visible arrow with bottom 120 px and scaleY 0.5 moves the content
                // down 60 px; a hidden arrow, or a negative product, gives 0.
                ty = Math.max(0.0f, (float)this.arrowImage.getBottom() * this.arrowImage.getScaleY());
            }
            this.contentView.setTranslationY(ty);
        }
    }
}
