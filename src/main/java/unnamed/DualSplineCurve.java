/*
 * Builds a two-part tone curve from input and output peak luminance: a linear lowCurve below
 * threshold and a smooth highCurve from threshold up to maxInput. The constructor picks one of
 * three shapes: explicit anchors, a default knee, or, when maxInput is below maxOutput, one linear
 * spline shared by both fields. DualSplineSampler chooses the curve by comparing its input with
 * threshold.
 */
package unnamed;

public final class DualSplineCurve {
    public final Spline lowCurve;
    public final Spline highCurve;
    public float threshold;

    public DualSplineCurve(float threshold, float kneeLuminanceFraction, float maxInput, float maxOutput, int anchorCount, float[] anchors) {
        if (maxInput >= maxOutput) {
            this.threshold = threshold * maxOutput;
            float currentLuminance = kneeLuminanceFraction * maxOutput;
            if (anchorCount > 0) {
                this.threshold = threshold * maxInput;
                this.lowCurve = new LinearSpline(new float[]{0.0f, maxInput * threshold}, new float[]{0.0f, currentLuminance});
                float[] inputs = new float[anchorCount + 2];
                float[] outputs = new float[anchorCount + 2];
                inputs[0] = this.threshold;
                outputs[0] = currentLuminance;
                int lastIndex = anchorCount + 1;
                // Anchors are spread evenly between the threshold fraction and 1. With threshold
                // 0.5 and two anchors, step is 0.5/3 and the inputs fall at about 0.667 and 0.833
                // of maxInput, each paired with anchors[i] times maxOutput.
                float step = (1.0f - threshold) / lastIndex;
                float position = threshold + step;
                int anchorIndex = 0;
                for (int i = 0; i < anchorCount; i++) {
                    int index = i + 1;
                    inputs[index] = position * maxInput;
                    outputs[index] = anchors[anchorIndex] * maxOutput;
                    position += step;
                    anchorIndex = index;
                }
                inputs[lastIndex] = maxInput;
                outputs[lastIndex] = maxOutput;
                this.highCurve = new SmoothSpline(inputs, outputs);
                return;
            }
            // Without anchors the knee sits at or above (10, 17). For example, maxInput 4000,
            // maxOutput 1000, threshold 0.5 and fraction 0.3 give knee (500, 300) and a middle
            // point (2250, 825).
            this.threshold = Math.max(this.threshold, 10.0f);
            float kneeOutput = Math.max(currentLuminance, 17.0f);
            this.lowCurve = new LinearSpline(new float[]{0.0f, 10.0f, this.threshold}, new float[]{0.0f, 17.0f, kneeOutput});
            float knee = this.threshold;
            this.highCurve = new SmoothSpline(new float[]{knee, ((maxInput - knee) * 0.5f) + knee, maxInput}, new float[]{kneeOutput, ((maxOutput - kneeOutput) * 0.75f) + kneeOutput, maxOutput});
            return;
        }
        // A threshold of 0 sends every non-negative input to highCurve, which here is the same
        // linear spline.
        this.threshold = 0.0f;
        float max = Math.max(10.0f, maxInput);
        LinearSpline linearSpline = new LinearSpline(new float[]{0.0f, 10.0f, max}, new float[]{0.0f, 17.0f, maxOutput});
        this.lowCurve = linearSpline;
        this.highCurve = linearSpline;
    }
}
