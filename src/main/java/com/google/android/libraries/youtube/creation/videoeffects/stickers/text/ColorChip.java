/*
 * Draws a colored chip through the same shared helper used by other ScalableView chips, reporting
 * its fill color as the chip color. Four colors come from styled attributes, and later defaults
 * reuse earlier values, so the reads must stay in this order.
 */
package com.google.android.libraries.youtube.creation.videoeffects.stickers.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.SpanUtils;
import unnamed.ScalableView;
import unnamed.TextAttributeIds;

public class ColorChip extends View implements ScalableView {
    private final int defaultColor;
    private final Paint paint;
    private final Context context;
    public int fillColor;
    public int strokeColor;
    public int highlightColor;
    public int shadowColor;

    private static int resolveColor(Context context, int i) {
        return context.getResources().getColor(i);
    }

    @Override
    public final float getBorderWidth() {
        return this.context.getResources().getDimension(2131169363);
    }

    @Override
    public final int getChipColor() {
        return this.fillColor;
    }

    @Override
    public final int getPrimaryColor() {
        return this.defaultColor;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        SpanUtils.drawChip(this, canvas, this.paint);
    }

    public ColorChip(Context context) {
        this(context, null);
    }

    public ColorChip(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ColorChip(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.paint = new Paint();
        this.context = context;
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, TextAttributeIds.attributeIds, 0, 0);
        try {
            // Example with no attributes set: fill takes the resource color, stroke is 0 (fully
            // transparent), highlight copies fill, and shadow copies stroke, giving 0.
            this.fillColor = obtainStyledAttributes.getColor(0, resolveColor(context, 2131102686));
            this.strokeColor = obtainStyledAttributes.getColor(1, 0);
            // Fill must be read before highlight, or highlight's default would be the field's
            // initial 0. The same holds for shadow, which must come after stroke.
            this.highlightColor = obtainStyledAttributes.getColor(2, this.fillColor);
            this.shadowColor = obtainStyledAttributes.getColor(3, this.strokeColor);
            // The primary color ignores attributes and is always the resource color.
            this.defaultColor = resolveColor(context, 2131102636);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
