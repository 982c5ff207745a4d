/*
 * Supplies a static factory for a horizontal two-color LinearGradient. The first color comes from
 * a theme attribute via CommonUtils3.getColorAttr and the second from a color resource on the
 * Context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class GradientPlaceholderDrawable extends Drawable {
    /**
     * The points run from (i, i3) to (i2, i3), so i and i2 are the start and end x and i3 is the y
     * for both ends. Stops 0.8 and 1.0 keep the theme color over the first 80% and blend into the
     * resource color over the last 20%. With i=0 and i2=200 the blend covers x 160..200, and CLAMP
     * extends the end colors beyond the span.
     */
    public static LinearGradient createGradient(int i, int i2, int i3, Context context) {
        return new LinearGradient(i, i3, i2, i3, new int[]{CommonUtils3.getColorAttr(context, 2130971034), context.getColor(2131103660)}, new float[]{0.8f, 1.0f}, Shader.TileMode.CLAMP);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        throw null;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        throw null;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        throw null;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setBounds(int i, int i2, int i3, int i4) {
        throw null;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        throw null;
    }
}
