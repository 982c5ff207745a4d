/*
 * Converts a code value to absolute luminance through the source transfer function and its
 * reference luminance. It clamps that luminance to the configured range and divides by 10000, so
 * 10000 maps to 1.
 */
package unnamed;

import android.util.Range;

public final class RangeSampler implements Sampler {
    public final ToneMapConfig source;

    public RangeSampler(ToneMapConfig source) {
        this.source = source;
    }

    @Override
    public final double sample(int value, double maxValue) {
        ToneMapConfig config = this.source;
        return ((Double) ((Range) config.luminanceRange).clamp(Double.valueOf(((TransferFunction) config.sourceTransfer).decode(value / maxValue) * ((TransferFunction) config.sourceTransfer).getReferenceLuminance()))).doubleValue() / 10000.0d;
    }
}
