/*
 * Fills its bounds with an anti-aliased linear gradient whose colors and stop positions come from
 * the GradientVariant given to the constructor. The constructor builds both per-variant tables and
 * fixes mode and rounded. setBounds creates the shader and attaches it to the shared Paint, so it
 * must run before draw; otherwise the Paint has no shader. Alpha and color-filter changes are
 * rejected with UnsupportedOperationException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import com.google.common.collect.ImmutableMap;

public final class ThemedGradientDrawable extends Drawable {
    /**
     * Stops and colors are looked up with the same variant key and must have equal lengths per
     * variant, as LinearGradient requires: FULL has 4 of each, PRIMARY 3 and SECONDARY 2.
     */
    private final ImmutableMap gradientStops;
    private final ImmutableMap gradientColors;
    private final Paint paint = new Paint();
    private final boolean rounded;
    private final int mode;
    private final GradientVariant variant;

    public ThemedGradientDrawable(Context context, GradientVariant gradientVariant) {
        this.gradientStops = ImmutableMap.of(GradientVariant.FULL, new float[]{0.0f, 0.4f, 0.6f, 1.0f}, GradientVariant.PRIMARY, new float[]{0.0f, 0.2f, 1.0f}, GradientVariant.SECONDARY, new float[]{0.0f, 1.0f});
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.variant = gradientVariant;
        // The constructor only ever sets 2, so setBounds always takes the horizontal branch.
        this.mode = 2;
        this.rounded = true;
        // Colors are resolved once from the constructing Context, so a later theme change does not
        // update an existing drawable.
        this.gradientColors = ImmutableMap.of(GradientVariant.FULL, new int[]{context.getColor(2131103644), context.getColor(2131102857), context.getColor(2131102855), context.getColor(2131102940)},
                GradientVariant.PRIMARY, new int[]{context.getColor(2131102857), context.getColor(2131102855), context.getColor(2131102940)},
                GradientVariant.SECONDARY, new int[]{context.getColor(2131103644), context.getColor(2131102940)});
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        if (this.rounded) {
            canvas.drawRoundRect(new RectF(getBounds()), 2.131166E9f, 2.131166E9f, this.paint);
        } else {
            canvas.drawRect(getBounds(), this.paint);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, which suits a gradient whose colors may carry alpha.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        throw new UnsupportedOperationException("Setting Alpha is not supported.");
    }

    @Override // android.graphics.drawable.Drawable
    public final void setBounds(int i, int i2, int i3, int i4) {
        LinearGradient linearGradient;
        // super.setBounds runs first so that getBounds() in draw sees the new rectangle. The
        // gradient uses absolute coordinates, so it is rebuilt on every bounds change; bounds
        // (0,0,300,100) give a gradient from (0,100) to (300,100).
        super.setBounds(i, i2, i3, i4);
        int i5 = this.mode;
        if (i5 == 0) {
            throw null;
        }
        float f = i3;
        float f2 = i;
        float f3 = i4;
        if (i5 - 1 != 0) {
            // Horizontal gradient along the bottom edge.
            linearGradient = new LinearGradient(f2, f3, f, f3, (int[]) this.gradientColors.get(this.variant), (float[]) this.gradientStops.get(this.variant), Shader.TileMode.CLAMP);
        } else {
            // Diagonal gradient from bottom-left to top-right.
            linearGradient = new LinearGradient(f2, f3, f, i2, (int[]) this.gradientColors.get(this.variant), (float[]) this.gradientStops.get(this.variant), Shader.TileMode.CLAMP);
        }
        this.paint.setShader(linearGradient);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException("Setting Color Filter is not supported.");
    }
}
