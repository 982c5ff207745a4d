/*
 * Sits over a suggestion list and turns a short tap into a click that picks the suggestion row
 * under the touch-down point. Every touch event is also passed on to a delegate view. onTouchEvent
 * records the down point and, on release, calls performClick only for small movements.
 * performClick reads that down point, finds the matching child of the controller's list, and hands
 * its suggestion and the presenter's query to the controller.
 */
package com.google.android.libraries.youtube.metadataeditor.elements;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.CastSessionCallbacks;
import unnamed.MentionSuggestionController;
import unnamed.SuggestionPresenter2;

public final class OverlayView extends View {
    private final Point touchDownPoint;
    public CastSessionCallbacks clickTarget;
    public View touchDelegate;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.touchDownPoint = new Point();
        this.touchDelegate = null;
        this.clickTarget = null;
    }

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Action 0 is ACTION_DOWN and 1 is ACTION_UP. A tap counts if the finger moved at most 10
     * pixels: down at (100,200) and up at (106,208) gives exactly 10 and clicks. Returning true
     * keeps the gesture's later events coming to this view, and each event is forwarded to
     * touchDelegate after the tap check.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == 0) {
            this.touchDownPoint.set((int) event.getX(), (int) event.getY());
        } else if (event.getActionMasked() == 1) {
            Point touchUpPoint = new Point((int) event.getX(), (int) event.getY());
            if (Math.abs(Math.hypot((double) (this.touchDownPoint.x - touchUpPoint.x), (double) (this.touchDownPoint.y - touchUpPoint.y))) <= 10.0d) {
                performClick();
            }
        }
        if (this.touchDelegate != null) {
            this.touchDelegate.dispatchTouchEvent(event);
        }
        return true;
    }

    @Override
    public final boolean performClick() {
        if (this.clickTarget != null) {
            float y = (float) this.touchDownPoint.y;
            // The click target must wrap a MentionSuggestionController, or this cast throws.
            MentionSuggestionController clickTarget = (MentionSuggestionController) this.clickTarget.target;
            if (!(clickTarget.recyclerView == null || clickTarget.suggestionPresenter == null)) {
                int position = -1;
                int i = 0;
                // The overlay's y is compared to the child bounds without translation. A child
                // matches when top <= y < bottom, and position stays -1 if no child does.
                while (i < clickTarget.recyclerView.getChildCount()) {
                    View child = clickTarget.recyclerView.getChildAt(i);
                    float childTop = (float) child.getTop();
                    float childBottom = (float) (child.getHeight() + child.getTop());
                    if (childTop > y || y >= childBottom) {
                        i++;
                    } else {
                        position = clickTarget.recyclerView.getChildAdapterPosition(child);
                        break;
                    }
                }
                if (clickTarget.suggestionPresenter.getSuggestion(position) != null) {
                    clickTarget.insertSuggestion(clickTarget.suggestionPresenter.getSuggestion(position), clickTarget.suggestionPresenter.getQuery());
                    clickTarget.suggestionPresenter.onSuggestionSelected(position);
                }
            }
        }
        return super.performClick();
    }
}
