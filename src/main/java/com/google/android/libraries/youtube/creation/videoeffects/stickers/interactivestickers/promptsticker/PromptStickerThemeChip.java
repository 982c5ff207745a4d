/*
 * Draws a theme chip by handing itself, a reused Paint and the canvas to a shared chip-drawing
 * helper, which reads the chip through the ScalableView getters. The constructor reads nine colors
 * from styled attributes, each falling back to a color resource. The primary color always comes
 * from a resource and cannot be styled. Border width is looked up from a dimension resource on
 * every call rather than stored.
 */
package com.google.android.libraries.youtube.creation.videoeffects.stickers.interactivestickers.promptsticker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AttributeIds6;
import unnamed.ScalableView;
import unnamed.SpanUtils;

public final class PromptStickerThemeChip extends View implements ScalableView {
    private final int defaultTextColor;
    private final Paint paint;
    private final Context context;
    public int selectedColor;
    public int unselectedColor;
    public int pressedColor;
    public int borderColor;
    public int shadowColor;
    public int iconColor;
    public int rippleColor;
    public int outlineColor;
    int accentColor;

    private final int resolveColor(int i) {
        return context.getResources().getColor(i);
    }

    @Override
    public final float getBorderWidth() {
        return context.getResources().getDimension(2131169363);
    }

    @Override
    public final int getChipColor() {
        return accentColor;
    }

    @Override
    public final int getPrimaryColor() {
        return defaultTextColor;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        SpanUtils.drawChip(this, canvas, paint);
    }

    public PromptStickerThemeChip(Context context) {
        this(context, (AttributeSet) null);
    }

    public PromptStickerThemeChip(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PromptStickerThemeChip(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        paint = new Paint();
        this.context = context;
        // With a zero default style attribute and a zero default style resource, values come only
        // from the XML attributes and the theme. The TypedArray must be recycled, so the reads sit
        // in a try whose finally recycles it even if a read throws.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, AttributeIds6.attributeIds, 0, 0);
        try {
            // Each fallback resource is resolved eagerly, even when the attribute is present. The
            // indexes follow positions in the attribute id array, not the order of the fields.
            selectedColor = obtainStyledAttributes.getColor(6, resolveColor(2131102582));
            unselectedColor = obtainStyledAttributes.getColor(8, resolveColor(2131102607));
            pressedColor = obtainStyledAttributes.getColor(7, resolveColor(2131102594));
            borderColor = obtainStyledAttributes.getColor(0, resolveColor(2131102052));
            shadowColor = obtainStyledAttributes.getColor(4, resolveColor(2131102088));
            iconColor = obtainStyledAttributes.getColor(3, resolveColor(2131102079));
            rippleColor = obtainStyledAttributes.getColor(2, resolveColor(2131102070));
            outlineColor = obtainStyledAttributes.getColor(1, resolveColor(2131102061));
            accentColor = obtainStyledAttributes.getColor(5, resolveColor(2131102555));
            this.defaultTextColor = resolveColor(2131102636);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
