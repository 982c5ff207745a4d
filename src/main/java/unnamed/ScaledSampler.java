/*
 * Scales a normalized code value by a fixed factor, encodes it with the target transfer function,
 * and caps the result at 1.
 */
package unnamed;

public final class ScaledSampler implements Sampler {
    public final ToneMapConfig source;
    public final double scale;

    public ScaledSampler(ToneMapConfig source, double scale) {
        this.source = source;
        this.scale = scale;
    }

    @Override
    public final double sample(int value, double maxValue) {
        double encoded = ((TransferFunction) this.source.targetTransfer).encode((value / maxValue) * this.scale);
        return Math.min(1.0d, encoded);
    }
}
