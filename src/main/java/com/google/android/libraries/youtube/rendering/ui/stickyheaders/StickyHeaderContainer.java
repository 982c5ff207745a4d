/*
 * Hosts a RecyclerView as its first child alongside header views, and keeps a gesture alive when a
 * header under the finger is removed mid-gesture: the list gets a synthetic down event and then
 * receives the rest of the gesture until up or cancel.
 */
package com.google.android.libraries.youtube.rendering.ui.stickyheaders;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.FontAttributes;

public final class StickyHeaderContainer extends FrameLayout {
    /**
     * Set by onViewRemoved during a gesture; while true, events go straight to the list.
     */
    private boolean forwardTouches;
    /**
     * Private copy of the latest event, recycled whenever it is replaced and on detach.
     */
    private MotionEvent lastTouchEvent;
    private final RecyclerView recyclerView;
    private boolean touchInProgress;

    public StickyHeaderContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyHeaderContainer(Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, FontAttributes.ATTRIBUTES, styleAttr, 0);
        int layout = a.getResourceId(0, 2131624805);
        a.recycle();
        LayoutInflater.from(context).inflate(layout, this);
        // The inflated layout must put a RecyclerView first, or the cast throws; an empty layout
        // leaves the list null, which the null checks tolerate.
        this.recyclerView = (RecyclerView) getChildAt(0);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if (this.lastTouchEvent != null) {
            this.lastTouchEvent.recycle();
        }
        this.lastTouchEvent = MotionEvent.obtain(event);
        // Captured before the switch so the closing up or cancel is still forwarded even though
        // the field is cleared for the next gesture.
        boolean forwardTouches = this.forwardTouches;
        switch (event.getActionMasked()) {
            case 0:
                this.touchInProgress = true;
                this.forwardTouches = false;
                break;
            case 1:
            case 3:
                this.touchInProgress = false;
                this.forwardTouches = false;
                break;
        }
        if (forwardTouches && this.recyclerView != null) {
            return this.recyclerView.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.lastTouchEvent != null) {
            this.lastTouchEvent.recycle();
            this.lastTouchEvent = null;
        }
        this.touchInProgress = false;
        this.forwardTouches = false;
    }

    @Override
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // A header went away mid-gesture: hand the rest of the gesture to the list.
        if (this.touchInProgress && child != this.recyclerView && this.recyclerView != null) {
            this.forwardTouches = true;
            if (this.lastTouchEvent != null) {
                // A copy of the last event turned into a down starts a fresh gesture in the list
                // at the finger's current position; it is recycled right after dispatch.
                MotionEvent keepAlive = MotionEvent.obtain(this.lastTouchEvent);
                keepAlive.setAction(0);
                this.recyclerView.dispatchTouchEvent(keepAlive);
                keepAlive.recycle();
            }
        }
    }
}
