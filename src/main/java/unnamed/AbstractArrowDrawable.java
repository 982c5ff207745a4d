/*
 * Provides two static helpers that shift a coordinate by (1 − cos 45°) × radius, but only when the
 * addEdge flag is set. The second helper first scales the value by 1.5 before adding that edge
 * term.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class AbstractArrowDrawable extends Drawable
{
    // cos(45 degrees)
    private static final double SQRT_HALF;
    
    static {
        SQRT_HALF = 0.7071067811865476;
    }
    
    /**
     * Returns value unchanged unless addEdge is set. With radius 10 the added amount is (1 −
     * 0.7071) × 10 ≈ 2.93, so 5 becomes about 7.93.
     */
    public static float offsetIfEdge(float value, final float radius, final boolean addEdge) {
        if (addEdge) {
            value = (float)(value + (1.0 - AbstractArrowDrawable.SQRT_HALF) * radius);
        }
        return value;
    }
    
    /**
     * Scales before adding the edge term, so the 1.5 factor never touches it. Value 4, radius 10
     * and addEdge give 6 + 2.93 ≈ 8.93; without addEdge the result is just 6.
     */
    public static float scaledOffsetIfEdge(final float value, final float radius, final boolean addEdge) {
        final float scaled = value * 1.5f;
        if (addEdge) {
            return (float)(scaled + (1.0 - AbstractArrowDrawable.SQRT_HALF) * radius);
        }
        return scaled;
    }
    
    @Override
    public final void draw(final Canvas canvas) {
        throw null;
    }
    
    @Override
    public final int getOpacity() {
        throw null;
    }
    
    @Override
    public final boolean getPadding(final Rect rect) {
        throw null;
    }
    
    @Override
    public final boolean isStateful() {
        throw null;
    }
    
    @Override
    protected final void onBoundsChange(final Rect rect) {
        throw null;
    }
    
    @Override
    protected final boolean onStateChange(final int[] state) {
        throw null;
    }
    
    @Override
    public final void setAlpha(final int alpha) {
        throw null;
    }
    
    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
        throw null;
    }
}
