/*
 * A rectangle ShapeDrawable painted with a vertical LinearGradient from the top to the bottom of
 * its bounds, built from its public colors and positions arrays. Callers assign both arrays and
 * then call updateShader; onBoundsChange also calls it, so a new height rebuilds the shader.
 * Copies of the last colors, positions and height let updateShader skip building a new shader when
 * none of them changed.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

import java.util.Arrays;

public final class GradientShapeDrawable extends ShapeDrawable {

    public int[] colors;

    public float[] positions;

    // logic-related caching
    private int[] cachedColors;
    private float[] cachedPositions;
    private int cachedHeight;

    public GradientShapeDrawable(float[] positions) {
        super(new RectShape());
        positions.getClass();
        // Copied, so later changes to the caller's array do not reach this drawable. colors starts
        // null, so no shader is set until it is assigned.
        float[] positionsCopy = Arrays.copyOf(positions, positions.length);
        positionsCopy.getClass();
        this.positions = positionsCopy;
    }

    public final void updateShader() {
        Rect bounds = getBounds();
        bounds.getClass();
        int[] colors = this.colors;
        int height = bounds.height();

        // With no colors or an empty height there is nothing to paint, so the shader is removed
        // and the cache cleared to force a rebuild next time.
        if (colors == null || height <= 0) {
            this.getPaint().setShader(null);
            // reset cache
            this.cachedHeight = 0;
            this.cachedColors = null;
            // early escape
            return;
        }

        // Reuse requires an existing shader, the same height, and colors and positions equal by
        // content to the copies taken at the last build.
        if (this.getPaint().getShader() != null && height == this.cachedHeight) {
            int[] cachedColors = this.cachedColors;
            if (cachedColors != null && Arrays.equals(cachedColors, colors)) {
                float[] cachedPositions = this.cachedPositions;
                if (cachedPositions != null && Arrays.equals(cachedPositions, this.positions)) {
                    // cache hit
                    return;
                }
            }
        }


        // LinearGradient throws IllegalArgumentException when positions and colors differ in
        // length, so both arrays must match.
        LinearGradient shader = new LinearGradient(
                0.0F, 0.0F, 0.0F, height,
                colors,
                this.positions,
                Shader.TileMode.CLAMP
        );
        this.getPaint().setShader(shader);
        // caching for future executions
        this.cachedHeight = height;

        // Copies are cached because the public arrays can be changed in place; caching the same
        // references would make every later comparison match.
        int[] colorsCopy = Arrays.copyOf(colors, colors.length);
        colorsCopy.getClass();
        this.cachedColors = colorsCopy;

        float[] positions = this.positions;
        float[] positionsCopy = Arrays.copyOf(positions, positions.length);
        positionsCopy.getClass();
        this.cachedPositions = positionsCopy;
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        bounds.getClass();
        super.onBoundsChange(bounds);
        this.updateShader();
    }
}
