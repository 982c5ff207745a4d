/*
 * Piecewise-linear curve through control points. The slope of each segment is computed once, so
 * evaluate only scans for the segment and applies ys[i] + slope × (x − xs[i]). Inputs outside the
 * first and last x are clamped to the end outputs.
 */
package unnamed;

public final class LinearSpline extends Spline {
    private final float[] xs;
    private final float[] ys;
    private final float[] slopes;

    public LinearSpline(float[] xs, float[] ys) {
        int count = xs.length;
        // Only equal lengths are checked. The arrays are kept by reference, not copied, and xs
        // must be ascending for the scan in evaluate.
        if (count != ys.length) {
            throw new IllegalArgumentException("There must be at least two control points and the arrays must be of equal length.");
        }
        this.slopes = new float[count + (-1)];
        for (int i = 0; i < this.slopes.length; i++) {
            int next = i + 1;
            this.slopes[i] = (ys[next] - ys[i]) / (xs[next] - xs[i]);
        }
        this.xs = xs;
        this.ys = ys;
    }

    @Override
    public final float evaluate(float x) {
        // NaN is returned as is, since both clamping comparisons below would be false for it.
        if (Float.isNaN(x)) {
            return x;
        }
        float[] xs = this.xs;
        int i = 0;
        if (x <= xs[0]) {
            return this.ys[0];
        }
        if (x >= xs[xs.length - 1]) {
            return this.ys[this.ys.length - 1];
        }
        // Walks segments from the start. For xs {0, 10, 500} and ys {0, 17, 300}, x = 250 falls in
        // the second segment and gives 17 + 0.5776 × 240 ≈ 155.6. An exact hit on a control x
        // returns its y directly.
        while (true) {
            int next = i + 1;
            float nextX = this.xs[next];
            if (x >= nextX) {
                if (x == nextX) {
                    return this.ys[next];
                }
                i = next;
            } else {
                return this.ys[i] + (this.slopes[i] * (x - this.xs[i]));
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LinearSpline{[");
        for (int i = 0; i < this.xs.length; i++) {
            if (i != 0) {
                sb.append(", ");
            }
            sb.append('(');
            sb.append(this.xs[i]);
            sb.append(", ");
            sb.append(this.ys[i]);
            if (i < this.xs.length - 1) {
                sb.append(": ");
                sb.append(this.slopes[i]);
            }
            sb.append(')');
        }
        sb.append("]}");
        return sb.toString();
    }
}
