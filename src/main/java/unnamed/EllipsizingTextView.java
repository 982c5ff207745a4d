/*
 * Text view that can shorten its text to a line limit with a suffix and measure candidate text
 * with its own paint and width. It paints span decorations from a SelectionState beneath and above
 * the normal text drawing. Touches go through normal text handling first and become a plain view
 * click only when clicked stays false and selection is off.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.method.MovementMethod;
import android.view.MotionEvent;

public final class EllipsizingTextView extends AppCompatTextView {
    public static final GuardedSpannableFactory SPANNABLE_FACTORY = new GuardedSpannableFactory();
    public static final GuardedEditableFactory EDITABLE_FACTORY = new GuardedEditableFactory();
    public SelectionState spanDecorator;
    public boolean ignoreTouch = false;
    public boolean clicked = false;
    public boolean selectable = false;


    public EllipsizingTextView(Context context) {
        super(context);
    }


    public final Layout createLayout(CharSequence charSequence) {
        // Width available for text, without horizontal padding; candidates use no extra spacing
        // and no font padding.
        int availableTextWidth = (getWidth() - getPaddingLeft()) - getPaddingRight();

        return new StaticLayout(charSequence, getPaint(), availableTextWidth, Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), 0.0f, false);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        if (spanDecorator != null) {
            // When any span is flagged, an offscreen layer keeps blend-mode drawing confined to
            // this view's pixels; it is popped after the foreground pass.
            int saveCount = spanDecorator.anySpanFlagged() ? canvas.saveLayer(new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight()), null) : 0;

            spanDecorator.drawBackground(canvas);
            super.onDraw(canvas);
            spanDecorator.drawForeground(canvas);
            if (spanDecorator.anySpanFlagged()) {
                canvas.restoreToCount(saveCount);
            }
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * Ignoring scroll requests keeps the text fixed at its origin.
     */
    @Override
    public final void scrollTo(int x, int y) {
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        // setTextIsSelectable replaces the movement method, so the current one is saved and
        // restored; passing through false first forces the state to be reapplied.
        MovementMethod savedMethod = getMovementMethod();
        setTextIsSelectable(false);
        setTextIsSelectable(this.selectable);
        setMovementMethod(savedMethod);
        super.onAttachedToWindow();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean handled = false;
        // Reset before the superclass handles the event, so only a click recorded during this
        // event counts.
        clicked = false;

        super.onTouchEvent(motionEvent);

        if (!(clicked || isTextSelectable())) {
            if (!ignoreTouch) {
                handled = performClick();
            }
        } else {
            handled = true;
        }
        return handled;
    }

    public final void setEllipsizedText(CharSequence text, CharSequence extra, int linesLimit) {
        // Takes effect at the next layout change.
        addOnLayoutChangeListener(new EllipsizeLayoutListener(this, linesLimit, text, extra));
    }
}
