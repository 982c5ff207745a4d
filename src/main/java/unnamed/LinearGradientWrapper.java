/*
 * Builds an Android LinearGradient for a rectangle from either an angle or a pair of start and end
 * points, and stores it in the public gradient field. The constructor only records the settings.
 * updateGradient must be called with the current bounds before gradient is non-null, and again
 * whenever the bounds or layout direction change. In the angle path, quadrantCorner picks two
 * opposite corners of the bounds and rotatePoint drops each onto the line through the centre to
 * give the gradient's ends. createGradient then builds the shader with clamped edges.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;

public final class LinearGradientWrapper {
    /**
     * Null until updateGradient runs; each call replaces it with a new shader.
     */
    public LinearGradient gradient;
    private final float angle;
    private final int[] colors;
    private final float[] positions;
    private final PointF start;
    private final PointF end;
    /**
     * Decides how start and end are read when both are present: mode 2 treats them as pixel
     * offsets from the top-left, and any other value treats them as fractions of the width and
     * height.
     */
    private final int mode;
    private final ElementsLogger logger;

    public LinearGradientWrapper(
            final float angle,
            final PointF start,
            final PointF end,
            int[] colors,
            float[] positions,
            final int mode,
            final ElementsLogger logger) {
        this.angle = angle;
        this.colors = colors;
        this.positions = positions;
        this.start = start;
        this.end = end;
        this.mode = mode;
        this.logger = logger;
    }

    /**
     * Uses the positions only when they match the colors one to one; otherwise the colors are
     * spread evenly by passing null positions.
     */
    static LinearGradient createGradient(
            float startX,
            float startY,
            final float endX,
            final float endY,
            final int[] colors,
            final float[] positions) {
        if (positions != null && colors.length == positions.length) {
            return new LinearGradient(
                    startX,
                    startY,
                    endX,
                    endY,
                    colors,
                    positions,
                    Shader.TileMode.CLAMP);
        }
        return new LinearGradient(startX, startY, endX, endY, colors, null, Shader.TileMode.CLAMP);
    }

    /** Projects the point onto the line with intercept b whose slope is tan(angle + 90°). */
    static PointF rotatePoint(final PointF point, final double b, final float angle) {
        // m is the slope of the line through the centre, and t is chosen so that the result is the
        // foot of the perpendicular from point to that line. For angle 45, m = tan(135°) = -1;
        // with b = 100 the corner (0,100) already lies on y = -x + 100, so t = 0 and it comes back
        // unchanged.
        final double m = Math.tan(Math.toRadians(angle + 90));
        final double t =
                -((m * point.x) - point.y + b)
                        / (1.0 + Math.pow(m, 2.0));

        final PointF newPoint = new PointF();
        newPoint.x = (float) (point.x + m * t);
        newPoint.y = (float) (point.y - t);
        return newPoint;
    }

    static PointF quadrantCorner(
            final RectF bounds, final int quadrant, final ElementsLogger logger) {
        PointF cornerPoint;
        // Quadrants 0 to 3 map to bottom-left, top-left, top-right and bottom-right, so opposite
        // corners differ by 2.
        switch (quadrant) {
            case 0:
                cornerPoint = new PointF(bounds.left, bounds.bottom);
                break;
            case 1:
                cornerPoint = new PointF(bounds.left, bounds.top);
                break;
            case 2:
                cornerPoint = new PointF(bounds.right, bounds.top);
                break;
            case 3:
                cornerPoint = new PointF(bounds.right, bounds.bottom);
                break;
            // Negative angles end up here, because Java's % keeps the sign (angle -100 gives
            // quadrant -1 and -1 % 4 = -1); such a quadrant falls back to bottom-left.
            default:
                logger.logVerboseWithContext(
                        LogType.LOG_TYPE_INVALID_FIELD,
                        CommandListener2.DEFAULT,
                        "ElementsLinearGradientWrapper Quadrant has to be in the range 0 to 3");
                cornerPoint = new PointF(bounds.left, bounds.bottom);
        }

        return cornerPoint;
    }

    public final void updateGradient(
            final RectF bounds, final boolean isRtl, final boolean isStartAligned) {
        float startX;
        float endX;
        float startY;
        float endY;
        if (this.start == null || this.end == null) {

            /*
             * If the start and end points are not both given, calculate them from the angle.
             */
            final float angle = this.angle;

            final float x = bounds.centerX();
            // b is the intercept of the line through the centre with slope tan(angle + 90°), which
            // is the line rotatePoint projects onto. Bounds 0,0,100,100 at angle 45 give b = 50 -
            // 50 × -1 = 100.
            final double b = bounds.centerY() - x * Math.tan(Math.toRadians(angle + 90));

            // The cast truncates towards zero: 45 gives 0, 135 gives 1, and 360 gives 4, which the
            // modulo folds back to 0.
            final int quadrant = (int) (angle / 90);
            final int minQuadrant = quadrant % 4;
            final int maxQuadrant = (quadrant + 2) % 4;

            // At angle 45 on the 100×100 bounds, corner 0 (0,100) and corner 2 (100,0) project
            // onto themselves, so the gradient runs from bottom-left to top-right.
            final PointF leftNewPoint =
                    rotatePoint(quadrantCorner(bounds, minQuadrant, this.logger), b, angle);
            final PointF rightNewPoint =
                    rotatePoint(quadrantCorner(bounds, maxQuadrant, this.logger), b, angle);

            startX = leftNewPoint.x;
            startY = leftNewPoint.y;
            endX = rightNewPoint.x;
            endY = rightNewPoint.y;

            // For start-aligned right-to-left layouts, x is mirrored within the bounds and y is
            // left as is.
            if (isRtl && isStartAligned) {
                startX = bounds.right - Math.abs(startX - bounds.left);
                endX = bounds.right - Math.abs(endX - bounds.left);
            }
        } else {

            // mode - 1 == 1 means mode 2; mode 1 and every other value take the fractional case.
            switch (this.mode - 1) {
                case 1:
                    startX = bounds.left + this.start.x;
                    startY = bounds.top + this.start.y;
                    endX = bounds.left + this.end.x;
                    endY = bounds.top + this.end.y;
                    if (isRtl && isStartAligned) {
                        startX = bounds.right - this.start.x;
                        endX = bounds.right - this.end.x;
                    }
                    break;
                case 0:
                default:
                    // Scale startX and endX by the current RectF width and height
                    startX = bounds.left + (bounds.width() * this.start.x);
                    startY = bounds.top + (bounds.height() * this.start.y);
                    endX = bounds.left + (bounds.width() * this.end.x);
                    endY = bounds.top + (bounds.height() * this.end.y);
                    if (isRtl && isStartAligned) {
                        // Mirrored: with bounds 0 to 200, a start.x of 0.25 gives 150 instead of
                        // 50.
                        startX = bounds.right - (bounds.width() * this.start.x);
                        endX = bounds.right - (bounds.width() * this.end.x);
                    }
                    break;
            }
        }

        // Rebuilt on every call, even when nothing has changed.
        this.gradient = createGradient(startX, startY, endX, endY, this.colors, this.positions);
    }
}
