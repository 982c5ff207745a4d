/*
 * Sets up a view whose constructor prepares a dash effect with equal 4 dp dash and gap lengths,
 * while onDraw defers entirely to View. The Kotlin-style default-argument constructors all funnel
 * into the three-argument constructor.
 */
package com.google.android.libraries.youtube.creation.timeline.ui.guideline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.util.AttributeSet;
import android.view.View;

import unnamed.SpanUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GuidelineOverlayView extends View {
    private final float[] dashIntervals;
    private final DashPathEffect dashPathEffect;

    /**
     * Bit 2 of the mask swaps attributeSet for null and bit 4 swaps the style for 0. For example,
     * mask 6 defaults both, while mask 4 keeps the given attributes and defaults only the style.
     */
    public GuidelineOverlayView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker collectionUtils) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // getClass() throws NullPointerException on a null canvas before any drawing happens.
        canvas.getClass();
        super.onDraw(canvas);
    }

    public GuidelineOverlayView(Context context) {
        this(context, null, 0, 6, null);
    }

    public GuidelineOverlayView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public GuidelineOverlayView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        SpanUtils.dpToPx(context, 1.0f);
        float bH = SpanUtils.dpToPx(context, 4.0f);
        // Both intervals are equal, so dashes and gaps alternate at the same length, and phase 0
        // starts the pattern with a dash.
        this.dashIntervals = new float[]{bH, bH};
        this.dashPathEffect = new DashPathEffect(this.dashIntervals, 0.0f);
    }
}
