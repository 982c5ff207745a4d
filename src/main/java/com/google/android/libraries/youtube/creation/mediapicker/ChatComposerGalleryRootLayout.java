/*
 * At the start of each touch gesture, checks whether the touch lands at or below the top of a
 * visible overlay view or a visible edit composer. If it does, the layout asks its parent not to
 * intercept the gesture and reports the touch as handled even when no child consumed it.
 * Kotlin-style constructors use a mask to fill in omitted arguments.
 */
package com.google.android.libraries.youtube.creation.mediapicker;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatComposerGalleryRootLayout extends ConstraintLayout {
    private final Rect touchRect = new Rect();

    public ChatComposerGalleryRootLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        boolean touchMethodOverride = false;
        // Only ACTION_DOWN (0) is tested; the parent's disallow request holds until the gesture
        // ends, so later events need no check.
        if (ev.getActionMasked() == 0) {
            float y = ev.getY();
            View overlayView = this.findViewById(2131428687);
            if (overlayView != null && overlayView.isShown()) {
                Rect rect = this.touchRect;
                rect.set(0, 0, overlayView.getWidth(), overlayView.getHeight());
                // Converts the overlay's bounds into this layout's coordinates so that rect.top
                // can be compared with ev.getY(), which is also relative to this layout.
                this.offsetDescendantRectToMyCoords(overlayView, rect);
                if (y >= (float) rect.top) {
                    touchMethodOverride = true;
                }
            }

            if (!touchMethodOverride) {
                View editComposer = this.findViewById(2131429403);
                if (editComposer != null && editComposer.isShown()) {
                    // Top plus translation gives the composer's drawn position; for example, top
                    // 800 and translationY -100 give a threshold of 700, so a touch at y=750
                    // counts.
                    if (y >= editComposer.getTop() + editComposer.getTranslationY()) {
                        touchMethodOverride = true;
                    }
                }
            }
        }

        if (touchMethodOverride) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }

        return super.dispatchTouchEvent(ev) ? true : touchMethodOverride;
    }

    public ChatComposerGalleryRootLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public ChatComposerGalleryRootLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public ChatComposerGalleryRootLayout(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 drops attrs and bit 4 drops defStyle; the one-argument constructor passes 6,
        // giving null attrs and style 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }
}
