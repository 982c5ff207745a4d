package unnamed;

/**
 * Monotone cubic interpolation through (xs[i], ys[i]) (Fritsch-Carlson): a smooth curve that never
 * overshoots between control points, so rising outputs stay rising. xs must be strictly
 * increasing and ys must not fall.
 */
public final class SmoothSpline extends Spline {
    private final float[] xs;
    private final float[] ys;
    private final float[] tangents;

    public SmoothSpline(float[] xs, float[] ys) {
        if (xs == null || ys == null || xs.length != ys.length || xs.length < 2) {
            throw new IllegalArgumentException("There must be at least two control points and the arrays must be of equal length.");
        }
        int count = xs.length;
        float[] secants = new float[count - 1];
        float[] tangents = new float[count];
        for (int i = 0; i < count - 1; i++) {
            float h = xs[i + 1] - xs[i];
            if (h <= 0.0f) {
                throw new IllegalArgumentException("The control points must all have strictly increasing X values.");
            }
            secants[i] = (ys[i + 1] - ys[i]) / h;
        }
        tangents[0] = secants[0];
        for (int i = 1; i < count - 1; i++) {
            tangents[i] = (secants[i - 1] + secants[i]) * 0.5f;
        }
        tangents[count - 1] = secants[count - 2];
        // Tangents are scaled down where they would make a segment overshoot its end points.
        for (int i = 0; i < count - 1; i++) {
            if (secants[i] == 0.0f) {
                tangents[i] = 0.0f;
                tangents[i + 1] = 0.0f;
            } else {
                float a = tangents[i] / secants[i];
                float b = tangents[i + 1] / secants[i];
                if (a < 0.0f || b < 0.0f) {
                    throw new IllegalArgumentException("The control points must have monotonic Y values.");
                }
                float length = (float) Math.hypot(a, b);
                if (length > 3.0f) {
                    float t = 3.0f / length;
                    tangents[i] = t * a * secants[i];
                    tangents[i + 1] = t * b * secants[i];
                }
            }
        }
        this.xs = xs;
        this.ys = ys;
        this.tangents = tangents;
    }

    @Override
    public final float evaluate(float x) {
        // NaN passes through unchanged; inputs outside the range clamp to the end values.
        if (Float.isNaN(x)) {
            return x;
        }
        int count = this.xs.length;
        if (x <= this.xs[0]) {
            return this.ys[0];
        }
        if (x >= this.xs[count - 1]) {
            return this.ys[count - 1];
        }
        int i = 0;
        while (x >= this.xs[i + 1]) {
            i++;
            if (x == this.xs[i]) {
                return this.ys[i];
            }
        }
        // Cubic Hermite segment between points i and i + 1.
        float h = this.xs[i + 1] - this.xs[i];
        float t = (x - this.xs[i]) / h;
        return (this.ys[i] * (1.0f + 2.0f * t) + h * this.tangents[i] * t) * (1.0f - t) * (1.0f - t)
                + (this.ys[i + 1] * (3.0f - 2.0f * t) + h * this.tangents[i + 1] * (t - 1.0f)) * t * t;
    }
}
