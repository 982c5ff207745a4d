/*
 * Applies one of four transfer functions chosen by an int type. encode goes from linear intensity
 * to signal and decode goes back, and both clamp their input to [0, 1]. RangeSampler multiplies
 * decoded values by getReferenceLuminance, and isHdr is true for the HLG and PQ types.
 */
package unnamed;

import android.util.Range;

// Type 0: HLG, 1: gamma 2.2, 2: linear, otherwise PQ.
public final class TransferCurve implements TransferFunction {
    // Every curve here takes and gives signals in [0, 1].
    private static final Range UNIT_RANGE = new Range(0.0d, 1.0d);
    private static final Range CLAMP_RANGE = new Range(0.0d, 1.0d);
    private final int type;

    public TransferCurve(int type) {
        this.type = type;
    }

    @Override
    public final double encode(double intensity) {
        double curveValue;
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                // Gamma encode uses the exponent 1/2.2, so 0.5 encodes to about 0.73.
                curveValue = Math.pow((Double) UNIT_RANGE.clamp(intensity), 0.45454545454545453d);
            } else if (i != 2) {
                double clamped = (Double) CLAMP_RANGE.clamp(intensity);
                curveValue = Math.pow((Math.pow(clamped, 0.1593017578125d) * 18.8515625d + 0.8359375d)
                        / (Math.pow(clamped, 0.1593017578125d) * 18.6875d + 1.0d), 78.84375d);
            } else {
                curveValue = (Double) CLAMP_RANGE.clamp(intensity);
            }
        } else {
            double normalizedIntensity = (Double) CLAMP_RANGE.clamp(intensity);
            // The square-root segment applies up to 1/12. At exactly 1/12 it gives 0.5, where the
            // log segment takes over, matching the 0.5 split in decode.
            if (normalizedIntensity <= 0.08333333333333333d) {
                curveValue = Math.sqrt(normalizedIntensity * 3.0d);
            } else {
                curveValue = Math.log((12.0d * normalizedIntensity) + (-0.28466892d)) * 0.17883277d + 0.55991073d;
            }
        }
        return curveValue;
    }

    @Override
    public final double getReferenceLuminance() {
        double d;
        int i = this.type;
        if (i != 0) {
            // Luminance that a decoded 1.0 represents: 1000 for HLG, 1 for gamma and linear, 10000
            // for PQ.
            d = (i == 1 || i == 2) ? 1.0d : 10000.0d;
        } else {
            d = 1000.0d;
        }
        return d;
    }

    @Override
    public final double decode(double intensity) {
        double curveValue;
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                curveValue = Math.pow((Double) UNIT_RANGE.clamp(intensity), 2.2d);
            } else if (i != 2) {
                // PQ decode reverses the encode steps, using the reciprocal exponents 1/78.84375
                // and 1/0.1593017578125.
                double signal = Math.pow((Double) UNIT_RANGE.clamp(intensity), 0.012683313515655966d);
                // max(0, …) stops signals below the curve's floor from giving a negative base to a
                // fractional power, which would yield NaN.
                curveValue = Math.pow(Math.max(0.0d, (-0.8359375d + signal) / (18.8515625d - (signal * 18.6875d))), 6.277394636015326d);
            } else {
                curveValue = (Double) CLAMP_RANGE.clamp(intensity);
            }
        } else {
            double signal = (Double) CLAMP_RANGE.clamp(intensity);
            if (signal <= 0.5d) {
                curveValue = (signal * signal) / 3.0d;
            } else {
                curveValue = (Math.exp((signal + (-0.55991073d)) / 0.17883277d) + 0.28466892d) / 12.0d;
            }
        }
        return curveValue;
    }

    @Override
    public final boolean isHdr() {
        int i = this.type;
        return i != 1 && i != 2;
    }
}
