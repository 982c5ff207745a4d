/*
 * Builds a horizontally scrolling strip by inflating a layout resource into this LinearLayout,
 * then exposing the scroll view and its inner container as public fields for callers to fill.
 */
package com.google.android.libraries.youtube.creation.mediapicker.greenscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public final class GreenScreenMediaPickerView extends LinearLayout {
    public final HorizontalScrollView mediaScrollView;
    public final LinearLayout mediaContainer;

    public GreenScreenMediaPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View.inflate(context, 2131624081, this);
        this.mediaScrollView = (HorizontalScrollView) findViewById(2131427633);
        this.mediaContainer = (LinearLayout) findViewById(2131427632);
        // The cast holds only while the container's parent in the inflated layout is a
        // FrameLayout; any other parent type makes it throw ClassCastException.
        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) this.mediaContainer.getLayoutParams();
        // Top and bottom margins get the same dimension, and setLayoutParams is then called so the
        // changed params take effect in a new layout.
        params.bottomMargin = params.topMargin = context.getResources()
                .getDimensionPixelSize(2131166711);
        this.mediaContainer.setLayoutParams(params);
        // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
        this.setImportantForAccessibility(1);
    }
}
