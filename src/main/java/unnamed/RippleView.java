package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

/**
 * A View used to apply ripples. Instances are pooled and reused by {@link RecyclingContainer}.
 */
final class RippleView extends View {

    /** Set to true when the ripple should be drawn. */
    public boolean drawEnabled;

    /**
     * Run whenever a drawable of this view is invalidated. Reset to null by {@link #reset()}.
     */
    public Runnable invalidateListener;

    /** The background ripple drawable; released by {@link #reset()}. */
    public RippleDrawable backgroundDrawable;

    public RippleView(Context context) {
        super(context);
        this.drawEnabled = false;

        // Ripple host views are not relevant for accessibility.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Clears the callback and unschedules before dropping the drawable, so pending frames of the
     * old ripple no longer reach this view once it is pooled.
     */
    public final void reset() {
        invalidateListener = null;
        if (backgroundDrawable != null) {
            backgroundDrawable.setCallback(null);
            unscheduleDrawable(backgroundDrawable);
            backgroundDrawable = null;
        }
        setBackground(null);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Nothing is drawn until drawEnabled is set. A detached view resets instead of drawing.
        if (drawEnabled) {
            if (!isAttachedToWindow()) {
                // A detached view releases its ripple.
                reset();
            } else {
                super.draw(canvas);
            }
        }
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        // The listener runs after the view's own handling. It is skipped once reset() has cleared
        // it.
        super.invalidateDrawable(drawable);
        if (invalidateListener != null) {
            invalidateListener.run();
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void requestLayout() {
    }
}
