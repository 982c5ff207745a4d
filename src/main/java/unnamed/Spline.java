package unnamed;

/**
 * A curve through control points: evaluate gives the curve's value at x.
 */
public abstract class Spline {
    public abstract float evaluate(float x);
}
