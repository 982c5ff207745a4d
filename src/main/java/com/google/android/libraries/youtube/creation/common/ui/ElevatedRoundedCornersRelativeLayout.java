/*
 * Relative layout that paints its own background as a shadowed rectangle, optionally with rounded
 * corners, inside padding reserved for the shadow. The constructor takes the fill color from the
 * background drawable, makes the background transparent and grows the padding by the shadow radius
 * adjusted for the shadow offset. onDraw rebuilds a rectangle path inset by the same amounts on
 * each pass and fills it with a paint carrying the shadow layer and corner effect.
 */
package com.google.android.libraries.youtube.creation.common.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.ColorAttrs;

public final class ElevatedRoundedCornersRelativeLayout extends RelativeLayout {
    private final int shadowRadius;
    private final int shadowDx;
    private final int shadowDy;
    private final boolean shadowEnabled;
    public final Paint shadowPaint = new Paint();
    private final Path outlinePath = new Path();
    private int shadowColor;
    private CornerPathEffect cornerEffect;

    public ElevatedRoundedCornersRelativeLayout(Context context) {
        this(context, null);
    }

    public ElevatedRoundedCornersRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElevatedRoundedCornersRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A background is required and missing one throws here; the cast below also requires it to
        // be a ColorDrawable.
        getBackground().getClass();
        Resources resources = context.getResources();
        this.shadowRadius = resources.getDimensionPixelSize(2131166140);
        this.shadowDx = resources.getDimensionPixelSize(2131166141);
        this.shadowDy = resources.getDimensionPixelSize(2131166142);
        this.shadowColor = resources.getColor(2131099887);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ColorAttrs.ElevatedRoundedCornersRelativeLayout, 0, 0);
        try {
            this.shadowPaint.setColor(((ColorDrawable) getBackground()).getColor());
            setBackgroundColor(0);
            // Example: radius 8, dx 0 and dy 2 add 8 left, 6 top, 8 right and 10 bottom, which
            // leaves room for a shadow shifted downward.
            setPadding(getPaddingLeft() + this.shadowRadius - this.shadowDx, getPaddingTop() + this.shadowRadius - this.shadowDy, getPaddingRight() + this.shadowRadius + this.shadowDx, getPaddingBottom() + this.shadowRadius + this.shadowDy);
            float cornerRadius = a.getDimension(0, 0.0f);
            // A corner radius that is zero or missing keeps square corners and no path effect.
            if (cornerRadius > 0.0f) {
                this.cornerEffect = new CornerPathEffect(cornerRadius);
            }
            // Attribute index 1 turns the shadow off; it defaults to on.
            this.shadowEnabled = a.getBoolean(1, true);
        } finally {
            a.recycle();
        }
    }

    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Anti-aliasing is enabled only when corners are rounded.
        if (this.cornerEffect != null) {
            this.shadowPaint.setPathEffect(this.cornerEffect);
            this.shadowPaint.setAntiAlias(true);
        } else {
            this.shadowPaint.setAntiAlias(false);
        }
        if (this.shadowEnabled) {
            this.shadowPaint.setShadowLayer((float) this.shadowRadius, (float) this.shadowDx, (float) this.shadowDy, this.shadowColor);
        } else {
            this.shadowPaint.clearShadowLayer();
        }
        // Example: a 200×100 view with radius 8, dx 0 and dy 2 gives a rectangle from (8, 6) to
        // (192, 90), which is exactly the padded area set in the constructor.
        int right = getWidth() - this.shadowRadius;
        int bottom = getHeight() - this.shadowRadius;
        this.outlinePath.reset();
        this.outlinePath.moveTo((float) (this.shadowRadius - this.shadowDx), (float) (this.shadowRadius - this.shadowDy));
        this.outlinePath.lineTo((float) (right - this.shadowDx), (float) (this.shadowRadius - this.shadowDy));
        this.outlinePath.lineTo((float) (right - this.shadowDx), (float) (bottom - this.shadowDy));
        this.outlinePath.lineTo((float) (this.shadowRadius - this.shadowDx), (float) (bottom - this.shadowDy));
        this.outlinePath.close();
        // Drawn in onDraw, which View.draw runs before it draws the children, so the shape stays
        // behind child views.
        canvas.drawPath(this.outlinePath, this.shadowPaint);
    }
}
