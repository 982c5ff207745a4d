/*
 * Tone-maps a code value by scaling it onto 0 to 10000, evaluating the DualSplineCurve side chosen
 * by its threshold, and dividing by the shared params scale.
 */
package unnamed;

public final class DualSplineSampler implements Sampler {
    public final DualSplineCurve curve;
    public final ToneMapParams params;

    public DualSplineSampler(DualSplineCurve dualSplineCurve, ToneMapParams toneMapParams) {
        this.curve = dualSplineCurve;
        this.params = toneMapParams;
    }

    @Override
    public final double sample(int value, double maxValue) {
        DualSplineCurve dualSplineCurve = this.curve;
        // For example, value 512 of 1023 maps to about 5005.
        float normalized = (float) ((value * 10000.0f) / maxValue);
        float mapped = normalized < dualSplineCurve.threshold ? dualSplineCurve.lowCurve.evaluate(normalized) : dualSplineCurve.highCurve.evaluate(normalized);
        ToneMapParams toneMapParams = this.params;
        return mapped / toneMapParams.scale;
    }
}
